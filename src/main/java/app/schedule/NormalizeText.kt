package app.schedule

import com.belmelix.model.SubjectNormalizer

/** A subject's key, as the schedule screens compare and look up subjects: SubjectNormalizer's form. */
fun normalizeText(value: String): String = SubjectNormalizer.normalize(value)
