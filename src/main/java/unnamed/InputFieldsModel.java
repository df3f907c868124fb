package unnamed;

import androidx.compose.runtime.MutableState;

/** A form's input fields as ClearAction resets them: the chosen item and the typed text. */
public final class InputFieldsModel {
    public final MutableState selection;
    public final MutableOrgDetailsFlow orgDetails;

    public InputFieldsModel(MutableState selection, MutableOrgDetailsFlow orgDetails) {
        this.selection = selection;
        this.orgDetails = orgDetails;
    }
}
