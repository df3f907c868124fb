package unnamed;

/** The review form's submit button label (StopScreenContent kind 2). */
public final class FormButtonContent implements Function2 {
    public final ExtendedContext resources;
    public final Object formState;
    public final byte kind;

    public FormButtonContent(ExtendedContext resources, Object formState, byte kind) {
        this.resources = resources;
        this.formState = formState;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        sl1 c = composer instanceof sl1 ? (sl1) composer : Composer.of(composer);
        if (!c.R(((Integer) changed) & 1, (((Integer) changed) & 3) != 2)) {
            c.U();
            return te5.a;
        }
        // As the other submit labels (ComposableSlot's): a spinner while the review is sent or its photos upload,
        // the submit text otherwise.
        ReviewFormState form = ReviewFormState.of(((InstallFlag) this.formState).getValue());
        if (form.submitting || form.uploading) {
            c.a0(1662286500);
            fs3.a(zm4.k(gr2.b, 20.0F), 0L, 2.0F, 0L, 0, 0.0F, c, 390, 58);
        } else {
            c.a0(1662288781);
            g45.b(this.resources.submitText(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 262142);
        }
        c.p(false);
        return te5.a;
    }
}
