package unnamed;

/**
 * The value (shrunk name) ContentLambda5's mode 1 hands to the composable lambda it wraps; nothing in the file reads
 * it, so no member is known.
 */
public interface eb2 {
}
