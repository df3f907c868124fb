// Stands for kotlinx.serialization's CompositeDecoder, under the name some decompiled serializers use
// (members as in SerialInput).
package unnamed

interface cc0 : SerialInput {
    companion object {
        @JvmStatic fun of(x: kotlinx.serialization.encoding.CompositeDecoder): cc0 = x as? cc0 ?: object : cc0, kotlinx.serialization.encoding.CompositeDecoder by x {}
    }
}
