/*
 * A text annotation carrying a verbatim string. Equality, hash and toString all derive from that
 * string alone, so two annotations with the same text are interchangeable, for example as map keys
 * or when annotated text is compared.
 */
package unnamed;

public final class VerbatimTtsAnnotation implements androidx.compose.ui.text.AnnotatedString.Annotation {

    public final String verbatim;

    public VerbatimTtsAnnotation(String verbatim) {
        this.verbatim = verbatim;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof VerbatimTtsAnnotation) {
                String locale = ((VerbatimTtsAnnotation) obj).verbatim;
                return verbatim.equals(locale);
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return verbatim.hashCode();
    }

    public final String toString() {
        return MessageBuilder.concat("VerbatimTtsAnnotation(verbatim=", verbatim, ")");
    }
}
