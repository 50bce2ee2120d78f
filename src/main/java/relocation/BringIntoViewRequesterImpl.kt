/*
 * Holds the registered requester nodes in a u1.d_2 built on a 16-slot array and hands the given
 * rect to q0 for each node in turn.
 */
package relocation

import app.ocr.q0
import k2.d_2

class BringIntoViewRequesterImpl {

    val requesters = u1.d_2(arrayOfNulls<BringIntoViewRequesterNode>(16))

    suspend fun bringIntoView(localRect: d_2?) {
        val nodes = requesters
        val size = nodes.c
        // The do-while body would read index 0 before testing its condition, so an empty list has
        // to return here.
        if (size <= 0) {
            return
        }
        val content = nodes.a
        var i = 0
        do {
            q0(content[i] as BringIntoViewRequesterNode, localRect)
        } while (++i < size)
    }

}
