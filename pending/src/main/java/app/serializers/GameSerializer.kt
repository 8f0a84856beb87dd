/*
 * Converts Game, a record of nine elements, to and from kotlinx.serialization formats. The
 * descriptor names the elements and marks number2 and number3 as optional. deserialize pulls
 * indices from the decoder in any order, stores each value in a local, sets one mask bit per
 * index, and passes the mask with all nine values to Game's constructor. The two optional numbers
 * are read as nullable Ints, and childSerializers marks them nullable to match. serialize
 * delegates to Game's `write$Self`.
 */
package app.serializers

import com.belbelio.lafortunacubana.data.dto.Game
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
object GameSerializer: GeneratedSerializer<Game> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.belbelio.lafortunacubana.data.dto.Game", this, 9).also {
        it.addElement("id", false)
        it.addElement("type", false)
        it.addElement("status", false)
        it.addElement("alias", false)
        it.addElement("coins", false)
        it.addElement("number1", false)
        // number2 and number3 are the only optional elements; the rest are required.
        it.addElement("number2", true)
        it.addElement("number3", true)
        it.addElement("created_at", false)
    }

    override fun deserialize(decoder: Decoder): Game {
        // bit n is set once element n has been read
        var seenFields = 0
        var tmp0_id: String? = null
        var tmp1_type: String? = null
        var tmp2_status: String? = null
        var tmp3_alias: String? = null
        var tmp4_coins: Int = 0
        var tmp5_number1: Int = 0
        // These two locals are nullable Ints, so they stay null when absent or when the input
        // sends null.
        var tmp6_number2: Int? = null
        var tmp7_number3: Int? = null
        var tmp8_created_at: String? = null
        decoder.decodeStructure(descriptor) {
            while(true) {
                val index = decodeElementIndex(descriptor)
                when(index) {
                    -1 -> break
                    0 -> {
                        tmp0_id = decodeStringElement(descriptor, 0)
                        seenFields = seenFields or 1
                    }
                    1 -> {
                        tmp1_type = decodeStringElement(descriptor, 1)
                        seenFields = seenFields or 2
                    }
                    2 -> {
                        tmp2_status = decodeStringElement(descriptor, 2)
                        seenFields = seenFields or 4
                    }
                    3 -> {
                        tmp3_alias = decodeStringElement(descriptor, 3)
                        seenFields = seenFields or 8
                    }
                    4 -> {
                        tmp4_coins = decodeIntElement(descriptor, 4)
                        seenFields = seenFields or 0x10
                    }
                    5 -> {
                        tmp5_number1 = decodeIntElement(descriptor, 5)
                        seenFields = seenFields or 0x20
                    }
                    6 -> {
                        // The nullable decoder accepts an explicit null for number2 and still sets
                        // bit 0x40. This lets a present null be told apart from an absent element.
                        tmp6_number2 = decodeNullableSerializableElement(descriptor, 6, Int.serializer(), tmp6_number2)
                        seenFields = seenFields or 0x40
                    }
                    7 -> {
                        tmp7_number3 = decodeNullableSerializableElement(descriptor, 7, Int.serializer(), tmp7_number3)
                        seenFields = seenFields or 0x80
                    }
                    8 -> {
                        tmp8_created_at = decodeStringElement(descriptor, 8)
                        // Index 8 uses bit 0x100, the ninth bit, so the mask needs more than a
                        // byte.
                        seenFields = seenFields or 0x100
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // With every element present the mask is 0x1FF = 511. If number2 and number3 are left out,
        // it is 0x13F = 319: bits 1, 2, 4, 8, 0x10, 0x20 and 0x100.
        return Game(seenFields, tmp0_id, tmp1_type, tmp2_status, tmp3_alias, tmp4_coins, tmp5_number1, tmp6_number2, tmp7_number3, tmp8_created_at, null)
    }

    override fun serialize(encoder: Encoder, value: Game) {
        encoder.encodeStructure(descriptor) {
            Game.`write$Self`(value, this, descriptor)
        }
    }

    /**
     * Entries 6 and 7 are nullable to match the nullable decoding above, and the order follows
     * descriptor indices 0 to 8.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer(),
        Int.serializer(),
        Int.serializer(),
        Int.serializer().nullable,
        Int.serializer().nullable,
        String.serializer()
    )
}
