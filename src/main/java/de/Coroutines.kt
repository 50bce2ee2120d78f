// Bridge: kotlinx.coroutines' ContextScope, under its obfuscated name, as the CoroutineScope it is.
package de

import kotlinx.coroutines.CoroutineScope

typealias c_2 = CoroutineScope
