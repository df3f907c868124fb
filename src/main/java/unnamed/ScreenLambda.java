/*
 * Composable lambda that holds every argument of ComposeRemember.RenderScreen, including two
 * captured change masks. Each time it is invoked with a composer, it replays them to RenderScreen
 * and returns Unit. The composer's own changed value takes no part in the flags that are passed
 * on.
 */
package unnamed;

public final class ScreenLambda implements Function2 {
   public final Navigator navigator;
   public final CharSequence heading;
   public final Function2 header;
   public final UiState uiState;
   public final ComposableChild onAction;
   public final Function2 footer;
   public final Function2 leading;
   public final Function2 trailing;
   public final Function2 overlay;
   public final Function2 banner;
   public final boolean enabled;
   public final boolean expanded;
   public final boolean visible;
   public final EventFlow colors;
   public final SizeProvider2 typography;
   public final TextStyleAttrs shape;
   public final Function2 content;
   /**
    * Two change masks taken at construction, since RenderScreen's parameters need more than one
    * mask word.
    */
   public final int changedFlags;
   public final int changedFlags2;

   public ScreenLambda(Navigator navigator, CharSequence heading, Function2 header, UiState uiState, ComposableChild onAction, Function2 footer, Function2 leading, Function2 trailing, Function2 overlay, Function2 banner, boolean enabled, boolean expanded, boolean visible, EventFlow colors, SizeProvider2 typography, TextStyleAttrs shape, Function2 content, int changedFlags, int changedFlags2) {
      this.navigator = navigator;
      this.heading = heading;
      this.header = header;
      this.uiState = uiState;
      this.onAction = onAction;
      this.footer = footer;
      this.leading = leading;
      this.trailing = trailing;
      this.overlay = overlay;
      this.banner = banner;
      this.enabled = enabled;
      this.expanded = expanded;
      this.visible = visible;
      this.colors = colors;
      this.typography = typography;
      this.shape = shape;
      this.content = content;
      this.changedFlags = changedFlags;
      this.changedFlags2 = changedFlags2;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      ((Number) changed).intValue();
      // Only the first mask has its low bit forced on before interleaveBits; for example, a mask
      // of 0x30 goes in as 0x31. The second mask goes through interleaveBits unchanged.
      int flags = UiHelpers2.interleaveBits(this.changedFlags | 1);
      int flags2 = UiHelpers2.interleaveBits(this.changedFlags2);
      ComposeRemember.RenderScreen(this.navigator, this.heading, this.header, this.uiState, this.onAction, this.footer, this.leading, this.trailing, this.overlay, this.banner, this.enabled, this.expanded, this.visible, this.colors, this.typography, this.shape, this.content, (Composer) composer, flags, flags2);
      return UnitValue.INSTANCE;
   }
}
