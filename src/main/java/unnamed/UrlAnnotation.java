/*
 * An annotated-text annotation holding one URL with value equality. Two instances are equal and
 * hash alike exactly when their url strings are equal, and toString renders as
 * UrlAnnotation(url=...).
 */
package unnamed;

public final class UrlAnnotation implements androidx.compose.ui.text.AnnotatedString.Annotation {
    public final String url;

    public UrlAnnotation(String url) {
        this.url = url;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof UrlAnnotation) && this.url.equals(((UrlAnnotation) obj).url);
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.url.hashCode();
    }

    @Override
    public final String toString() {
        return CancelSignal.concat("UrlAnnotation(url=", this.url, ")");
    }
}
