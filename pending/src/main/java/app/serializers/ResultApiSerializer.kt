/*
 * Converts ResultApi to and from a nine-element structure. Indices 0 to 5 hold six strings (id,
 * date, day_period, complete_number, hundred and fixed), and indices 6 to 8 hold three lists of
 * Result (followed, lock and parle). The three list serializers come from ResultApi's
 * $childSerializers at those same indices, so childSerializers and deserialize share them.
 * deserialize reads elements in whatever order they arrive into nullable locals, marks each in a
 * nine-bit mask and builds the object with one constructor call. serialize wraps
 * ResultApi.write$Self in beginStructure and endStructure.
 */
package app.serializers

import com.belbelio.lafortunacubana.data.dto.ResultApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object ResultApiSerializer : GeneratedSerializer<ResultApi> {

    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.belbelio.lafortunacubana.data.dto.ResultApi", this, 9
    ).apply {
        // Every element is required. The call order here defines indices 0 to 8, which the when
        // branches, the bit positions and childSerializers all assume; inserting or moving one
        // element means updating all four together.
        addElement("id", false)
        addElement("date", false)
        addElement("day_period", false)
        addElement("complete_number", false)
        addElement("hundred", false)
        addElement("fixed", false)
        addElement("followed", false)
        addElement("lock", false)
        addElement("parle", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Index i of this array must match element i above: six StringSerializer entries, then the
        // list serializers for followed, lock and parle taken from the same slots deserialize
        // uses.
        return arrayOf<KSerializer<*>>(StringSerializer, StringSerializer, StringSerializer, StringSerializer, StringSerializer, StringSerializer, ResultApi.`$childSerializers`[6].value, ResultApi.`$childSerializers`[7].value, ResultApi.`$childSerializers`[8].value)
    }

    /**
     * Silences the warnings from casting the three erased list serializers to
     * KSerializer<List<Result>>.
     */
    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): ResultApi {
        // Every local starts as null, including the six strings. Any element missing from the
        // input therefore reaches the constructor as null with its bit clear.
        var id: String? = null
        var date: String? = null
        var day_period: String? = null
        var complete_number: String? = null
        var hundred: String? = null
        var fixed: String? = null
        var followed: List<com.belbelio.lafortunacubana.data.dto.Result>? = null
        var lock: List<com.belbelio.lafortunacubana.data.dto.Result>? = null
        var parle: List<com.belbelio.lafortunacubana.data.dto.Result>? = null

        // One bit per element that was present in the input
        var bitMask0 = 0

        decoder.decodeStructure(descriptor) {
            loop@ while (true) {
                // Bit n of the mask stands for element n, so index 5 sets 0b100000 (32) and index
                // 8 sets 0b100000000 (256). Nine bits fit in one Int with room to spare.
                when (val i = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break@loop
                    0 -> {
                        id = decodeStringElement(descriptor, 0)
                        bitMask0 = bitMask0 or 0b1
                    }
                    1 -> {
                        date = decodeStringElement(descriptor, 1)
                        bitMask0 = bitMask0 or 0b10
                    }
                    2 -> {
                        day_period = decodeStringElement(descriptor, 2)
                        bitMask0 = bitMask0 or 0b100
                    }
                    3 -> {
                        complete_number = decodeStringElement(descriptor, 3)
                        bitMask0 = bitMask0 or 0b1000
                    }
                    4 -> {
                        hundred = decodeStringElement(descriptor, 4)
                        bitMask0 = bitMask0 or 0b10000
                    }
                    5 -> {
                        fixed = decodeStringElement(descriptor, 5)
                        bitMask0 = bitMask0 or 0b100000
                    }
                    6 -> {
                        // Each list element decodes with the serializer at its own index of
                        // $childSerializers. The cast cannot check the Result element type at run
                        // time, so that index must hold a list serializer for Result.
                        followed = decodeSerializableElement(
                            descriptor,
                            6,
                            ResultApi.`$childSerializers`[6].value as KSerializer<List<com.belbelio.lafortunacubana.data.dto.Result>>,
                            followed
                        )
                        bitMask0 = bitMask0 or 0b1000000
                    }
                    7 -> {
                        lock = decodeSerializableElement(
                            descriptor,
                            7,
                            ResultApi.`$childSerializers`[7].value as KSerializer<List<com.belbelio.lafortunacubana.data.dto.Result>>,
                            lock
                        )
                        bitMask0 = bitMask0 or 0b10000000
                    }
                    8 -> {
                        parle = decodeSerializableElement(
                            descriptor,
                            8,
                            ResultApi.`$childSerializers`[8].value as KSerializer<List<com.belbelio.lafortunacubana.data.dto.Result>>,
                            parle
                        )
                        bitMask0 = bitMask0 or 0b100000000
                    }
                    else -> throw UnknownFieldException(i)
                }
            }
        }
        // With every element present seen1 is 0b111111111, which is 511. Input lacking only parle
        // gives 0b011111111, which is 255, and parle arrives as null.
        return ResultApi(
            seen1 = bitMask0,
            id = id,
            date = date,
            day_period = day_period,
            complete_number = complete_number,
            hundred = hundred,
            fixed = fixed,
            followed = followed,
            lock = lock,
            parle = parle,
            serializationConstructorMarker = null
        )
    }

    override fun serialize(encoder: Encoder, value: ResultApi) {
        val compositeOutput = encoder.beginStructure(descriptor)
        // All nine fields are written by write$Self inside this one structure, which endStructure
        // closes.
        ResultApi.`write$Self`(value, compositeOutput, descriptor)
        compositeOutput.endStructure(descriptor)
    }
}
