package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Function lambdas picked by kind. Kind 17 (PatchApplier): a patch column name, quoted for the
 * SQL that copies the rows; a name that is not a plain identifier fails the patch.
 */
public final class FunctionDispatcher implements Function1 {
    public final byte kind;

    public FunctionDispatcher(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object column) {
        try {
            return PatchApplier.quoteIdentifier((String) column);
        } catch (ConfigException2 error) {
            // Thrown on unchecked, as the Kotlin lambda did.
            throw FunctionDispatcher.<RuntimeException>sneakyThrow(error);
        }
    }

    private static <T extends Throwable> T sneakyThrow(Throwable error) throws T {
        throw (T) error;
    }
}
