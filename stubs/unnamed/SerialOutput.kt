// Stands for kotlinx.serialization's CompositeEncoder (what beginStructure hands a $serializer),
// with the shrunk (A, p, o, ...) and other names the decompiled serializers call it by.
package unnamed

import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder

interface SerialOutput : CompositeEncoder {
    // The decompiled calls pass no index; the library's formats decide defaults per format.
    fun shouldEncodeElementDefault(d: SerialDescriptor): Boolean = shouldEncodeElementDefault(d, 0)
    fun shouldEncodeDefaults(d: SerialDescriptor): Boolean = shouldEncodeElementDefault(d, 0)
    fun A(d: SerialDescriptor): Boolean = shouldEncodeElementDefault(d, 0)
    fun a(d: SerialDescriptor) = endStructure(d)
    fun endEncoding(d: SerialDescriptor) = endStructure(d)
    fun o(d: SerialDescriptor, i: Int, v: String) = encodeStringElement(d, i, v)
    fun encodeString(d: SerialDescriptor, i: Int, v: String) = encodeStringElement(d, i, v)
    fun z(d: SerialDescriptor, i: Int, v: Long) = encodeLongElement(d, i, v)
    fun writeLong(d: SerialDescriptor, i: Int, v: Long) = encodeLongElement(d, i, v)
    // These three take (index, value, descriptor), in the order the calls pass them.
    fun i(i: Int, v: Int, d: SerialDescriptor) = encodeIntElement(d, i, v)
    fun encodeInt(i: Int, v: Int, d: SerialDescriptor) = encodeIntElement(d, i, v)
    fun encodeIntAt(i: Int, v: Int, d: SerialDescriptor) = encodeIntElement(d, i, v)
    fun encodeIntElement(i: Int, v: Int, d: SerialDescriptor) = encodeIntElement(d, i, v)
    fun n(d: SerialDescriptor, i: Int, v: Boolean) = encodeBooleanElement(d, i, v)
    fun w(d: SerialDescriptor, i: Int, v: Double) = encodeDoubleElement(d, i, v)
    fun encodeDouble(d: SerialDescriptor, i: Int, v: Double) = encodeDoubleElement(d, i, v)
    fun r(d: SerialDescriptor, i: Int, v: Char) = encodeCharElement(d, i, v)
    fun q(d: SerialDescriptor, i: Int, v: Short) = encodeShortElement(d, i, v)
    fun <T : Any> p(d: SerialDescriptor, i: Int, s: SerializationStrategy<T>, v: T?) = encodeNullableSerializableElement(d, i, s, v)
    fun <T : Any> encodeNullableElement(d: SerialDescriptor, i: Int, s: SerializationStrategy<T>, v: T?) = encodeNullableSerializableElement(d, i, s, v)
    fun <T : Any> encodeNullable(d: SerialDescriptor, i: Int, s: SerializationStrategy<T>, v: T?) = encodeNullableSerializableElement(d, i, s, v)
    fun <T> f(d: SerialDescriptor, i: Int, s: SerializationStrategy<T>, v: T) = encodeSerializableElement(d, i, s, v)
    fun <T> encodeElement(d: SerialDescriptor, i: Int, s: SerializationStrategy<T>, v: T) = encodeSerializableElement(d, i, s, v)
    fun <T> encodeSerializable(d: SerialDescriptor, i: Int, s: SerializationStrategy<T>, v: T) = encodeSerializableElement(d, i, s, v)

    companion object {
        // The library's own encoder, seen under this name.
        @JvmStatic fun of(e: CompositeEncoder): SerialOutput = e as? SerialOutput ?: object : SerialOutput, CompositeEncoder by e {}
    }
}
