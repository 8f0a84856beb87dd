/*
 * Reads and writes ErrorMessage as two elements: an optional, nullable status string and a
 * required message string. deserialize gathers the elements in whatever order the decoder yields
 * them into nullable locals and a presence mask, then passes both to ErrorMessage's constructor.
 * serialize hands writing to ErrorMessage's `write$Self` inside encodeStructure.
 */
package app.serializers

import com.belbelio.lafortunacubana.data.dto.ErrorMessage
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
object ErrorMessageSerializer: GeneratedSerializer<ErrorMessage> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.belbelio.lafortunacubana.data.dto.ErrorMessage", this, 2).also {
        // The true flag marks status as optional, so input may leave it out.
        it.addElement("status", true)
        it.addElement("message", false)
    }

    override fun deserialize(decoder: Decoder): ErrorMessage {
        // bit n is set once element n has been read
        var seenFields = 0
        var tmp0_status: String? = null
        var tmp1_message: String? = null
        decoder.decodeStructure(descriptor) {
            while(true) {
                val index = decodeElementIndex(descriptor)
                when(index) {
                    -1 -> break
                    0 -> {
                        // Nullable decoding accepts an explicit null. Bit 1 is still set in that
                        // case, so a status sent as null gives mask bit 1 while an absent status
                        // leaves it at 0. The current local is passed as the previous value.
                        tmp0_status = decodeNullableSerializableElement(descriptor, 0, String.serializer(), tmp0_status)
                        seenFields = seenFields or 1
                    }
                    1 -> {
                        // decodeStringElement reads a non-null string, unlike status above.
                        tmp1_message = decodeStringElement(descriptor, 1)
                        seenFields = seenFields or 2
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        return ErrorMessage(seenFields, tmp0_status, tmp1_message, null)
    }

    override fun serialize(encoder: Encoder, value: ErrorMessage) {
        encoder.encodeStructure(descriptor) {
            ErrorMessage.`write$Self`(value, this, descriptor)
        }
    }

    /**
     * Index 0 is wrapped with nullable to match the nullable decoding of status, and index 1 stays
     * non-null to match message.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer().nullable,
        String.serializer()
    )
}
