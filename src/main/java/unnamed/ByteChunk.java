/*
 * Holds one chunk's position, its bytes and a flag marking the final chunk, all fixed at
 * construction.
 */
package unnamed;

public final class ByteChunk {
    public final int index;
    public final byte[] bytes;
    public final boolean last;

    public ByteChunk(int index, byte[] bytes, boolean last) {
        this.index = index;
        this.bytes = bytes;
        this.last = last;
    }
}
