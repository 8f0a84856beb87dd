/*
 * Converts GameListPost to and from kotlinx.serialization formats as four elements: alias, coins,
 * a list of Int numbers and type. deserialize reads elements in any order into locals, marks each
 * one in a bit mask, and builds GameListPost from the mask and the values. The list element uses
 * the serializer taken from GameListPost's `$childSerializers`, and childSerializers returns that
 * same entry at index 2. serialize delegates to GameListPost's `write$Self`.
 */
package app.serializers

import com.belbelio.lafortunacubana.data.dto.GameListPost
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
object GameListPostSerializer: GeneratedSerializer<GameListPost> {
    /**
     * Four elements with indices 0 to 3; number1 holds a list, not a single number.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.belbelio.lafortunacubana.data.dto.GameListPost", this, 4).also {
        it.addElement("alias", false)
        it.addElement("coins", false)
        it.addElement("number1", false)
        it.addElement("type", false)
    }

    override fun deserialize(decoder: Decoder): GameListPost {
        // bit n is set once element n has been read
        var seenFields = 0
        var tmp0_alias: String? = null
        // coins defaults to 0 and the others to null until their element is read.
        var tmp1_coins: Int = 0
        var tmp2_number1: List<Int>? = null
        var tmp3_type: String? = null
        decoder.decodeStructure(descriptor) {
            while(true) {
                val index = decodeElementIndex(descriptor)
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
                        // The list serializer is entry 2 of GameListPost's `$childSerializers`,
                        // reached through .value and cast to the list type. It is the same entry
                        // childSerializers exposes, so decoding and the declared child types
                        // agree.
                        tmp2_number1 = decodeSerializableElement<List<kotlin.Int>>(descriptor, 2, GameListPost.`$childSerializers`[2].value as KSerializer<List<kotlin.Int>>, tmp2_number1)
                        seenFields = seenFields or 4
                    }
                    3 -> {
                        tmp3_type = decodeStringElement(descriptor, 3)
                        seenFields = seenFields or 8
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // If all four elements arrive, the mask is 1+2+4+8 = 15.
        return GameListPost(seenFields, tmp0_alias, tmp1_coins, tmp2_number1, tmp3_type, null)
    }

    override fun serialize(encoder: Encoder, value: GameListPost) {
        encoder.encodeStructure(descriptor) {
            GameListPost.`write$Self`(value, this, descriptor)
        }
    }

    /**
     * Index 2 reuses the `$childSerializers` entry instead of building a new list serializer.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        Int.serializer(),
        GameListPost.`$childSerializers`[2].value,
        String.serializer()
    )
}
