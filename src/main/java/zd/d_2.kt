// Bridge: kotlinx.coroutines.android.HandlerContext (internal), the handler that its timeout callback reads.
package zd

import android.os.Handler

class d_2(@JvmField val c: Handler)
