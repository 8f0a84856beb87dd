/*
 * Converts RechargeExtract to and from a two-element structure of integers: coins at index 0 and
 * user at index 1. It uses the same descriptor, decode loop and write$Self delegation as the other
 * serializers here. Both elements are required, and their bits in the mask record which ones the
 * input supplied.
 */
package app.serializers

import com.belbelio.lafortunacubana.data.dto.RechargeExtract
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

object RechargeExtractSerializer : GeneratedSerializer<RechargeExtract> {

    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.belbelio.lafortunacubana.data.dto.RechargeExtract", this, 2
    ).apply {
        addElement("coins", false)
        addElement("user", false)
    }

    /**
     * Both elements use IntSerializer, in descriptor order.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(IntSerializer, IntSerializer)

    override fun deserialize(decoder: Decoder): RechargeExtract {
        var coins = 0
        var user = 0

        // One bit per element that was present in the input
        var bitMask0 = 0

        // decodeStructure opens the structure, runs this loop and closes it afterward. Each key
        // sets its bit, and a repeated key overwrites the earlier value.
        decoder.decodeStructure(descriptor) {
            loop@ while (true) {
                when (val i = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break@loop
                    0 -> {
                        coins = decodeIntElement(descriptor, 0)
                        bitMask0 = bitMask0 or 0b1
                    }
                    1 -> {
                        user = decodeIntElement(descriptor, 1)
                        bitMask0 = bitMask0 or 0b10
                    }
                    else -> throw UnknownFieldException(i)
                }
            }
        }
        // An absent element stays 0, so the value alone cannot show absence; seen1 carries that.
        // For example, input with only user gives 0b10, which is 2.
        return RechargeExtract(
            seen1 = bitMask0,
            coins = coins,
            user = user,
            serializationConstructorMarker = null
        )
    }

    override fun serialize(encoder: Encoder, value: RechargeExtract) {
        val compositeOutput = encoder.beginStructure(descriptor)
        // write$Self writes coins and user into the structure opened just above, and endStructure
        // then closes it.
        RechargeExtract.`write$Self`(value, compositeOutput, descriptor)
        compositeOutput.endStructure(descriptor)
    }
}
