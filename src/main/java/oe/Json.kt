// Bridge: kotlinx.serialization.json JsonBuilder and JsonElement, and a JsonBuilder setting, under their obfuscated names.
package oe

import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.json.JsonElement

typealias h_2 = JsonBuilder

typealias l_2 = JsonElement

var JsonBuilder.a: Boolean
    get() = ignoreUnknownKeys
    set(value) {
        ignoreUnknownKeys = value
    }
