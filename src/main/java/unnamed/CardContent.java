package unnamed;

/** A StopScreenContent card's content (kind 0: the write-review form's sign-in card). */
public final class CardContent implements Function2 {
    public final ExtendedContext resources;
    public final Object navController;
    public final byte kind;

    public CardContent(ExtendedContext resources, Object navController, byte kind) {
        this.resources = resources;
        this.navController = navController;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Kind 0, the write-review form's card for signed-out users: one row whose tap opens the Takmyn ID account
        // screen to sign in.
        Composer c = (Composer) composer;
        int bits = (Integer) changed;
        if (c.shouldExecute(bits & 1, (bits & 3) != 2)) {
            AppUi.listItem(this.resources.signIn(), null, null, null, null, null, 0,
                    (Action2) () -> { ((NavBackStack) this.navController).push(IdAccount.INSTANCE); return UnitValue.INSTANCE; }, c, 0, 114);
        } else {
            c.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
