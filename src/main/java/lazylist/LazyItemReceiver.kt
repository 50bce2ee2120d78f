// Bridge: foundation's LazyItemScope, under the name the app's readable code gives it.
package lazylist

typealias LazyItemReceiver = androidx.compose.foundation.lazy.LazyItemScope
