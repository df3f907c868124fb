/*
 * Runs one of two asset checks chosen by variant. Variant 0 returns the names of the non-empty
 * subfolders of map/fonts, and any other variant returns whether map/sprites/takmyn.json can be
 * opened. Both paths catch every exception and fall back to an empty list or false.
 */
package unnamed;
import kotlin.collections.CollectionsKt;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class FontListProvider implements Action2 {
    public final byte variant;
    public final FontOwner owner;

    public FontListProvider(FontOwner fontOwner, byte b) {
        this.variant = b;
        this.owner = fontOwner;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                // Font folders under map/fonts that are not files and are not empty
                Context appContext = this.owner.app;
                List fontNames;
                try {
                    String[] entries = appContext.getAssets().list("map/fonts");
                    if (entries != null) {
                        ArrayList folders = new ArrayList();
                        for (String entry : entries) {
                            // Names containing a dot count as files and are skipped; every other
                            // name is listed again and kept only if it has at least one entry, so
                            // ["a", "b.ttf"] with a non-empty a gives ["a"].
                            if (!Strings.contains(entry, '.')) {
                                String[] files = appContext.getAssets().list("map/fonts/" + entry);
                                if (files != null && files.length != 0) {
                                    folders.add(entry);
                                }
                            }
                        }
                        fontNames = CollectionsKt.toList(folders);
                    } else {
                        fontNames = null;
                    }
                    if (fontNames != null) {
                        return fontNames;
                    }
                } catch (Exception unused) {
                }
                // Reached when the top listing is null or any listing throws; an exception
                // part-way drops folders already found.
                return EmptyList.INSTANCE;
            }
            default: {
                boolean z = false;
                try {
                    // The stream is opened and closed at once without reading, only to test that
                    // the asset exists.
                    this.owner.app.getAssets().open("map/sprites/takmyn.json").close();
                    z = true;
                } catch (Exception unused) {
                }
                return Boolean.valueOf(z);
            }
        }
    }
}
