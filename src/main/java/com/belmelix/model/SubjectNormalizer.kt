/*
 * Reduces subject names to a comparable key by stripping accents, lowercasing, and turning other
 * symbols into single spaces.
 */
package com.belmelix.model

import java.text.Normalizer
import java.util.Locale

object SubjectNormalizer {
    fun normalize(value: String): String {
        val withoutAccents = Normalizer.normalize(value, Normalizer.Form.NFD)
            .replace("\\p{M}+".toRegex(), "")

        // For example, "Matemáticas II!" becomes "matematicas ii".
        return withoutAccents
            .lowercase(Locale("es", "MX"))
            .replace("[^a-z0-9 ]".toRegex(), " ")
            .replace("\\s+".toRegex(), " ")
            .trim()
    }
}
