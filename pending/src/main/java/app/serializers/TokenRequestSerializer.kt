/*
 * Reads and writes TokenRequest as a single required token string. deserialize loops over the
 * decoder's element indices, keeps the token and a presence mask, and constructs TokenRequest from
 * them. serialize delegates to TokenRequest's `write$Self` inside encodeStructure, and
 * childSerializers lists the one String serializer.
 */
package app.serializers

import com.belbelio.lafortunacubana.data.dto.TokenRequest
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
object TokenRequestSerializer: GeneratedSerializer<TokenRequest> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.belbelio.lafortunacubana.data.dto.TokenRequest", this, 1).also {
        it.addElement("token", false)
    }

    override fun deserialize(decoder: Decoder): TokenRequest {
        // bit n is set once element n has been read
        var seenFields = 0
        var tmp0_token: String? = null
        decoder.decodeStructure(descriptor) {
            while(true) {
                val index = decodeElementIndex(descriptor)
                when(index) {
                    -1 -> break
                    0 -> {
                        tmp0_token = decodeStringElement(descriptor, 0)
                        // With a single element, assigning 1 matches or-ing in bit 0. Adding an
                        // element would require an or here so that earlier bits are kept.
                        seenFields = 1
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // If the token element never arrived, the constructor gets a null token and a mask of 0.
        return TokenRequest(seenFields, tmp0_token, null)
    }

    override fun serialize(encoder: Encoder, value: TokenRequest) {
        encoder.encodeStructure(descriptor) {
            TokenRequest.`write$Self`(value, this, descriptor)
        }
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer()
    )
}
