/*
 * A no-argument action that clears part of an InputFieldsModel, chosen by kind. Kind 0 sets the
 * selection to null, and any other kind updates the org-details flow with null and an empty
 * string. Both branches return the unit value.
 */
package unnamed;

public final class ClearAction implements Action2 {
    public final byte kind;
    public final InputFieldsModel owner;

    public ClearAction(InputFieldsModel owner, byte kind) {

        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {

        byte classKind = this.kind;
        UnitValue unitValue = UnitValue.INSTANCE;
        InputFieldsModel owner = this.owner;
        switch (classKind) {
            case 0:
                owner.selection.setValue(null);
                return unitValue;
            default:
                MutableOrgDetailsFlow mutableOrgDetailsFlow = owner.orgDetails;
                mutableOrgDetailsFlow.update(null, "");
                return unitValue;
        }
    }
}
