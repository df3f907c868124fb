package unnamed;

/** Turns a label value into text (ComposeLambda3 kinds 20 and 21 read it from the string tables). */
public interface LabelResolver {
    default String resolveLabel(Object label) {
        throw new UnsupportedOperationException("label text unknown");
    }
}
