package unnamed;

/** The default text DispatchTask2 kind 5 puts back into the search field. */
public interface TextStrings {
    default String defaultText() {
        throw new UnsupportedOperationException("default search text unknown");
    }
}
