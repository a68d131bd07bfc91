package fam.core.model.entities.content

import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Writes a type as its value and reads it back in any letter case; a value that names no object
 * becomes Unknown, so a new server type does not fail decoding.
 */
object ContentTypeSerializer : KSerializer<ContentType> {

    override val descriptor = PrimitiveSerialDescriptor("ContentType", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): ContentType {
        val value = decoder.decodeString()
        return ContentType.valueMap[value.lowercase()] ?: ContentType.Unknown(value)
    }

    override fun serialize(encoder: Encoder, value: ContentType) = encoder.encodeString(value.value)
}

/**
 * The object instances of a sealed hierarchy, nested sealed classes included; needs kotlin-reflect.
 */
fun <T : Any> KClass<out T>.subclassesOf(): List<T> =
    sealedSubclasses.flatMap { sub -> sub.objectInstance?.let { listOf(it) } ?: sub.subclassesOf() }
