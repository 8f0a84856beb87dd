/*
 * Converts PaymentRequest to and from a structure of three required elements: coins as an integer,
 * and phone and telegram_user as strings. The descriptor fixes the element names and their indices
 * 0 to 2. childSerializers lists the matching element serializers in that same order. deserialize
 * reads elements by those indices into locals and then builds the object with one constructor
 * call. serialize hands the field writes to PaymentRequest's own write$Self, between
 * beginStructure and endStructure.
 */
package app.serializers

import com.belbelio.lafortunacubana.data.dto.PaymentRequest
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object PaymentRequestSerializer : GeneratedSerializer<PaymentRequest> {

    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.belbelio.lafortunacubana.data.dto.PaymentRequest", this, 3
    ).apply {
        // The false flag marks each element as required. The order of these calls sets the indices
        // that deserialize and childSerializers rely on, so reordering one without the others
        // mismaps fields.
        addElement("coins", false)
        addElement("phone", false)
        addElement("telegram_user", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(IntSerializer, StringSerializer, StringSerializer)

    override fun deserialize(decoder: Decoder): PaymentRequest {
        var coins = 0
        var phone: String? = null
        var telegram_user: String? = null

        // One bit per element that was present in the input
        var bitMask0 = 0

        decoder.decodeStructure(descriptor) {
            loop@ while (true) {
                // Elements may arrive in any order. Any index other than DECODE_DONE and 0 to 2
                // ends decoding with UnknownFieldException.
                when (val i = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break@loop
                    0 -> {
                        coins = decodeIntElement(descriptor, 0)
                        bitMask0 = bitMask0 or 0b1
                    }
                    1 -> {
                        phone = decodeStringElement(descriptor, 1)
                        bitMask0 = bitMask0 or 0b10
                    }
                    2 -> {
                        telegram_user = decodeStringElement(descriptor, 2)
                        bitMask0 = bitMask0 or 0b100
                    }
                    else -> throw UnknownFieldException(i)
                }
            }
        }
        // A missing element is passed on as its starting value, 0 or null, with its bit clear in
        // seen1. For example, input holding only coins and phone gives a mask of 0b011, which is
        // 3.
        return PaymentRequest(
            seen1 = bitMask0,
            coins = coins,
            phone = phone,
            telegram_user = telegram_user,
            serializationConstructorMarker = null
        )
    }

    override fun serialize(encoder: Encoder, value: PaymentRequest) {
        // endStructure must follow the writes to close the structure opened here.
        val compositeOutput = encoder.beginStructure(descriptor)
        PaymentRequest.`write$Self`(value, compositeOutput, descriptor)
        compositeOutput.endStructure(descriptor)
    }
}
