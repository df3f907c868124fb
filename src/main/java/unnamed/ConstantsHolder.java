/*
 * Holds one shared default Codec, created once when the class is loaded.
 */
package unnamed;

public abstract class ConstantsHolder {
	public static final Codec defaultCodec = new Codec(new CodecConfig((byte) 13), (byte) 0);
}
