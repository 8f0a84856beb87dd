/*
 * Converts BetPrize to and from any kotlinx.serialization format as a structure of five integer
 * payouts. The descriptor fixes each element's name and its index 0 to 4. deserialize walks the
 * decoder's element stream, keeps each value in a local and records its arrival in a bit mask,
 * then passes the mask and the values to BetPrize's constructor. serialize hands field writing to
 * BetPrize's `write$Self`, and childSerializers lists one Int serializer per index in the same
 * order.
 */
package app.serializers

import com.belbelio.lafortunacubana.data.dto.BetPrize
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
object BetPrizeSerializer: GeneratedSerializer<BetPrize> {
    /**
     * The count 5 must equal the number of addElement calls below, and the false flag marks each
     * element as not optional.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.belbelio.lafortunacubana.data.dto.BetPrize", this, 5).also {
        it.addElement("parle_pay", false)
        it.addElement("lock_pay", false)
        it.addElement("fixed_pay", false)
        it.addElement("followed_pay", false)
        it.addElement("hundred_pay", false)
    }

    override fun deserialize(decoder: Decoder): BetPrize {
        // bit n is set once element n has been read
        var seenFields = 0
        // Locals start at 0, so here a missing payout and a payout sent as 0 look the same; only
        // the mask tells them apart. For example, input with only parle_pay=5 and fixed_pay=3
        // gives mask 1 or 4 = 5 and values 5, 0, 3, 0, 0.
        var tmp0_parle_pay: Int = 0
        var tmp1_lock_pay: Int = 0
        var tmp2_fixed_pay: Int = 0
        var tmp3_followed_pay: Int = 0
        var tmp4_hundred_pay: Int = 0
        decoder.decodeStructure(descriptor) {
            while(true) {
                // Indices come in input order, not index order, and -1 means the structure has no
                // more elements.
                val index = decodeElementIndex(descriptor)
                when(index) {
                    -1 -> break
                    0 -> {
                        tmp0_parle_pay = decodeIntElement(descriptor, 0)
                        seenFields = seenFields or 1
                    }
                    1 -> {
                        tmp1_lock_pay = decodeIntElement(descriptor, 1)
                        seenFields = seenFields or 2
                    }
                    2 -> {
                        tmp2_fixed_pay = decodeIntElement(descriptor, 2)
                        seenFields = seenFields or 4
                    }
                    3 -> {
                        tmp3_followed_pay = decodeIntElement(descriptor, 3)
                        seenFields = seenFields or 8
                    }
                    4 -> {
                        tmp4_hundred_pay = decodeIntElement(descriptor, 4)
                        seenFields = seenFields or 0x10
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // The mask goes first and the trailing null fills the constructor's last parameter.
        return BetPrize(seenFields, tmp0_parle_pay, tmp1_lock_pay, tmp2_fixed_pay, tmp3_followed_pay, tmp4_hundred_pay, null)
    }

    override fun serialize(encoder: Encoder, value: BetPrize) {
        encoder.encodeStructure(descriptor) {
            BetPrize.`write$Self`(value, this, descriptor)
        }
    }

    /**
     * Position n must hold the serializer for element n of the descriptor, so reordering one
     * without the other breaks the mapping.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Int.serializer(),
        Int.serializer(),
        Int.serializer(),
        Int.serializer(),
        Int.serializer()
    )
}
