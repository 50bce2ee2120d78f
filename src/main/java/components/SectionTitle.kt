package components

import androidx.compose.runtime.Composer
import app.schedule.ui2.ScheduleReviewUi

/** A section's title in the lowered form (with the composer and flags) that content classes call it in. */
fun SectionTitle(text: String, composer: Composer, changed: Int) = ScheduleReviewUi.SectionTitle(text, composer, changed)
