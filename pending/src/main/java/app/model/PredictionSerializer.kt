/*
 * Converts Prediction objects to and from kotlinx.serialization formats using five named elements:
 * two strings followed by three typed lists. The list serializers come from Prediction's own
 * `$childSerializers` array, which both childSerializers and deserialize read, so the element
 * types are defined in one place. Decoding collects each element plus a bit mask of those present,
 * then builds a Prediction. Encoding is handed to Prediction's writer.
 */
package app.model

import com.belbelio.lafortunacubana.model.Prediction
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
object PredictionSerializer : GeneratedSerializer<Prediction> {

    /**
     * The positions here are the element indices used by childSerializers, deserialize and the
     * constructor call, so all of them must stay in step. All five elements are marked not
     * optional.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.belbelio.lafortunacubana.model.Prediction", this, 5
        ).apply {
            addElement("hundred", false)
            addElement("fixed", false)
            addElement("followed", false)
            addElement("lock", false)
            addElement("parle", false)
        }

    override fun  childSerializers(): Array<KSerializer<*>> {
        val _childSerializers = Prediction.`$childSerializers`
        // Indices 0 and 1 use String.serializer() directly. Only entries 2 to 4 of the shared
        // array are read, each through its value property.
        return arrayOf(String.serializer(), String.serializer(), _childSerializers[2].value, _childSerializers[3].value, _childSerializers[4].value)
    }

    override fun deserialize(decoder: Decoder): Prediction {
        val dec = decoder.beginStructure(descriptor)
        var idFinished: Boolean = false
        // The array is read once before the loop and reused for every list element.
        var _childSerializers = Prediction.`$childSerializers`
        // One bit per element that has been read
        var seen = 0
        var hundred: String? = null
        var fixed: String? = null
        var followed: List<FollowedNumber>? = null
        var lock: List<LockedNumber>? = null
        var parle: List<ParleNumber>? = null
        do {
            val index = dec.decodeElementIndex(descriptor)
            when (index) {
                -1 -> {
                    idFinished = true
                }

                else -> {
                    when (index) {
                        0 -> {
                            hundred = dec.decodeStringElement(descriptor, 0)
                            seen = seen or 1
                        }


                        1 -> {
                            fixed = dec.decodeStringElement(descriptor, 1)
                            seen = seen or 2
                        }


                        2 -> {
                            // The serializer is typed only as KSerializer<*>, so the result is
                            // cast to the list type. previousValue hands any earlier list for this
                            // key back to the decoder.
                            followed = dec.decodeSerializableElement(descriptor, 2, _childSerializers[2].value, followed) as List<FollowedNumber>
                            seen = seen or 4
                        }


                        3 -> {
                            lock = dec.decodeSerializableElement(descriptor, 3, _childSerializers[3].value, lock) as List<LockedNumber>
                            seen = seen or 8
                        }


                        4 -> {
                            parle = dec.decodeSerializableElement(descriptor, 4, _childSerializers[4].value, parle) as List<ParleNumber>
                            seen = seen or 0x10
                        }


                        else -> throw UnknownFieldException(index)
                    }
                }
            }
        } while (!idFinished)
        dec.endStructure(descriptor)
        // Reading all five elements gives seen = 0x1F (31). Reading only hundred and parle gives 1
        // or 0x10 = 0x11.
        return Prediction(seen, hundred, fixed, followed, lock, parle, null)
    }

    override fun serialize(encoder: Encoder, value: Prediction) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        Prediction.`write$Self$composeApp_release`(value, compositeEncoder, descriptor,)
        compositeEncoder.endStructure(descriptor)
    }
}
