/*
 * Static helpers that build a message by appending values to a prefix and then throw a chosen
 * exception type, plus a Configuration reader. Two of the helpers throw a checked IOException or
 * FileNotFoundException without declaring it, by routing the exception through rethrowUnchecked.
 * Instances act as a host call whose mode picks which navigation event is sent, and as a support
 * check that always answers false.
 */
package unnamed;

import android.content.res.Configuration;
import android.os.IInterface;

import androidx.car.app.navigation.INavigationHost;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.NoSuchElementException;

public final class ErrorHelper implements HostCall, SupportCheck {
    public final byte mode;

    public ErrorHelper(byte mode) {
        this.mode = mode;
    }

    /**
     * Reads the font weight adjustment straight from the configuration.
     */
    public static int fontWeightAdjustment(Configuration configuration) {
        return configuration.fontWeightAdjustment;
    }

    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }

    /**
     * Appends index to the builder the caller passed in, so that builder is changed before the
     * exception is thrown.
     */
    public static void throwIndexOutOfBounds(int index, StringBuilder builder) {
        builder.append(index);
        String message = builder.toString();
        throw new IndexOutOfBoundsException(message);
    }

    public static void throwIoException(Object value, String prefix) throws IOException {
        String message = new StringBuilder(prefix).append(value).toString();
        throw new IOException(message);
    }

    public static void throwIoExceptionUnchecked(String message) {
        // The try only hands the new IOException to rethrowUnchecked, which throws it unchanged;
        // the catch never completes normally.
        try {
            throw new IOException(message);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    public static void throwIoException(String prefix, long first, Object middle, long second) throws IOException {
        String message = new StringBuilder(prefix).append(first).append(middle).append(second).toString();
        throw new IOException(message);
    }

    public static void throwIllegalState(String prefix, Object first, Object second) {
        String message = new StringBuilder(prefix).append(first).append(second).toString();
        throw new IllegalStateException(message);
    }

    public static void throwIllegalState(String prefix, Object first, Object second, Object third, Object fourth) {
        String message = new StringBuilder(prefix).append(first).append(second).append(third).append(fourth).toString();
        throw new IllegalStateException(message);
    }

    /**
     * Wraps cause so that a checked throwable can leave as an unchecked one.
     */
    public static void throwRuntime(Throwable cause) {
        throw new RuntimeException(cause);
    }

    public static void throwClassCast() {
        throw new ClassCastException();
    }

    public static void throwFileNotFound(Object value, String prefix) {
        try {
            throw new FileNotFoundException(new StringBuilder(prefix).append(value).toString());
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    public static void throwUnsupported(String message) {
        throw new UnsupportedOperationException(message);
    }

    public static void failIllegalState(String prefix, Object first, Object second, Object third, Object fourth) {
        String message = new StringBuilder(prefix).append(first).append(second).append(third).append(fourth).toString();
        throw new IllegalStateException(message.toString());
    }

    public static void throwIllegalArgument(Object value, String prefix) {
        throw new IllegalArgumentException(new StringBuilder(prefix).append(value).toString());
    }

    public static void throwIllegalState(Object value, String prefix) {
        throw new IllegalStateException(new StringBuilder(prefix).append(value).toString());
    }

    public static void failIllegalState(Object value, String prefix) {
        String message = new StringBuilder(prefix).append(value).toString();
        throw new IllegalStateException(message);
    }

    public static void raiseIllegalState(Object value, String prefix) {
        String message = new StringBuilder(prefix).append(value).toString();
        throw new IllegalStateException(message.toString());
    }

    @Override
    public boolean isSupported() {
        return false;
    }

    @Override
    public Object dispatchNavigationEvent(IInterface service) throws android.os.RemoteException {
        // Mode 21 reports navigationEnded and every other mode reports navigationStarted; both
        // paths return null.
        switch (this.mode) {
            case 21:
                ((INavigationHost) service).navigationEnded();
                return null;
            default:
                ((INavigationHost) service).navigationStarted();
                return null;
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Because T is erased, the cast performs no check and the original throwable leaves
        // unchanged. The RuntimeException return type lets callers put throw in front of the call,
        // which ends the path.
        throw (T) thrown;
    }

    // Compose's graphics bridge reaching a path it cannot unwrap (throwUnsupportedOperationException).
    public static void fail(String message) {
        throw new UnsupportedOperationException(message);
    }

    // A failure the caller recovers from itself (leaves the outline as it was, drops the tile): logged only.
    public static void report(String message) {
        android.util.Log.w("Takmyn", message);
    }

    // A message with a value and its closing quote: prefix + value + quote, as the libraries build theirs.
    public static String quoted(char quote, String prefix, String value) {
        return prefix + value + quote;
    }
}
