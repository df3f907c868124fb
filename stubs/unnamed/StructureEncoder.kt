// Stands for kotlinx.serialization's CompositeEncoder, under the name some decompiled serializers use
// (members as in SerialOutput).
package unnamed

interface StructureEncoder : SerialOutput {
    companion object {
        @JvmStatic fun of(x: kotlinx.serialization.encoding.CompositeEncoder): StructureEncoder = x as? StructureEncoder ?: object : StructureEncoder, kotlinx.serialization.encoding.CompositeEncoder by x {}
    }
}
