// Stands for kotlinx.serialization's CompositeEncoder, under the name some decompiled serializers use
// (members as in SerialOutput).
package unnamed

interface Encoder2 : SerialOutput {
    companion object {
        @JvmStatic fun of(x: kotlinx.serialization.encoding.CompositeEncoder): Encoder2 = x as? Encoder2 ?: object : Encoder2, kotlinx.serialization.encoding.CompositeEncoder by x {}
    }
}
