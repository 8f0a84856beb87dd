/*
 * Serializes LoginResponse as three elements: refresh and access strings and a nested user object.
 * deserialize reads the strings directly and hands the user element to UserSerializer, recording
 * each arrival in a bit mask before building LoginResponse from the mask and the values. serialize
 * delegates to LoginResponse's `write$Self`. childSerializers lists UserSerializer at index 2, the
 * same serializer deserialize uses.
 */
package app.serializers

import app.model.UserSerializer
import com.belbelio.lafortunacubana.data.dto.LoginResponse
import com.belbelio.lafortunacubana.model.User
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
object LoginResponseSerializer: GeneratedSerializer<LoginResponse> {
    /**
     * Three elements, all marked not optional.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.belbelio.lafortunacubana.data.dto.LoginResponse", this, 3).also {
        it.addElement("refresh", false)
        it.addElement("access", false)
        it.addElement("user", false)
    }

    override fun deserialize(decoder: Decoder): LoginResponse {
        // bit n is set once element n has been read
        var seenFields = 0
        var tmp0_refresh: String? = null
        var tmp1_access: String? = null
        // The user local stays null unless element 2 is read.
        var tmp2_user: User? = null
        decoder.decodeStructure(descriptor) {
            while(true) {
                val index = decodeElementIndex(descriptor)
                when(index) {
                    -1 -> break
                    0 -> {
                        tmp0_refresh = decodeStringElement(descriptor, 0)
                        seenFields = seenFields or 1
                    }
                    1 -> {
                        tmp1_access = decodeStringElement(descriptor, 1)
                        seenFields = seenFields or 2
                    }
                    2 -> {
                        // The nested object is decoded by UserSerializer, with the current local
                        // passed as the previous value.
                        tmp2_user = decodeSerializableElement<User>(descriptor, 2, UserSerializer, tmp2_user)
                        seenFields = seenFields or 4
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // If user never arrives, null is passed for it and bit 4 stays clear. For example, with
        // refresh and access only, the mask is 3.
        return LoginResponse(seenFields, tmp0_refresh, tmp1_access, tmp2_user, null)
    }

    override fun serialize(encoder: Encoder, value: LoginResponse) {
        encoder.encodeStructure(descriptor) {
            LoginResponse.`write$Self`(value, this, descriptor)
        }
    }

    /**
     * UserSerializer must stay at index 2 to line up with the user element.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer(),
        UserSerializer
    )
}
