/*
 * Converts WidgetClass values to and from any kotlinx.serialization format as a six-field
 * structure, in the shape the serialization plugin generates. The descriptor, childSerializers,
 * deserialize and serialize all address fields by the same indices 0 to 5. A field added, removed
 * or reordered must therefore change in all four places together.
 */
package app.widget

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
public object WidgetClassSerializer : GeneratedSerializer<WidgetClass> {
  /**
   * The last constructor argument is the element count and must equal the number of addElement
   * calls. The false flag marks each element as required, which deserialize enforces.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.belmelix.widgets.WidgetClass", this, 6).apply {
    addElement("id", false)
    addElement("dayIndex", false)
    addElement("start", false)
    addElement("end", false)
    addElement("subject", false)
    addElement("isBreak", false)
  }

  /**
   * Serializers are listed in descriptor index order: id, then the Int dayIndex, then start, end
   * and subject, then the Boolean isBreak.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), Int.serializer(),
      String.serializer(), String.serializer(), String.serializer(), Boolean.serializer())

  override fun deserialize(decoder: Decoder): WidgetClass {
    return decoder.decodeStructure(descriptor) {
      var id: String? = null
      var dayIndex: Int? = null
      var start: String? = null
      var end: String? = null
      var subject: String? = null
      var isBreak: Boolean? = null
      var index = 0
      // Elements may arrive in any order. The loop reads until the decoder reports DECODE_DONE,
      // and a repeated key simply overwrites the earlier value.
      loop@ while (true) {
        index = decodeElementIndex(descriptor)
        // An index outside 0..5 throws UnknownFieldException. With the Json instance in
        // WidgetProjectionStore, ignoreUnknownKeys makes the decoder skip unknown keys before they
        // reach this branch.
        when (index) {
          CompositeDecoder.DECODE_DONE -> break@loop
          0 -> id = decodeStringElement(descriptor, 0)
          1 -> dayIndex = decodeIntElement(descriptor, 1)
          2 -> start = decodeStringElement(descriptor, 2)
          3 -> end = decodeStringElement(descriptor, 3)
          4 -> subject = decodeStringElement(descriptor, 4)
          5 -> isBreak = decodeBooleanElement(descriptor, 5)
          else -> throw UnknownFieldException(index)
        }
      }
      // Any field still null throws MissingFieldException with its name and the descriptor's
      // serial name, so a payload missing even isBreak fails as a whole.
      WidgetClass(
        id = id ?: throw MissingFieldException("id", descriptor.serialName),
        dayIndex = dayIndex ?: throw MissingFieldException("dayIndex", descriptor.serialName),
        start = start ?: throw MissingFieldException("start", descriptor.serialName),
        end = end ?: throw MissingFieldException("end", descriptor.serialName),
        subject = subject ?: throw MissingFieldException("subject", descriptor.serialName),
        isBreak = isBreak ?: throw MissingFieldException("isBreak", descriptor.serialName)
      )
    }
  }

  /**
   * Every field is written on each call in index order; nothing is skipped as a default.
   */
  override fun serialize(encoder: Encoder, value: WidgetClass) {
    encoder.encodeStructure(descriptor) {
      encodeStringElement(descriptor, 0, value.id)
      encodeIntElement(descriptor, 1, value.dayIndex)
      encodeStringElement(descriptor, 2, value.start)
      encodeStringElement(descriptor, 3, value.end)
      encodeStringElement(descriptor, 4, value.subject)
      encodeBooleanElement(descriptor, 5, value.isBreak)
    }
  }
}
