/*
 * Shared suppliers where kind 0 yields a fresh random UUID string on every call, while every other
 * kind, ONE and TWO included, yields null.
 */
package compose

import java.util.UUID

class UuidSupplier(private val kind: Int) : () -> Any? {
    companion object {
        @JvmField
        val RANDOM_UUID = UuidSupplier(0)

        @JvmField
        val ONE = UuidSupplier(1)

        @JvmField
        val TWO = UuidSupplier(2)
    }

    override fun invoke(): Any? {
        return when (kind) {
            0 -> UUID.randomUUID().toString()
            1 -> null
            else -> null
        }
    }
}
