package unnamed;

// androidx.compose.ui.text.AnnotatedString.Annotation under the callers' name: the marker of values
// an annotated string can carry (url, verbatim text-to-speech, ...).
public interface TextAnnotation extends androidx.compose.ui.text.AnnotatedString.Annotation {
}
