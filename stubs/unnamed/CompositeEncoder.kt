// Stands for kotlinx.serialization's CompositeEncoder, under the name some decompiled serializers use
// (members as in SerialOutput).
package unnamed

interface CompositeEncoder : SerialOutput {
    companion object {
        @JvmStatic fun of(x: kotlinx.serialization.encoding.CompositeEncoder): CompositeEncoder = x as? CompositeEncoder ?: object : CompositeEncoder, kotlinx.serialization.encoding.CompositeEncoder by x {}
    }
}
