// Stands for kotlinx.serialization's CompositeDecoder, under the name some decompiled serializers use
// (members as in SerialInput).
package unnamed

interface StructureDecoder : SerialInput {
    companion object {
        @JvmStatic fun of(x: kotlinx.serialization.encoding.CompositeDecoder): StructureDecoder = x as? StructureDecoder ?: object : StructureDecoder, kotlinx.serialization.encoding.CompositeDecoder by x {}
    }
}
