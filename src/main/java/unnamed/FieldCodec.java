/*
 * Base for encodable values that report their encoded size and write themselves.
 */
package unnamed;

public abstract class FieldCodec {
    protected int memoizedHashCode;

    public abstract int encodedSize(CodecSchema encoder);
    public abstract void writeTo(CodedWriter writer);
}
