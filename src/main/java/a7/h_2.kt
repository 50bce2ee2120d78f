// Bridge: WorkManager's Data under its obfuscated name h_2; b is getString.
package a7

import androidx.work.Data

typealias h_2 = Data

fun Data.b(key: String): String? = getString(key)
