/*
 * Converts ResultResponse to and from kotlinx.serialization formats: an integer count, nullable
 * next and previous strings, a results list and an integer prediction_cost. deserialize reads
 * elements in any order, tracks each one in a bit mask, and passes the mask and the values to
 * ResultResponse's constructor. The results list uses the serializer in ResultResponse's
 * `$childSerializers`, which childSerializers also returns at index 3. serialize delegates to
 * ResultResponse's `write$Self`.
 */
package app.serializers

import com.belbelio.lafortunacubana.data.dto.ResultResponse
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object ResultResponseSerializer: GeneratedSerializer<ResultResponse> {
    /**
     * All five elements are marked not optional, even though next and previous may carry null
     * values.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.belbelio.lafortunacubana.data.dto.ResultResponse", this, 5).also {
        it.addElement("count", false)
        it.addElement("next", false)
        it.addElement("previous", false)
        it.addElement("results", false)
        it.addElement("prediction_cost", false)
    }

    override fun deserialize(decoder: Decoder): ResultResponse {
        // bit n is set once element n has been read
        var seenFields = 0
        var tmp0_count: Int = 0
        var tmp1_next: String? = null
        var tmp2_previous: String? = null
        // The element type of results is not fixed here; it depends on the serializer in
        // `$childSerializers`[3].
        var tmp3_results: List<*>? = null
        var tmp4_prediction_cost: Int = 0
        decoder.decodeStructure(descriptor) {
            while(true) {
                val index = decodeElementIndex(descriptor)
                when(index) {
                    -1 -> break
                    0 -> {
                        tmp0_count = decodeIntElement(descriptor, 0)
                        seenFields = seenFields or 1
                    }
                    1 -> {
                        // The nullable decoder accepts null for next, and bit 2 is still set, so a
                        // null that was sent counts as present in the mask.
                        tmp1_next = decodeNullableSerializableElement(descriptor, 1, String.serializer(), tmp1_next)
                        seenFields = seenFields or 2
                    }
                    2 -> {
                        tmp2_previous = decodeNullableSerializableElement(descriptor, 2, String.serializer(), tmp2_previous)
                        seenFields = seenFields or 4
                    }
                    3 -> {
                        // The list serializer comes from entry 3 of ResultResponse's
                        // `$childSerializers` and is cast to the list type; childSerializers reads
                        // the same entry.
                        tmp3_results = decodeSerializableElement<List<*>>(descriptor, 3, ResultResponse.`$childSerializers`[3].value as KSerializer<List<*>>, tmp3_results)
                        seenFields = seenFields or 8
                    }
                    4 -> {
                        tmp4_prediction_cost = decodeIntElement(descriptor, 4)
                        seenFields = seenFields or 0x10
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // With every element present the mask is 0x1F = 31. A response with null next and previous
        // still yields 31, because those nulls were read.
        return ResultResponse(seenFields, tmp0_count, tmp1_next, tmp2_previous, tmp3_results, tmp4_prediction_cost, null)
    }

    override fun serialize(encoder: Encoder, value: ResultResponse) {
        encoder.encodeStructure(descriptor) {
            ResultResponse.`write$Self`(value, this, descriptor)
        }
    }

    /**
     * Indices 1 and 2 are nullable to match their decoding, and index 3 shares the
     * `$childSerializers` entry used above.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Int.serializer(),
        String.serializer().nullable,
        String.serializer().nullable,
        ResultResponse.`$childSerializers`[3].value,
        Int.serializer()
    )
}
