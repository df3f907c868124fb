/*
 * An IllegalArgumentException whose message is built from the two ints and the text Unpaired
 * surrogate at index and of.
 */
package unnamed;

public final class UnpairedSurrogateException extends IllegalArgumentException {
    public UnpairedSurrogateException(int i, int i2) {
        super(MessageBuilder.format(i, i2, "Unpaired surrogate at index ", " of "));
    }
}
