// Bridge: androidx.compose.ui.platform.UriHandler under the name the forms give it.
package app.platform

typealias LinkOpener = androidx.compose.ui.platform.UriHandler
