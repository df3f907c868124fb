package unnamed;

/**
 * A pick in the language list (ContentLambda6 kind 12), by kind: 17 hands the row's language to the list's
 * onSelect callback.
 */
public final class LanguageSelect implements Action2 {
    public final Callback3 onSelect;
    public final Language language;
    public final byte kind;

    public LanguageSelect(Callback3 onSelect, Language language, byte kind) {
        this.onSelect = onSelect;
        this.language = language;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (kind != 17) {
            throw new IllegalStateException("kind " + kind);
        }
        onSelect.invoke(language);
        return UnitValue.INSTANCE;
    }
}
