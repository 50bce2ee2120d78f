/*
 * Node end of the bring-into-view link: while requester is set, A0 calls n and then b on that
 * requester's list with this node and B0 calls only n, which determines which nodes
 * BringIntoViewRequesterImpl iterates.
 */
package relocation

import e2.p_2

class BringIntoViewRequesterNode : p_2() {

    @JvmField
    var requester: BringIntoViewRequesterImpl? = null

    // Re-registers this node with its current requester.
    override fun A0() {
        val current = requester
        if (current != null) {
            current.requesters.n(this)
        }
        if (current != null) {
            current.requesters.b(this)
        }
        requester = current
    }

    override fun B0() {
        val current = requester
        if (current != null) {
            current.requesters.n(this)
        }
    }

    override fun x0(): Boolean = false

}
