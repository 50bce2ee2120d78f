// Bridge: kotlinx.coroutines.android.HandlerContext (internal): the handler that its timeout callback reads.
package zd;

import android.os.Handler;

public final class d_2 {
    public Handler c;
}
