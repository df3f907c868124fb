package unnamed;

/**
 * Recomposition lambda that calls ShowDownloadItem again with the captured arguments.
 *
 * The second constructor builds the content slot that LocaleStrings.A.e fills (b, three
 * arguments); the two share no fields.
 */
public final class ContentLambda implements Function2<Object, Object, Object>, xk1 {
   public final ContentSource source;
   public final ExtendedContext theme;
   public final boolean enabled;
   public final boolean visible;
   public final boolean selected;
   public final Action2 onClick;
   public final Action2 onLongClick;
   public final Action2 onDismiss;
   public final Action2 onSubmit;
    public final Handler2 navigationState;
    public final boolean isExpanded;
    public final boolean isCollapsed;
    // Named theme in a second class of this name; theme names the ExtendedContext above.
    public final Store store;
    public final EventFlow colors;
    public final wk1 first;
    public final wk1 second;
    public final wk1 third;
    public final Slot modifier;
    public final TextStyleAttrs callbacks;

   public ContentLambda(ContentSource source, ExtendedContext theme, boolean enabled, boolean visible, boolean selected, Action2 onClick, Action2 onLongClick, Action2 onDismiss, Action2 onSubmit, int changed) {
      this.source = source;
      this.theme = theme;
      this.enabled = enabled;
      this.visible = visible;
      this.selected = selected;
      this.onClick = onClick;
      this.onLongClick = onLongClick;
      this.onDismiss = onDismiss;
      this.onSubmit = onSubmit;
      this.navigationState = null;
      this.isExpanded = false;
      this.isCollapsed = false;
      this.store = null;
      this.colors = null;
      this.first = null;
      this.second = null;
      this.third = null;
      this.modifier = null;
      this.callbacks = null;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      ((Number) changed).intValue();
      // Flags are rebuilt from the constant 1 on every call, whatever value the composer passes as
      // changed.
      int flags = UiHelpers2.interleaveBits(1);
      AccountContent.ShowDownloadItem(this.source, this.theme, this.enabled, this.visible, this.selected, this.onClick, this.onLongClick, this.onDismiss, this.onSubmit, (Composer) composer, flags);
      return UnitValue.INSTANCE;
   }

    public ContentLambda(Handler2 navigationState, boolean isExpanded, boolean isCollapsed, Store theme, EventFlow colors, wk1 first, wk1 second, wk1 third, Slot modifier, TextStyleAttrs callbacks) {
        this.navigationState = navigationState;
        this.isExpanded = isExpanded;
        this.isCollapsed = isCollapsed;
        this.store = theme;
        this.colors = colors;
        this.first = first;
        this.second = second;
        this.third = third;
        this.modifier = modifier;
        this.callbacks = callbacks;
        this.source = null;
        this.theme = null;
        this.enabled = false;
        this.visible = false;
        this.selected = false;
        this.onClick = null;
        this.onLongClick = null;
        this.onDismiss = null;
        this.onSubmit = null;
    }

    @Override
    public final Object b(Object obj, Object obj2, Object obj3) {
        wk1 content = (wk1) obj;
        sl1 composer = (sl1) obj2;
        int intValue = ((Number) obj3).intValue();
        // When bits 6 are clear, this records whether content changed: 4 if composer.h reports a
        // change, else 2.
        if ((intValue & 6) == 0) {
            intValue |= composer.h(content) ? 4 : 2;
        }
        // Flags whose 0x13 bits equal 18, such as 2|16, allow skipping. Otherwise the content is
        // drawn.
        if (composer.R(intValue & 1, (intValue & 0x13) != 18)) {
            // Shifting by 3 and masking 112 moves content's flags into its parameter slot. For
            // example, 4 becomes 32.
            LocaleStrings.A.e(this.navigationState.a.g, content, this.isExpanded, this.isCollapsed, this.store, this.colors, this.first, this.second, this.third, this.modifier, this.callbacks, null, null, composer, (intValue << 3) & 112);
        } else {
            composer.U();
        }
        return te5.a;
    }
}
