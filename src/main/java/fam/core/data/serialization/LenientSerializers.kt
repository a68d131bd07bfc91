package fam.core.data.serialization

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive

/**
 * The server sends some fields as a number in one reply and as a string in another, so these read
 * any JSON primitive by its text. JSON null gives null text; an object or array fails decoding.
 */
abstract class LenientSerializer<T>(name: String, kind: PrimitiveKind, private val fromText: (String?) -> T) :
    KSerializer<T> {

    override val descriptor = PrimitiveSerialDescriptor(name, kind)

    override fun deserialize(decoder: Decoder): T =
        fromText((decoder as JsonDecoder).decodeJsonElement().jsonPrimitive.contentOrNull?.trim())

    override fun serialize(encoder: Encoder, value: T) {
        val element = when (value) {
            is Number -> JsonPrimitive(value)
            is Boolean -> JsonPrimitive(value)
            else -> JsonPrimitive(value as String?)
        }
        (encoder as JsonEncoder).encodeJsonElement(element)
    }
}

/** Flags come as 0/1, "0"/"1" or true/false: a number is true unless 0; null or blank gives null. */
private fun toBoolean(text: String?): Boolean? =
    if (text.isNullOrEmpty()) null else text.toIntOrNull()?.let { it != 0 } ?: text.equals("true", true)

object ResponseCodeSerializer : LenientSerializer<Int?>("ResponseCode", PrimitiveKind.INT, { it?.toIntOrNull() })

/** A blank or non-numeric value reads as null. */
object CustomIntSerializer : LenientSerializer<Int?>("CustomInt", PrimitiveKind.INT, { it?.toIntOrNull() })

object StringIdSerializer : LenientSerializer<String>("StringId", PrimitiveKind.STRING, { it.orEmpty() })

object FlexibleStringSerializer : LenientSerializer<String>("FlexibleString", PrimitiveKind.STRING, { it.orEmpty() })

object IntBooleanSerializer : LenientSerializer<Boolean?>("IntBoolean", PrimitiveKind.BOOLEAN, ::toBoolean)

object BooleanValueSerializer : LenientSerializer<Boolean?>("BooleanValue", PrimitiveKind.BOOLEAN, ::toBoolean)
