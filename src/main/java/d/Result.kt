// Bridge: the obfuscated names of androidx.activity.result (activity result launchers), joined to the real API.
package d

import androidx.activity.result.ActivityResultLauncher

typealias k_2 = ActivityResultLauncher<*>

/** launch(input). */
@Suppress("UNCHECKED_CAST")
fun ActivityResultLauncher<*>.B(input: Any?) = (this as ActivityResultLauncher<Any?>).launch(input)
