/*
 * Reads and writes PlayerGame as a four-element structure: an integer count, nullable strings next
 * and previous, and a results list of Game. It has the same layout as the PaymentsList serializer.
 * Indices 0 to 3 are fixed by the descriptor and must agree with childSerializers, the when
 * branches and the bit positions. The results serializer comes from slot 3 of
 * PlayerGame.`$childSerializers`, and both listing and decoding use it. Decoding fills locals and
 * a presence mask before one constructor call; encoding delegates to PlayerGame.write$Self inside
 * a structure.
 */
package app.serializers

import com.belbelio.lafortunacubana.data.dto.PlayerGame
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

object PlayerGameSerializer : GeneratedSerializer<PlayerGame> {

    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.belbelio.lafortunacubana.data.dto.PlayerGame", this, 4
    ).apply {
        addElement("count", false)
        addElement("next", false)
        addElement("previous", false)
        addElement("results", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // IntSerializer serves count and nullable string serializers serve next and previous. For
        // results it uses the serializer held at slot 3 of PlayerGame.`$childSerializers`, which
        // deserialize also fetches and casts.
        return arrayOf<KSerializer<*>>(IntSerializer, StringSerializer.nullable, StringSerializer.nullable, PlayerGame.`$childSerializers`[3].value)
    }

    /**
     * Silences the unchecked warning from casting the erased results serializer to a list of Game.
     */
    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): PlayerGame {
        var count = 0
        var next: String? = null
        var previous: String? = null
        var results: List<com.belbelio.lafortunacubana.data.dto.Game>? = null

        // One bit per element that was present in the input
        var bitMask0 = 0

        decoder.decodeStructure(descriptor) {
            loop@ while (true) {
                // Keys may come in any order, and each read sets one bit. An index past 3 throws
                // UnknownFieldException instead of being skipped.
                when (val i = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break@loop
                    0 -> {
                        count = decodeIntElement(descriptor, 0)
                        bitMask0 = bitMask0 or 0b1
                    }
                    1 -> {
                        next = decodeNullableSerializableElement(descriptor, 1, StringSerializer, next)
                        bitMask0 = bitMask0 or 0b10
                    }
                    2 -> {
                        previous = decodeNullableSerializableElement(descriptor, 2, StringSerializer, previous)
                        bitMask0 = bitMask0 or 0b100
                    }
                    3 -> {
                        // The cast names Game as the element type, but erased generics mean that
                        // type is not checked at run time. A mismatch with PlayerGame's results
                        // type would only show when elements are used.
                        results = decodeSerializableElement(
                            descriptor,
                            3,
                            PlayerGame.`$childSerializers`[3].value as KSerializer<List<com.belbelio.lafortunacubana.data.dto.Game>>,
                            results
                        )
                        bitMask0 = bitMask0 or 0b1000
                    }
                    else -> throw UnknownFieldException(i)
                }
            }
        }
        // For example, input with count and results but no next or previous gives seen1 0b1001,
        // which is 9, and next and previous stay null.
        return PlayerGame(
            seen1 = bitMask0,
            count = count,
            next = next,
            previous = previous,
            results = results,
            serializationConstructorMarker = null
        )
    }

    override fun serialize(encoder: Encoder, value: PlayerGame) {
        val compositeOutput = encoder.beginStructure(descriptor)
        // The writes must sit between beginStructure and endStructure so the output forms one
        // closed structure.
        PlayerGame.`write$Self`(value, compositeOutput, descriptor)
        compositeOutput.endStructure(descriptor)
    }
}
