// Stands for kotlinx.serialization's CompositeDecoder, under the name some decompiled serializers use
// (members as in SerialInput).
package unnamed

interface CompositeDecoder : SerialInput {
    companion object {
        @JvmStatic fun of(x: kotlinx.serialization.encoding.CompositeDecoder): CompositeDecoder = x as? CompositeDecoder ?: object : CompositeDecoder, kotlinx.serialization.encoding.CompositeDecoder by x {}
    }
}
