/*
 * Immutable state of a place picker: the slot and purpose it was opened for, the typed query, the
 * suggestion list, and loading and offline flags. copy$default builds a changed copy that always
 * keeps slot and purpose. equals, hashCode and toString cover all six fields.
 */
package unnamed;

import java.util.List;

public final class PickerState {
    public final boolean loading;
    public final boolean offline;
    public final String query;
    public final PickPurpose purpose;
    public final int slot;
    public final List suggestions;

    public PickerState(int i, PickPurpose purpose, String str, List list, boolean z, boolean z2) {
        // The purpose must be non-null; calling getClass on it fails fast with a
        // NullPointerException.
        purpose.getClass();
        this.slot = i;
        this.purpose = purpose;
        this.query = str;
        this.suggestions = list;
        this.loading = z;
        this.offline = z2;
    }

    /**
     * Each set bit in mask i keeps the old value in place of the argument: 4 keeps the query, 8
     * the suggestions, 16 loading and 32 offline. For example, mask 56 takes only the new query
     * and keeps the other three fields.
     */
    public static PickerState copy$default(PickerState pickerState, String str, List list, boolean z, boolean z2, int i) {
        int i2 = pickerState.slot;
        PickPurpose pickerPurpose = pickerState.purpose;
        if ((i & 4) != 0) {
            str = pickerState.query;
        }
        String str2 = str;
        if ((i & 8) != 0) {
            list = pickerState.suggestions;
        }
        List list2 = list;
        if ((i & 16) != 0) {
            z = pickerState.loading;
        }
        boolean z3 = z;
        if ((i & 32) != 0) {
            z2 = pickerState.offline;
        }
        // After merging, purpose, query and suggestions must still be non-null.
        pickerPurpose.getClass();
        str2.getClass();
        list2.getClass();
        return new PickerState(i2, pickerPurpose, str2, list2, z3, z2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PickerState)) {
            return false;
        }
        PickerState pickerState = (PickerState) obj;
        if (this.slot != pickerState.slot || this.purpose != pickerState.purpose || !StringUtils.equal(this.query, pickerState.query) || !StringUtils.equal(this.suggestions, pickerState.suggestions) || this.loading != pickerState.loading || this.offline != pickerState.offline) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.offline) + HashUtils.mixBoolean(HashUtils.mixList(HashUtils.mixString((this.purpose.hashCode() + (Integer.hashCode(this.slot) * 31)) * 31, 31, this.query), 31, this.suggestions), this.loading, 31);
    }

    @Override
    public final String toString() {
        return "PickerState(slot=" + this.slot + ", purpose=" + this.purpose + ", query=" + this.query + ", suggestions=" + this.suggestions + ", loading=" + this.loading + ", offline=" + this.offline + ")";
    }

    /**
     * The picker starts with an empty query and no suggestions, neither loading nor offline.
     */
    public PickerState(int i, PickPurpose pickerPurpose) {
        this(i, pickerPurpose, "", EmptyList.INSTANCE, false, false);
    }
}
