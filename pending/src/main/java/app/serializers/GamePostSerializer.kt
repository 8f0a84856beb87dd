/*
 * Serializes GamePost as six elements: alias, coins, number1, number2, number3 and type.
 * deserialize reads indices from the decoder in any order, stores each value in a typed local,
 * sets that index's bit in a mask, and passes the mask and the six values to GamePost's
 * constructor. serialize delegates field output to GamePost's `write$Self` within encodeStructure.
 * The descriptor, the when branches and childSerializers all share the same index order.
 */
package app.serializers

import com.belbelio.lafortunacubana.data.dto.GamePost
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object GamePostSerializer: GeneratedSerializer<GamePost> {
    /**
     * The element count is 6, and every element is marked not optional.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.belbelio.lafortunacubana.data.dto.GamePost", this, 6).also {
        it.addElement("alias", false)
        it.addElement("coins", false)
        it.addElement("number1", false)
        it.addElement("number2", false)
        it.addElement("number3", false)
        it.addElement("type", false)
    }

    override fun deserialize(decoder: Decoder): GamePost {
        // bit n is set once element n has been read
        var seenFields = 0
        var tmp0_alias: String? = null
        // The four Int locals start at 0, so only the mask shows whether a 0 was sent or the
        // element was missing.
        var tmp1_coins: Int = 0
        var tmp2_number1: Int = 0
        var tmp3_number2: Int = 0
        var tmp4_number3: Int = 0
        var tmp5_type: String? = null
        decoder.decodeStructure(descriptor) {
            while(true) {
                val index = decodeElementIndex(descriptor)
                // Each branch reads the element with the primitive decoder that matches its
                // childSerializers entry: string for 0 and 5, Int for 1 to 4.
                when(index) {
                    -1 -> break
                    0 -> {
                        tmp0_alias = decodeStringElement(descriptor, 0)
                        seenFields = seenFields or 1
                    }
                    1 -> {
                        tmp1_coins = decodeIntElement(descriptor, 1)
                        seenFields = seenFields or 2
                    }
                    2 -> {
                        tmp2_number1 = decodeIntElement(descriptor, 2)
                        seenFields = seenFields or 4
                    }
                    3 -> {
                        tmp3_number2 = decodeIntElement(descriptor, 3)
                        seenFields = seenFields or 8
                    }
                    4 -> {
                        tmp4_number3 = decodeIntElement(descriptor, 4)
                        // Bits double per index: 0x10 is index 4 and 0x20 is index 5.
                        seenFields = seenFields or 0x10
                    }
                    5 -> {
                        tmp5_type = decodeStringElement(descriptor, 5)
                        seenFields = seenFields or 0x20
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // With every element present the mask is 0x3F = 63. If only alias and type arrive, it is 1
        // or 0x20 = 33.
        return GamePost(seenFields, tmp0_alias, tmp1_coins, tmp2_number1, tmp3_number2, tmp4_number3, tmp5_type, null)
    }

    override fun serialize(encoder: Encoder, value: GamePost) {
        encoder.encodeStructure(descriptor) {
            GamePost.`write$Self`(value, this, descriptor)
        }
    }

    /**
     * The order here must match the addElement order: String, four Ints, String.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        Int.serializer(),
        Int.serializer(),
        Int.serializer(),
        Int.serializer(),
        String.serializer()
    )
}
