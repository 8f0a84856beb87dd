/*
 * Converts PaymentsList to and from a four-element structure: an integer count, two strings next
 * and previous that may be null, and a results list of Payment. The descriptor, childSerializers
 * and deserialize share one index order: 0 count, 1 next, 2 previous, 3 results. The results
 * serializer is not built here; both childSerializers and deserialize take it from slot 3 of
 * PaymentsList's $childSerializers. deserialize collects values into locals and a presence mask,
 * then makes a single constructor call, while serialize delegates the field writes to
 * PaymentsList.write$Self.
 */
package app.serializers

import com.belbelio.lafortunacubana.data.dto.PaymentsList
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object PaymentsListSerializer : GeneratedSerializer<PaymentsList> {

    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.belbelio.lafortunacubana.data.dto.PaymentsList", this, 4
    ).apply {
        addElement("count", false)
        addElement("next", false)
        addElement("previous", false)
        addElement("results", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // StringSerializer.nullable lets next and previous carry an explicit null. The entry at
        // index 3 must be the same serializer that deserialize casts and uses for results.
        return arrayOf<KSerializer<*>>(IntSerializer, StringSerializer.nullable, StringSerializer.nullable, PaymentsList.`$childSerializers`[3].value)
    }

    /**
     * Casting the type-erased results serializer to KSerializer<List<Payment>> is unchecked, so
     * its warning is silenced for this method.
     */
    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): PaymentsList {
        var count = 0
        var next: String? = null
        var previous: String? = null
        var results: List<com.belbelio.lafortunacubana.data.dto.Payment>? = null

        // One bit per element that was present in the input
        var bitMask0 = 0

        decoder.decodeStructure(descriptor) {
            loop@ while (true) {
                when (val i = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break@loop
                    0 -> {
                        count = decodeIntElement(descriptor, 0)
                        bitMask0 = bitMask0 or 0b1
                    }
                    1 -> {
                        // An explicit null in the input leaves next null but still sets bit 0b10,
                        // so seen1 records next as present even when its value is null.
                        next = decodeNullableSerializableElement(descriptor, 1, StringSerializer, next)
                        bitMask0 = bitMask0 or 0b10
                    }
                    2 -> {
                        previous = decodeNullableSerializableElement(descriptor, 2, StringSerializer, previous)
                        bitMask0 = bitMask0 or 0b100
                    }
                    3 -> {
                        results = decodeSerializableElement(
                            descriptor,
                            3,
                            PaymentsList.`$childSerializers`[3].value as KSerializer<List<com.belbelio.lafortunacubana.data.dto.Payment>>,
                            results
                        )
                        bitMask0 = bitMask0 or 0b1000
                    }
                    else -> throw UnknownFieldException(i)
                }
            }
        }
        // With all four elements present seen1 is 0b1111, which is 15. A missing results element
        // reaches the constructor as null with bit 0b1000 clear.
        return PaymentsList(
            seen1 = bitMask0,
            count = count,
            next = next,
            previous = previous,
            results = results,
            serializationConstructorMarker = null
        )
    }

    override fun serialize(encoder: Encoder, value: PaymentsList) {
        val compositeOutput = encoder.beginStructure(descriptor)
        // Field writes happen only between beginStructure and endStructure; moving them outside
        // that pair would break the encoded structure.
        PaymentsList.`write$Self`(value, compositeOutput, descriptor)
        compositeOutput.endStructure(descriptor)
    }
}
