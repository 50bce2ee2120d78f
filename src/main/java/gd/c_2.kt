/*
 * Lazily builds a wrapper from an element looked up in context under ed.e_2.a, or uses this object
 * when none is found, caches it, and releases it later.
 */
package gd

import yd.m_2
import yd.x_2

abstract class c_2 : a_2 {
    constructor(completion: ed.d_2?) : super(completion) {
        this._context = completion?.context
    }

    constructor(completion: ed.d_2?, context: ed.i?) : super(completion) {
        this._context = context
    }

    private val _context: ed.i?

    @Transient
    private var intercepted: ed.d_2? = null

    /**
     * Throws when _context is null, which happens when the first constructor gets a null
     * completion.
     */
    override val context: ed.i
        get() = _context!!

    fun intercepted(): ed.d_2 {
        var intercepted: ed.d_2? = this.intercepted
        if (intercepted == null) {
            // This runs only while the field is null. After releaseIntercepted stores b_2.a, later
            // calls return that instead of building again.
            val interceptor = context.get(ed.e_2.a) as ed.f_2?
            if (interceptor != null) {
                intercepted = de.f_2(interceptor as x_2, this)
            } else {
                intercepted = this
            }

            this.intercepted = intercepted
        }

        return intercepted
    }

    public override fun releaseIntercepted() {
        val intercepted: ed.d_2? = this.intercepted
        // Nothing is released when no wrapper was built or when the cached value is this object
        // itself.
        if (intercepted != null && intercepted !== this) {
            context.get(ed.e_2.a)!!
            val dispatched = intercepted as de.f_2
            val updater = de.f_2.R

            // Wait while the reusable slot is still claimed.
            while (updater.get(dispatched) === de.a_2.c) {
            }

            val reusable: m_2? = updater.get(dispatched) as? m_2
            reusable?.n()
        }

        this.intercepted = b_2.a
    }
}
