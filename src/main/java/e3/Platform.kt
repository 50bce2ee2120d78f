// Bridge: the obfuscated names of androidx.compose.ui.platform (ComposeView, UriHandler), joined to the real API.
package e3

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.UriHandler

typealias n1 = ComposeView
typealias c1_2 = UriHandler
