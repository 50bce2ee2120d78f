/*
 * No-argument action with two modes chosen by constructor: kind 0 sets field a of the e_2 target,
 * while kind 1 runs the stored action only when enabled is true.
 */
package compose

import compose.e_2

class DeferredToggle private constructor(
    private val kind: Int,
    private val value: Boolean,
    private val target: Any
) : () -> Any? {

    constructor(callback: e_2, enabled: Boolean) : this(0, enabled, callback)

    constructor(action: () -> Any?, enabled: Boolean) : this(1, enabled, action)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        if (kind == 0) {
            val sw = target as e_2
            // a is assigned before c runs, so c reads the updated value if it reads it at all; a
            // null c is skipped.
            sw.a = value
            (sw.c as (() -> Any?)?)?.invoke()
        } else if (value) {
            (target as () -> Any?).invoke()
        }
        return Unit
    }
}
