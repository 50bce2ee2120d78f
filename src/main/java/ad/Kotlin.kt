// Bridge: kotlin.Function, KotlinNothingValueException and Result's boxing, under their obfuscated names.
@file:JvmName("Kotlin")

package ad

typealias e_2 = Function<Any?>

@Suppress("INVISIBLE_REFERENCE")
fun f_2(kind: Int): Throwable = KotlinNothingValueException()

fun o_2(value: Any?): Any? = Result.success(value)
