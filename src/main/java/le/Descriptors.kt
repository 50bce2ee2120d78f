// Bridge: kotlinx.serialization.descriptors.SerialDescriptor and the members that JsonElementMarker's callback reads, under their obfuscated names.
package le

import kotlinx.serialization.descriptors.SerialDescriptor

typealias e_2 = SerialDescriptor

fun SerialDescriptor.g(): Boolean = isNullable

fun SerialDescriptor.i(index: Int): SerialDescriptor = getElementDescriptor(index)

fun SerialDescriptor.j(index: Int): Boolean = isElementOptional(index)
