/*
 * Accumulates entries in one callbacks list. logWithTag, addPair and addTriple each hand that list
 * to Logger3.addEntry with their own separator and flag value, while applyPrefix appends a list of
 * VoiceInstruction items in order.
 */
package unnamed;


import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The list holds the voice-instruction steps the turn formatters build. (Its WorkManager
 * constraint-tracker members moved to librarycopies/unnamed/ConnectionMonitor.java.txt.)
 */
public final class ConnectionMonitor {
    public final ArrayList callbacks;
    public ConnectionMonitor() {
        ArrayList list = new ArrayList();
        this.callbacks = list;
    }
    /**
     * Bit 4 of flags drops str2 and passes null in its place: flags 4 or 6 send null, while flags
     * 0 or 2 send str2.
     */
    public static void logWithTag(ConnectionMonitor monitor, String str, String str2, int flags) {
        Logger3.addEntry((flags & 4) != 0 ? null : str2, str, " ", 16, monitor.callbacks);
    }
    public void applyPrefix(String prefix, List items) {
        items.getClass();
        Iterator iterator = items.iterator();
        int i = 0;
        while (iterator.hasNext()) {
            Object obj = iterator.next();
            int i1 = i + 1;
            // The index only goes negative after int overflow past Integer.MAX_VALUE items, and in
            // that case this branch throws.
            if (i < 0) {
                CollectionUtils.throwIndexOverflow();
                throw null;
            }
            VoiceInstruction entry = (VoiceInstruction) obj;
            // only the first entry is rebuilt with the given text
            if (i == 0) {
                String name = entry.text;
                String value = entry.value;
                boolean marked = entry.required;
                boolean enabled = entry.optional;
                // Fails with NullPointerException on a null value before the replacement is built.
                // The other fields are copied unchanged, with prefix passed as the third
                // constructor argument.
                value.getClass();
                entry = new VoiceInstruction(name, value, prefix, marked, enabled);
            }
            this.callbacks.add(entry);
            i = i1;
        }
    }

    public void addPair(String a, String b) {
        Logger3.addEntry(a, b, ", ", 8, this.callbacks);
    }

    public void addTriple(String prefix, String middle, String suffix) {
        middle.getClass();
        Logger3.addEntry(prefix, middle, suffix, 24, this.callbacks);
    }

}
