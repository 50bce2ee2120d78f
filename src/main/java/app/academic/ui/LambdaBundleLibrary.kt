package app.academic.ui

import com.belmelix.model.FactoryProvider

/**
 * LambdaBundle's kinds 14, 15 and above, libraries' own lambdas merged into the class:
 * kotlinx.serialization's JsonElementSerializer descriptor of the five element kinds and
 * JsonObject.toString's entry text, and kotlinx.coroutines' CoroutineDispatcher key cast; the
 * libraries' own lambdas are the ones that run.
 */
internal fun LambdaBundle.lambdaBundleLibraryKind(o: Any?): Any? = when (kind) {
        14 -> {
            val builder = o as le.a_2
            // Registers five named entries, each paired with its own FactoryProvider kind from 12
            // to 16.
            le.a_2.a(builder, "JsonPrimitive", oe.o_2(FactoryProvider(12)))
            le.a_2.a(builder, "JsonNull", oe.o_2(FactoryProvider(13)))
            le.a_2.a(builder, "JsonLiteral", oe.o_2(FactoryProvider(14)))
            le.a_2.a(builder, "JsonObject", oe.o_2(FactoryProvider(15)))
            le.a_2.a(builder, "JsonArray", oe.o_2(FactoryProvider(16)))
            Unit
        }
        15 -> {
            val entry = o as java.util.Map.Entry<*, *>
            val key = entry.key as String
            val value = entry.value as oe.l_2
            // Produces the key, then ':', then the value's toString().
            val builder = StringBuilder()
            pe.t_2.a(builder, key)
            builder.append(':').append(value).toString()
        }
        else -> {
            // Throws if the argument is not ed.g_2, and returns null when it is not also yd.x_2.
            val g = o as ed.g_2
            g as? yd.x_2
        }
}
