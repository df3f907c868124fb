package unnamed;

/**
 * The building address form's submit (DetailsScreenContent kind 2): hands the street and the house number as typed
 * to the form's submit, which sends them as the building's edit.
 */
public final class iu implements gk1 {
    public final wk1 onSubmit;
    public final cu2 street;
    public final cu2 houseNumber;

    public iu(wk1 onSubmit, cu2 street, cu2 houseNumber) {
        this.onSubmit = onSubmit;
        this.street = street;
        this.houseNumber = houseNumber;
    }

    @Override
    public final Object a() {
        return this.onSubmit.invoke(this.street.getValue(), this.houseNumber.getValue());
    }
}
