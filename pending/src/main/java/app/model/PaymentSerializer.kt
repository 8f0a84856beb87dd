/*
 * Converts Payment objects to and from kotlinx.serialization formats, one element at a time. The
 * descriptor fixes seven named elements in a set order. childSerializers gives one serializer per
 * element at the same index. deserialize reads elements in whatever order the decoder reports them
 * and records each one in a bit mask. Encoding is handed to Payment's own writer, so only the
 * decoding logic lives here.
 */
package app.model

import com.belbelio.lafortunacubana.model.Payment
import com.belbelio.lafortunacubana.model.User
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object PaymentSerializer : GeneratedSerializer<Payment> {

   /**
    * Each element's index is the position of its addElement call. childSerializers, the when
    * branches in deserialize and the Payment constructor arguments all rely on this order, so a
    * reorder here must be mirrored in all three. The count 7 must equal the number of elements
    * added.
    */
   override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.belbelio.lafortunacubana.model.Payment", this, 7,
        ).apply {
            // The false argument marks each element as not optional.
            addElement("id", false)
            addElement("user", false)
            addElement("type", false)
            addElement("amount", false)
            addElement("time", false)
            addElement("status", false)
            addElement("admin", false)
        }


    override fun  childSerializers(): Array<KSerializer<*>> {
        // Only admin uses the nullable form of UserSerializer, matching its
        // decodeNullableSerializableElement call below.
        return arrayOf(String.serializer(), UserSerializer, String.serializer(), String.serializer(), String.serializer(), String.serializer(), UserSerializer.nullable)
    }

    override fun deserialize(decoder: Decoder): Payment {
        val dec = decoder.beginStructure(descriptor)
        var idFinished: Boolean = false
        // One bit per element that has been read
        var seen = 0
        var id: String? = null
        var user: User? = null
        var type: String? = null
        var amount: String? = null
        var time: String? = null
        var status: String? = null
        var admin: User? = null
        do {
            // Elements may arrive in any order, and -1 ends the loop.
            val index = dec.decodeElementIndex(descriptor)
            when (index) {
                -1 -> {
                    idFinished = true
                }

                else -> {
                    when (index) {
                        0 -> {
                            id = dec.decodeStringElement(descriptor, 0)
                            seen = seen or 1
                        }


                        1 -> {
                            // The value read so far is passed back as previousValue, so a repeated
                            // user key gives the decoder the earlier result. Repeated string keys
                            // simply overwrite.
                            user = dec.decodeSerializableElement(descriptor, 1, UserSerializer, user)
                            seen = seen or 2
                        }


                        2 -> {
                            type = dec.decodeStringElement(descriptor, 2)
                            seen = seen or 4
                        }


                        3 -> {
                            amount = dec.decodeStringElement(descriptor, 3)
                            seen = seen or 8
                        }


                        4 -> {
                            time = dec.decodeStringElement(descriptor, 4)
                            seen = seen or 0x10
                        }


                        5 -> {
                            status = dec.decodeStringElement(descriptor, 5)
                            seen = seen or 0x20
                        }


                        6 -> {
                            // The bit is set even when admin decodes as null.
                            admin = dec.decodeNullableSerializableElement(descriptor, 6, UserSerializer, admin)
                            seen = seen or 0x40
                        }


                        else -> throw UnknownFieldException(index)
                    }
                }
            }
        } while (!idFinished)
        dec.endStructure(descriptor)
        // With all seven elements read, seen is 1+2+4+8+0x10+0x20+0x40 = 0x7F (127). A missing
        // element leaves its bit clear and its local null. The mask goes first and null last in
        // the constructor call.
        return Payment(seen, id, user, type, amount, time, status, admin, null)
    }

    override fun serialize(encoder: Encoder, value: Payment) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        Payment.`write$Self$composeApp_release`(value, compositeEncoder, descriptor,)
        compositeEncoder.endStructure(descriptor)
    }
}
