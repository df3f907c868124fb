package unnamed;

/**
 * A row's click bound to one value: a rubric row hands the rubric to the select callback (ComposableScreenLambda
 * kind 5, byte 26: DispatchLambda2's kind 26); the report form's problem row (EditScreenLambda kind 0, byte 6) makes
 * the value the form's problem (ReportForm.copy mask 0x7FFFC keeps every other field but the text); the search results
 * header's tap (EditScreenLambda's default kind, byte 16, with the back stack and the results' entry) opens the search
 * input at the entry's query, to search again.
 */
public final class BoundAction implements Action2, gk1 {
    public final Object onSelect;
    public final Object value;
    public final byte kind;

    public BoundAction(Object onSelect, Object value, byte kind) {
        this.onSelect = onSelect;
        this.value = value;
        this.kind = kind;
    }

    // The rows' modifiers take the click as gk1.
    @Override
    public final Object a() {
        return invoke();
    }

    @Override
    public final Object invoke() {
        if (kind == 6) {
            tm.takmyn.ui.edit.ReportFormViewModel viewModel = (tm.takmyn.ui.edit.ReportFormViewModel) onSelect;
            tm.takmyn.ui.edit.ReportForm form = (tm.takmyn.ui.edit.ReportForm) viewModel.formState.getValue();
            // A blank text of the building's wrong address starts from the address prefillAddress loaded (searchQuery).
            String text = value == ReportProblem.BUILDING_ADDRESS && form.text.isBlank() ? viewModel.searchQuery : form.text;
            viewModel.formState.setValue(tm.takmyn.ui.edit.ReportForm.copy(form, (ReportProblem) value, text, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, false, false, null, 0x7FFFC));
        } else if (kind == 16) {
            ((NavBackStack) onSelect).navigate(new SearchItem(((RubricItem) value).query));
        } else {
            return new DispatchLambda2(onSelect, value, kind).invoke();
        }
        return UnitValue.INSTANCE;
    }
}
