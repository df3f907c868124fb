// Stands for kotlinx.serialization's CompositeDecoder (what beginStructure hands a $serializer),
// with the shrunk (t, v, r, ...) and other names the decompiled serializers call it by.
package unnamed

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder

interface SerialInput : CompositeDecoder {
    fun t(d: SerialDescriptor): Int = decodeElementIndex(d)
    fun a(d: SerialDescriptor) = endStructure(d)
    fun endDecoding(d: SerialDescriptor) = endStructure(d)
    fun r(d: SerialDescriptor, i: Int): String = decodeStringElement(d, i)
    fun decodeString(d: SerialDescriptor, i: Int): String = decodeStringElement(d, i)
    fun m(d: SerialDescriptor, i: Int): Int = decodeIntElement(d, i)
    fun decodeInt(d: SerialDescriptor, i: Int): Int = decodeIntElement(d, i)
    fun f(d: SerialDescriptor, i: Int): Long = decodeLongElement(d, i)
    fun readLong(d: SerialDescriptor, i: Int): Long = decodeLongElement(d, i)
    fun x(d: SerialDescriptor, i: Int): Double = decodeDoubleElement(d, i)
    fun decodeDouble(d: SerialDescriptor, i: Int): Double = decodeDoubleElement(d, i)
    fun p(d: SerialDescriptor, i: Int): Boolean = decodeBooleanElement(d, i)
    fun g(d: SerialDescriptor, i: Int): Char = decodeCharElement(d, i)
    fun l(d: SerialDescriptor, i: Int): Short = decodeShortElement(d, i)
    fun <T> v(d: SerialDescriptor, i: Int, s: DeserializationStrategy<T?>, old: T?): T? = decodeNullableSerializableElement(d, i, s, old)
    fun <T> decodeNullableElement(d: SerialDescriptor, i: Int, s: DeserializationStrategy<T?>, old: T?): T? = decodeNullableSerializableElement(d, i, s, old)
    fun <T> decodeNullable(d: SerialDescriptor, i: Int, s: DeserializationStrategy<T?>, old: T?): T? = decodeNullableSerializableElement(d, i, s, old)
    fun <T> y(d: SerialDescriptor, i: Int, s: DeserializationStrategy<T>, old: T?): T = decodeSerializableElement(d, i, s, old)
    fun <T> decodeElement(d: SerialDescriptor, i: Int, s: DeserializationStrategy<T>, old: T?): T = decodeSerializableElement(d, i, s, old)
    fun <T> decodeSerializable(d: SerialDescriptor, i: Int, s: DeserializationStrategy<T>, old: T?): T = decodeSerializableElement(d, i, s, old)

    companion object {
        // The library's own decoder, seen under this name.
        @JvmStatic fun of(d: CompositeDecoder): SerialInput = d as? SerialInput ?: object : SerialInput, CompositeDecoder by d {}
    }
}
