package unnamed;

import tm.takmyn.ui.edit.ReportForm;
import tm.takmyn.ui.edit.ReportFormViewModel;

/**
 * A report form field's change (EditScreenLambda kind 0): the typed text, or for 17 the consent checkbox's new value,
 * copied into the view model's form. The byte picks the field: contact name (0), position (13), contact phone (14),
 * contact e-mail (15), comment (16), owner consent (17); the mask keeps every other field (ReportForm.copy).
 */
public final class FormUpdate implements ik1 {
    public final ReportFormViewModel viewModel;
    public final byte kind;

    public FormUpdate(ReportFormViewModel viewModel, byte kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object e(Object value) {
        int mask;
        switch (kind) {
            case 0: mask = 0x7EFFF; break;
            case 13: mask = 0x7DFFF; break;
            case 14: mask = 0x7BFFF; break;
            case 15: mask = 0x77FFF; break;
            case 16: mask = 0x7FDFF; break;
            case 17: mask = 0x6FFFF; break;
            default: throw new IllegalStateException("kind " + kind);
        }
        String text = kind == 17 ? null : (String) value;
        boolean consent = kind == 17 && (Boolean) value;
        MutableOrgDetailsFlow formState = viewModel.formState;
        ReportForm form = (ReportForm) formState.getValue();
        formState.setValue(ReportForm.copy(form, null, null, null, null, null, null, null, null, null, text, null, null, text, text, text, text, consent, false, null, mask));
        return Unit2.INSTANCE;
    }
}
