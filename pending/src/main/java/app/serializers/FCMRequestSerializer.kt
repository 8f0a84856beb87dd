/*
 * Serializes FCMRequest, a structure with a single required fcm_token string, for
 * kotlinx.serialization formats. deserialize loops over the decoder's element indices, keeps the
 * token and a presence mask, and builds the object from both. serialize delegates to FCMRequest's
 * `write$Self` inside the structure that encodeStructure opens and closes.
 */
package app.serializers

import com.belbelio.lafortunacubana.data.dto.FCMRequest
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
object FCMRequestSerializer: GeneratedSerializer<FCMRequest> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.belbelio.lafortunacubana.data.dto.FCMRequest", this, 1).also {
        it.addElement("fcm_token", false)
    }

    override fun deserialize(decoder: Decoder): FCMRequest {
        // bit n is set once element n has been read
        var seenFields = 0
        var tmp0_fcm_token: String? = null
        decoder.decodeStructure(descriptor) {
            while(true) {
                val index = decodeElementIndex(descriptor)
                when(index) {
                    -1 -> break
                    0 -> {
                        tmp0_fcm_token = decodeStringElement(descriptor, 0)
                        // With one element, assigning 1 has the same effect as or-ing in bit 0. If
                        // a second element is added, this must become an or so that bits already
                        // set are not cleared.
                        seenFields = 1
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // If fcm_token never arrived, the token passed here is null and the mask is 0.
        return FCMRequest(seenFields, tmp0_fcm_token, null)
    }

    override fun serialize(encoder: Encoder, value: FCMRequest) {
        encoder.encodeStructure(descriptor) {
            FCMRequest.`write$Self`(value, this, descriptor)
        }
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer()
    )
}
