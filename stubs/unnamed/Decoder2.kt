// Stands for kotlinx.serialization's CompositeDecoder, under the name some decompiled serializers use
// (members as in SerialInput).
package unnamed

interface Decoder2 : SerialInput {
    companion object {
        @JvmStatic fun of(x: kotlinx.serialization.encoding.CompositeDecoder): Decoder2 = x as? Decoder2 ?: object : Decoder2, kotlinx.serialization.encoding.CompositeDecoder by x {}
    }
}
