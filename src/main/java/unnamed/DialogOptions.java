/*
 * Holds immutable dialog settings with mostly fixed defaults. The constructor always sets dismiss
 * on back press and on outside click to true, securePolicy to Inherit, variant to 2 and tag to
 * empty. Only the width and decor flags come from the caller. equals compares six fields, leaving
 * out tag, and hashCode folds in the same six with a multiplier of 31, so equal options hash
 * alike.
 */
package unnamed;

public final class DialogOptions {
    public final boolean decorFitsSystemWindows;
    public final boolean dismissOnBackPress;
    public final boolean dismissOnClickOutside;
    public final SecurePolicy securePolicy;
    public final String tag;
    public final byte variant;
    public final boolean usePlatformDefaultWidth;

    public DialogOptions(final int n, final boolean usePlatformDefaultWidth, final boolean decorFitsSystemWindows) {
        this.variant = 2;
        this.dismissOnBackPress = true;
        this.dismissOnClickOutside = true;
        this.securePolicy = SecurePolicy.Inherit;
        this.usePlatformDefaultWidth = usePlatformDefaultWidth;
        this.decorFitsSystemWindows = decorFitsSystemWindows;
        this.tag = "";
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof DialogOptions) {
            final DialogOptions dialogOptions = (DialogOptions)o;
            return this.dismissOnBackPress == dialogOptions.dismissOnBackPress && this.dismissOnClickOutside == dialogOptions.dismissOnClickOutside && this.securePolicy == dialogOptions.securePolicy && this.usePlatformDefaultWidth == dialogOptions.usePlatformDefaultWidth && this.decorFitsSystemWindows == dialogOptions.decorFitsSystemWindows && this.variant == dialogOptions.variant;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        final int combined = HashUtils.combine(Boolean.hashCode(this.dismissOnBackPress) * 31, this.dismissOnClickOutside, 31);
        // Built from exactly the fields equals compares, which keeps it consistent with equals.
        return (HashUtils.combine(HashUtils.combine((this.securePolicy.hashCode() + combined) * 31, this.usePlatformDefaultWidth, 31), this.decorFitsSystemWindows, 31) + this.variant) * 31;
    }
}
