/*
 * Converts Profile objects to and from kotlinx.serialization formats using fifteen named elements
 * of Int, String and Boolean type. Every element is declared optional, so the input may carry any
 * subset. deserialize keeps one local per element, starting at 0, false or null, overwrites it
 * when that element arrives and sets its bit in a mask. The mask and all fifteen locals then go to
 * the Profile constructor, while encoding is delegated to Profile's writer.
 */
package app.model

import com.belbelio.lafortunacubana.model.Profile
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
object ProfileSerializer : GeneratedSerializer<Profile> {
    /**
     * These names are the keys in the encoded form and differ from the Kotlin locals. For example,
     * first_name feeds firstName and is_admin feeds isAdmin, while lastTimeInSystem keeps its
     * spelling. Each addElement position is that element's index in childSerializers and
     * deserialize, so the three lists must change together.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.belbelio.lafortunacubana.model.Profile", this, 15,
        ).apply {
            // The true argument marks each element as optional.
            addElement("id", true)
            addElement("first_name", true)
            addElement("email", true)
            addElement("phone", true)
            addElement("lastTimeInSystem", true)
            addElement("total_coins", true)
            addElement("earned_coins", true)
            addElement("buy_coins", true)
            addElement("is_admin", true)
            addElement("total_games", true)
            addElement("total_wins", true)
            addElement("total_pending", true)
            addElement("runner_coins", true)
            addElement("runner_income", true)
            addElement("have_payments", true)
        }


    override fun  childSerializers(): Array<KSerializer<*>> {
        // Types by index: 0, 5 to 7 and 9 to 13 are Int; 1 to 4 are String; 8 and 14 are Boolean.
        // Each decode call below must use the same type for its index.
        return arrayOf(Int.serializer(), String.serializer(), String.serializer(), String.serializer(), String.serializer(), Int.serializer(), Int.serializer(), Int.serializer(), Boolean.serializer(), Int.serializer(), Int.serializer(), Int.serializer(), Int.serializer(), Int.serializer(), Boolean.serializer())
    }

    override fun deserialize(decoder: Decoder): Profile {
        val dec = decoder.beginStructure(descriptor)
        var idFinished: Boolean = false
        // One bit per element that has been read
        var seen = 0
        // Primitive locals start at 0 or false rather than null. So an absent element and one that
        // arrives holding 0 or false give the same local, and only the mask bit tells them apart.
        var id: Int = 0
        var firstName: String? = null
        var email: String? = null
        var phone: String? = null
        var lastTimeInSystem: String? = null
        var totalCoins: Int = 0
        var earnedCoins: Int = 0
        var buyCoins: Int = 0
        var isAdmin: Boolean = false
        var totalGames: Int = 0
        var totalWins: Int = 0
        var totalPending: Int = 0
        var runnerCoins: Int = 0
        var runnerIncome: Int = 0
        var havePayments: Boolean = false
        do {
            // -1 means no elements remain. Any other index outside 0..14 raises
            // UnknownFieldException.
            val index = dec.decodeElementIndex(descriptor)
            when (index) {
                -1 -> {
                    idFinished = true
                }

                else -> {
                    when (index) {
                        0 -> {
                            id = dec.decodeIntElement(descriptor, 0)
                            seen = seen or 1
                        }


                        1 -> {
                            firstName = dec.decodeStringElement(descriptor, 1)
                            seen = seen or 2
                        }


                        2 -> {
                            email = dec.decodeStringElement(descriptor, 2)
                            seen = seen or 4
                        }


                        3 -> {
                            phone = dec.decodeStringElement(descriptor, 3)
                            seen = seen or 8
                        }


                        4 -> {
                            lastTimeInSystem = dec.decodeStringElement(descriptor, 4)
                            seen = seen or 0x10
                        }


                        5 -> {
                            totalCoins = dec.decodeIntElement(descriptor, 5)
                            seen = seen or 0x20
                        }


                        6 -> {
                            earnedCoins = dec.decodeIntElement(descriptor, 6)
                            seen = seen or 0x40
                        }


                        7 -> {
                            buyCoins = dec.decodeIntElement(descriptor, 7)
                            seen = seen or 0x80
                        }


                        8 -> {
                            isAdmin = dec.decodeBooleanElement(descriptor, 8)
                            // The bits double per index, so index n sets 1 shl n; index 8 gives
                            // 0x100 (256).
                            seen = seen or 0x100
                        }


                        9 -> {
                            totalGames = dec.decodeIntElement(descriptor, 9)
                            seen = seen or 0x200
                        }


                        10 -> {
                            totalWins = dec.decodeIntElement(descriptor, 10)
                            seen = seen or 0x400
                        }


                        11 -> {
                            totalPending = dec.decodeIntElement(descriptor, 11)
                            seen = seen or 0x800
                        }


                        12 -> {
                            runnerCoins = dec.decodeIntElement(descriptor, 12)
                            seen = seen or 0x1000
                        }


                        13 -> {
                            runnerIncome = dec.decodeIntElement(descriptor, 13)
                            seen = seen or 0x2000
                        }


                        14 -> {
                            // The last element sets bit 14 (0x4000), the highest bit this mask
                            // uses.
                            havePayments = dec.decodeBooleanElement(descriptor, 14)
                            seen = seen or 0x4000
                        }


                        else -> throw UnknownFieldException(index)
                    }
                }
            }
        } while (!idFinished)
        dec.endStructure(descriptor)
        // If only id and email arrive, seen = 1 or 4 = 5 and every other argument keeps its
        // starting value. With all fifteen present, seen is 0x7FFF (32767).
        return Profile(seen, id, firstName, email, phone, lastTimeInSystem, totalCoins, earnedCoins, buyCoins, isAdmin, totalGames, totalWins, totalPending, runnerCoins, runnerIncome, havePayments, null)
    }

    override fun serialize(encoder: Encoder, value: Profile) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        Profile.`write$Self$composeApp_release`(value, compositeEncoder, descriptor,)
        compositeEncoder.endStructure(descriptor)
    }
}
