/*
 * Converts ResultItem values to and from a structured form with two required keys: "type", a
 * BetType, and "numbers", a list of strings. The descriptor fixes the key names at indices 0 and
 * 1. Both deserialize and serialize address the fields by those indices, so the descriptor,
 * childSerializers and the decode and encode branches must keep the same order. Decoding fills
 * local variables as keys arrive, in any order, and builds the ResultItem only after the decoder
 * signals the end of the structure.
 */
package app.model

import com.belbelio.lafortunacubana.model.ResultItem
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object ResultItemSerializer : GeneratedSerializer<ResultItem> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        serialName = "com.belbelio.lafortunacubana.model.ResultItem",
    ) {
        // This is index 0. Setting isOptional to false marks the key as required, and deserialize
        // enforces that itself after its loop.
        element("type", BetType.serializer().descriptor, isOptional = false)
        element("numbers", kotlinx.serialization.builtins.ListSerializer(String.serializer()).descriptor, isOptional = false)

    }

    /**
     * The entries follow the descriptor order: entry 0 handles "type" and entry 1 handles
     * "numbers".
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        BetType.serializer(),
        ListSerializer(String.serializer()),
    )

    override fun deserialize(decoder: Decoder): ResultItem {
        return decoder.decodeStructure(descriptor) {
            var type: BetType? = null
            var numbers: List<String>? = null

            while(true) {
                // decodeElementIndex returns the descriptor index of the next key read, so the two
                // keys may appear in either order, and DECODE_DONE ends the loop.
                when(val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> type = decodeSerializableElement(descriptor, 0, BetType.serializer(), type)
                    1 -> numbers = decodeSerializableElement(descriptor, 1, kotlinx.serialization.builtins.ListSerializer(String.serializer()), numbers)

                    else -> throw SerializationException("Unknown field index $index")
                }
            }
            // Both fields are required
            ResultItem(
               type = type ?: throw MissingFieldException("type", descriptor.serialName),
               numbers = numbers ?: throw MissingFieldException("numbers", descriptor.serialName),
            )
        }
    }

    /**
     * Writes type at index 0 and numbers at index 1 every time, with neither element skipped.
     */
    override fun serialize(encoder: Encoder, value: ResultItem) {
        encoder.encodeStructure(descriptor) {
            encodeSerializableElement(descriptor, 0, BetType.serializer(), value.type)
            encodeSerializableElement(descriptor, 1, kotlinx.serialization.builtins.ListSerializer(String.serializer()), value.numbers)

        }
    }
}
