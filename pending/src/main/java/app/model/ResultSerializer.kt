/*
 * Converts Result values to and from a structure with three required keys: "date" as a string,
 * "periodo" as a DayPeriod, and "items" as a list whose elements are handled by
 * ResultItemSerializer. Because items delegate to that serializer, a missing "type" or "numbers"
 * inside any single item aborts decoding of the whole Result. The descriptor assigns indices 0 to
 * 2, and childSerializers, deserialize and serialize all refer to the fields by those same
 * indices.
 */
package app.model

import com.belbelio.lafortunacubana.model.Result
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
object ResultSerializer : GeneratedSerializer<Result> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        serialName = "com.belbelio.lafortunacubana.model.Result",
    ) {
        element("date", String.serializer().descriptor, isOptional = false)
        element("periodo", DayPeriod.serializer().descriptor, isOptional = false)
        // The list's element serializer is ResultItemSerializer itself. Nested items therefore use
        // its key names and its required-field checks.
        element("items", kotlinx.serialization.builtins.ListSerializer(ResultItemSerializer).descriptor, isOptional = false)

    }

    /**
     * The entries are in descriptor order. The third wraps ResultItemSerializer in a list
     * serializer, matching the "items" element.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        DayPeriod.serializer(),
        ListSerializer(ResultItemSerializer),
    )

    override fun deserialize(decoder: Decoder): Result {
        return decoder.decodeStructure(descriptor) {
            var date: String? = null
            var periodo: DayPeriod? = null
            var items: List<ResultItem>? = null

            // The loop runs until the decoder reports the end of the structure. For example, input
            // with "date" and "items" but no "periodo" leaves periodo null, and building the
            // Result then throws MissingFieldException naming "periodo".
            while(true) {
                when(val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    // This is a plain string read, so if "date" appears twice the later value
                    // replaces the earlier one.
                    0 -> date = decodeStringElement(descriptor, 0)
                    1 -> periodo = decodeSerializableElement(descriptor, 1, DayPeriod.serializer(), periodo)
                    2 -> items = decodeSerializableElement(descriptor, 2, kotlinx.serialization.builtins.ListSerializer(ResultItemSerializer), items)

                    else -> throw SerializationException("Unknown field index $index")
                }
            }
            // All three fields are required
            Result(
               date = date ?: throw MissingFieldException("date", descriptor.serialName),
               periodo = periodo ?: throw MissingFieldException("periodo", descriptor.serialName),
               items = items ?: throw MissingFieldException("items", descriptor.serialName),
            )
        }
    }

    /**
     * Writes all three elements in index order 0, 1, 2. Date uses the primitive string encoder,
     * while the other two go through their serializers.
     */
    override fun serialize(encoder: Encoder, value: Result) {
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.date)
            encodeSerializableElement(descriptor, 1, DayPeriod.serializer(), value.periodo)
            encodeSerializableElement(descriptor, 2, kotlinx.serialization.builtins.ListSerializer(ResultItemSerializer), value.items)

        }
    }
}
