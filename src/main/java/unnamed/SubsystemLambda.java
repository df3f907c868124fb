/*
 * Captured-argument lambda that, when invoked, renders Panels.Panel with the stored arrangement,
 * modifier, header and body content, slot, four insets and gap. It passes fixed flags and ignores
 * the change bits it is given.
 */
package unnamed;

public final class SubsystemLambda implements Function2 {
   public final Arrangement2 arrangement;
   public final Modifier2 modifier;
   public final Function2 headerContent;
   public final Function2 bodyContent;
   public final Slot slot;
   public final long startInset;
   public final long topInset;
   public final long endInset;
   public final long bottomInset;
   public final long gap;

   /**
    * The changed argument is not stored.
    */
   public SubsystemLambda(Arrangement2 arrangement, Modifier2 modifier, Function2 headerContent, Function2 bodyContent, Slot slot, long startInset, long topInset, long endInset, long bottomInset, long gap, int changed) {
      this.arrangement = arrangement;
      this.modifier = modifier;
      this.headerContent = headerContent;
      this.bodyContent = bodyContent;
      this.slot = slot;
      this.startInset = startInset;
      this.topInset = topInset;
      this.endInset = endInset;
      this.bottomInset = bottomInset;
      this.gap = gap;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).getClass();
      // Flags always come from the constant 7 through interleaveBits.
      int flags = UiHelpers2.interleaveBits(7);
      Panels.Panel(this.arrangement, this.modifier, this.headerContent, this.bodyContent, this.slot, this.startInset, this.topInset, this.endInset, this.bottomInset, this.gap, composer, flags);
      return UnitValue.INSTANCE;
   }
}
