/*
 * Exposes SubjectNormalizer.normalize as a String-to-String function, with one shared instance in
 * the companion.
 */
package app.academic.ui

import com.belmelix.model.SubjectNormalizer

class SubjectKeyMapper : (String) -> String {
    override fun invoke(name: String): String = SubjectNormalizer.normalize(name)

    companion object {
        val instance = SubjectKeyMapper()
    }
}
