/*
 * Converts the kmauth GoogleUser to and from a seven-field structure keyed id, email,
 * verified_email, name, given_name, family_name and picture. The descriptor fixes the element
 * order, and childSerializers supplies one serializer per index in that same order. deserialize
 * accepts elements in whatever order the decoder yields them and records each one in a bit mask
 * that goes to GoogleUser's mask-taking constructor. Serializing hands the open structure to
 * GoogleUser's own write method, so the field output follows that class.
 */
package auth.google

import com.sunildhiman90.kmauth.google.GoogleUser
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object GoogleUserSerializer : GeneratedSerializer<GoogleUser> {

    /**
     * Every element is added with optional set to false, so the descriptor reports all seven as
     * required; index 0 is id and index 6 is picture.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.sunildhiman90.kmauth.google.GoogleUser", this, 7).apply {
            addElement("id", false)
            addElement("email", false)
            addElement("verified_email", false)
            addElement("name", false)
            addElement("given_name", false)
            addElement("family_name", false)
            addElement("picture", false)
        }

    /**
     * Entries line up with descriptor indices, and only index 2, verified_email, uses the Boolean
     * serializer.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = String.serializer()
        return arrayOf(
            stringSerializer,
            stringSerializer,
            Boolean.serializer(),
            stringSerializer,
            stringSerializer,
            stringSerializer,
            stringSerializer
        )
    }

    override fun deserialize(decoder: Decoder): GoogleUser {
        val input = decoder.beginStructure(descriptor)
        // Bit mask of the elements that were read, checked by the deserializing constructor
        var seen = 0
        var id: String? = null
        var email: String? = null
        var verifiedEmail: Boolean = false
        var name: String? = null
        var givenName: String? = null
        var familyName: String? = null
        var picture: String? = null

        // Loops until decodeElementIndex returns -1, the end marker. A format may yield indices in
        // any order, so each branch only stores its value and sets its bit; for example, input
        // holding only id and email leaves seen at 0x3, verifiedEmail false and picture null.
        while (true) {
            when (val index = input.decodeElementIndex(descriptor)) {
                -1 -> break
                0 -> {
                    id = input.decodeStringElement(descriptor, index)
                    seen = seen or 0x1
                }
                1 -> {
                    email = input.decodeStringElement(descriptor, index)
                    seen = seen or 0x2
                }
                2 -> {
                    verifiedEmail = input.decodeBooleanElement(descriptor, index)
                    seen = seen or 0x4
                }
                3 -> {
                    name = input.decodeStringElement(descriptor, index)
                    seen = seen or 0x8
                }
                4 -> {
                    givenName = input.decodeStringElement(descriptor, index)
                    seen = seen or 0x10
                }
                5 -> {
                    familyName = input.decodeStringElement(descriptor, index)
                    seen = seen or 0x20
                }
                6 -> {
                    picture = input.decodeStringElement(descriptor, index)
                    seen = seen or 0x40
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // endStructure runs only after the loop ends normally, so an element that throws skips it.
        input.endStructure(descriptor)

        return GoogleUser(seen, id, email, verifiedEmail, name, givenName, familyName, picture, null)
    }

    override fun serialize(encoder: Encoder, value: GoogleUser) {
        val output = encoder.beginStructure(descriptor)
        GoogleUser.`write$Self$kmauth_google_release`(value, output, descriptor)
        output.endStructure(descriptor)
    }
}
