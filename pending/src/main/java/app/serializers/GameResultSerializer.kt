/*
 * Reads and writes GameResult as two elements, an integer count and a string next. deserialize
 * collects whichever elements the decoder reports, tracks them in a bit mask, and builds
 * GameResult from the mask and the values. serialize hands writing to GameResult's `write$Self`
 * inside encodeStructure.
 */
package app.serializers

import com.belbelio.lafortunacubana.data.dto.GameResult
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
object GameResultSerializer: GeneratedSerializer<GameResult> {
    /**
     * Two elements, both marked not optional.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.belbelio.lafortunacubana.data.dto.GameResult", this, 2).also {
        it.addElement("count", false)
        it.addElement("next", false)
    }

    override fun deserialize(decoder: Decoder): GameResult {
        // bit n is set once element n has been read
        var seenFields = 0
        // count starts at 0 and next at null; without the mask, an absent count could not be told
        // apart from a count of 0.
        var tmp0_count: Int = 0
        var tmp1_next: String? = null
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
                        // next is read with decodeStringElement, so this element takes a plain
                        // string value, unlike the nullable next in ResultResponseSerializer.
                        tmp1_next = decodeStringElement(descriptor, 1)
                        seenFields = seenFields or 2
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // For example, input holding only count gives mask 1 and a null next.
        return GameResult(seenFields, tmp0_count, tmp1_next, null)
    }

    override fun serialize(encoder: Encoder, value: GameResult) {
        encoder.encodeStructure(descriptor) {
            GameResult.`write$Self`(value, this, descriptor)
        }
    }

    /**
     * Int for index 0 and String for index 1, mirroring the descriptor.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Int.serializer(),
        String.serializer()
    )
}
