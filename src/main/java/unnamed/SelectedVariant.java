package unnamed;

import tm.takmyn.core.model.TransitVariant;

/** A transit line's variant selection: the variant now shown, or null. */
public interface SelectedVariant {
    TransitVariant current();
}
