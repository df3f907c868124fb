// Stands for kotlinx.serialization's CompositeEncoder, under the name some decompiled serializers use
// (members as in SerialOutput).
package unnamed

interface dc0 : SerialOutput {
    companion object {
        @JvmStatic fun of(x: kotlinx.serialization.encoding.CompositeEncoder): dc0 = x as? dc0 ?: object : dc0, kotlinx.serialization.encoding.CompositeEncoder by x {}
    }
}
