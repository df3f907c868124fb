/*
 * Captured-argument lambda that, when invoked, renders InputFields.InputField with its fifteen
 * stored values and the composer. It passes fixed flags and ignores the change bits it is given.
 */
package unnamed;

public final class RouteScreenLambda2 implements Function2 {
   public final String title;
   public final Callback3 onAction;
   public final Modifier2 modifier;
   public final boolean enabled;
   public final Session session;
   public final Function2 content;
   public final Function2 footer;
   public final Store store;
   public final ScrollState listState;
   public final Shapes shapes;
   public final boolean selected;
   public final int maxLines;
   public final boolean expanded;
   public final Slot slot;
   public final TextStyleAttrs style;

   /**
    * The changed argument is not stored, and expanded arrives as an int but is kept as a boolean.
    */
   public RouteScreenLambda2(String title, Callback3 onAction, Modifier2 modifier, boolean enabled, Session session, Function2 content, Function2 footer, Store store, ScrollState listState, Shapes shapes, boolean selected, int maxLines, int expanded, Slot slot, TextStyleAttrs style, int changed) {
      this.title = title;
      this.onAction = onAction;
      this.modifier = modifier;
      this.enabled = enabled;
      this.session = session;
      this.content = content;
      this.footer = footer;
      this.store = store;
      this.listState = listState;
      this.shapes = shapes;
      this.selected = selected;
      this.maxLines = maxLines;
      // Any non-zero value becomes true and is passed back as 1; e.g. 2 is not preserved.
      this.expanded = expanded != 0;
      this.slot = slot;
      this.style = style;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).getClass();
      // Flags come from the constant 817889281 through interleaveBits, so they are the same on
      // every call.
      int flags = UiHelpers2.interleaveBits(817889281);
      InputFields.InputField(this.title, this.onAction, this.modifier, this.enabled, this.session, this.content, this.footer, this.store, this.listState, this.shapes, this.selected, this.maxLines, this.expanded ? 1 : 0, this.slot, this.style, composer, flags);
      return UnitValue.INSTANCE;
   }
}
