/*
 * Converts User values to and from a flat structure of fourteen keys, each marked optional.
 * Decoding starts every field at a fixed default, overwrites it only when the matching key is
 * read, and then builds the User from the fourteen locals, so partial input still yields a
 * complete object. Encoding writes all fourteen fields each time, and phone is the only element
 * that may be written as null. A key's descriptor index is the index used by childSerializers, the
 * decode branches and the encode calls, so adding or reordering a key means changing all four
 * together.
 */
package app.model

import com.belbelio.lafortunacubana.model.User
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class)
object UserSerializer : GeneratedSerializer<User> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        serialName = "com.belbelio.lafortunacubana.model.User",
    ) {
        // Setting isOptional to true on every element lets the key be absent. deserialize backs
        // this up with the defaults it declares before its loop.
        element("id", Int.serializer().descriptor, isOptional = true)
        element("first_name", String.serializer().descriptor, isOptional = true)
        element("last_name", String.serializer().descriptor, isOptional = true)
        element("email", String.serializer().descriptor, isOptional = true)
        // This is the only nullable element; its descriptor comes from the nullable wrapper, so a
        // null value is accepted for this key.
        element("phone", String.serializer().nullable.descriptor, isOptional = true)
        // This key is written in camel case, unlike the other keys. Decoding matches input keys
        // against these exact strings.
        element("lastTimeInSystem", String.serializer().descriptor, isOptional = true)
        element("total_coins", Int.serializer().descriptor, isOptional = true)
        element("earned_coins", Int.serializer().descriptor, isOptional = true)
        element("buy_coins", Int.serializer().descriptor, isOptional = true)
        element("access_token", String.serializer().descriptor, isOptional = true)
        element("refresh_token", String.serializer().descriptor, isOptional = true)
        element("is_admin", Boolean.serializer().descriptor, isOptional = true)
        element("have_payments", Boolean.serializer().descriptor, isOptional = true)
        element("telegram_user", String.serializer().descriptor, isOptional = true)

    }

    /**
     * There are fourteen entries in descriptor order, and position 4 holds the nullable string
     * serializer to match phone.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Int.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer().nullable,
        String.serializer(),
        Int.serializer(),
        Int.serializer(),
        Int.serializer(),
        String.serializer(),
        String.serializer(),
        Boolean.serializer(),
        Boolean.serializer(),
        String.serializer(),
    )

    override fun deserialize(decoder: Decoder): User {
        return decoder.decodeStructure(descriptor) {
            // Defaults used for fields absent from the input
            var id: Int = 0
            var first_name: String = ""
            var last_name: String = ""
            var email: String = ""
            // Phone defaults to null rather than an empty string, so an absent key and an explicit
            // null decode to the same value.
            var phone: String? = null
            var last_time_in_system: String = ""
            var total_coins: Int = 0
            var earned_coins: Int = 0
            var buy_coins: Int = 0
            var access_token: String = ""
            var refresh_token: String = ""
            var is_admin: Boolean = false
            var have_payments: Boolean = false
            var telegram_user: String = ""

            // For example, input holding only id 5 and total_coins 40 sets indices 0 and 6 and
            // leaves the other locals at their defaults. The result is a User with empty strings,
            // phone null, the other two counts at 0 and both flags false. A key read twice
            // overwrites its earlier value.
            while(true) {
                when(val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> id = decodeIntElement(descriptor, 0)
                    1 -> first_name = decodeStringElement(descriptor, 1)
                    2 -> last_name = decodeStringElement(descriptor, 2)
                    3 -> email = decodeStringElement(descriptor, 3)
                    // Passes the current phone as the previous value and decodes a null input
                    // value as null.
                    4 -> phone = decodeNullableSerializableElement(descriptor, 4, String.serializer(), phone)
                    5 -> last_time_in_system = decodeStringElement(descriptor, 5)
                    6 -> total_coins = decodeIntElement(descriptor, 6)
                    7 -> earned_coins = decodeIntElement(descriptor, 7)
                    8 -> buy_coins = decodeIntElement(descriptor, 8)
                    9 -> access_token = decodeStringElement(descriptor, 9)
                    10 -> refresh_token = decodeStringElement(descriptor, 10)
                    11 -> is_admin = decodeBooleanElement(descriptor, 11)
                    12 -> have_payments = decodeBooleanElement(descriptor, 12)
                    13 -> telegram_user = decodeStringElement(descriptor, 13)

                    else -> throw SerializationException("Unknown field index $index")
                }
            }
            // Maps the snake_case locals onto the User constructor's camelCase parameters. Since
            // no key is required, no MissingFieldException can arise at this point.
            User(
               id = id,
               firstName = first_name,
               lastName = last_name,
               email = email,
               phone = phone,
               lastTimeInSystem = last_time_in_system,
               totalCoins = total_coins,
               earnedCoins = earned_coins,
               buyCoins = buy_coins,
               accessToken = access_token,
               refreshToken = refresh_token,
               isAdmin = is_admin,
               havePayments = have_payments,
               telegramUser = telegram_user,
            )
        }
    }

    /**
     * Every field is encoded unconditionally, including fields still equal to the decode defaults,
     * so the output always carries all fourteen keys.
     */
    override fun serialize(encoder: Encoder, value: User) {
        encoder.encodeStructure(descriptor) {
            encodeIntElement(descriptor, 0, value.id)
            encodeStringElement(descriptor, 1, value.firstName)
            encodeStringElement(descriptor, 2, value.lastName)
            encodeStringElement(descriptor, 3, value.email)
            // The nullable path lets a null phone be written as a null value instead of failing.
            encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.phone)
            encodeStringElement(descriptor, 5, value.lastTimeInSystem)
            encodeIntElement(descriptor, 6, value.totalCoins)
            encodeIntElement(descriptor, 7, value.earnedCoins)
            encodeIntElement(descriptor, 8, value.buyCoins)
            encodeStringElement(descriptor, 9, value.accessToken)
            encodeStringElement(descriptor, 10, value.refreshToken)
            encodeBooleanElement(descriptor, 11, value.isAdmin)
            encodeBooleanElement(descriptor, 12, value.havePayments)
            encodeStringElement(descriptor, 13, value.telegramUser)

        }
    }
}
