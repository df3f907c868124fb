package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.LocationOffKt;
import androidx.compose.material.icons.filled.ShareLocationKt;

/**
 * Recomposition lambda that calls ShowDownloadItem again with the captured arguments.
 */
public final class ContentLambda implements Function2<Object, Object, Object> {
   public final ContentSource source;
   public final ExtendedContext theme;
   public final boolean enabled;
   public final boolean visible;
   public final boolean selected;
   public final Action2 onClick;
   public final Action2 onLongClick;
   public final Action2 onDismiss;
   public final Action2 onSubmit;
   // Kind 0, the friends list's sharing row's leading icon (PartnerHeaderContent): whether sharing is on; null otherwise.
   public final Boolean sharing;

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
      this.sharing = null;
   }

   public ContentLambda(byte kind, boolean sharing) {
      this.source = null;
      this.theme = null;
      this.enabled = false;
      this.visible = false;
      this.selected = false;
      this.onClick = null;
      this.onLongClick = null;
      this.onDismiss = null;
      this.onSubmit = null;
      this.sharing = sharing;
   }

   // Kind 22, UiContentLambda kind 5's label (the road-event report's cancel): its text; null otherwise.
   public String label;

   // Three more lambdas share this name: ReportComponents.reportCard's top bar (button, strings, 4), background's
   // content (strings, content), which only the lost panel reaches and whose bodies are lost, and UiContentLambda
   // kind 5's label (strings, 22).
   public ContentLambda(gk1 button, ExtendedContext strings, byte kind) {
      this(null, strings, false, false, false, null, null, null, null, 0);
      throw new UnsupportedOperationException("ReportComponents.reportCard's top bar is lost");
   }

   public ContentLambda(ExtendedContext strings, gk1 content) {
      this(null, strings, false, false, false, null, null, null, null, 0);
      throw new UnsupportedOperationException("ReportComponents.background's content is lost");
   }

   public ContentLambda(ExtendedContext strings, byte kind) {
      this(null, strings, false, false, false, null, null, null, null, 0);
      this.label = strings.cancelLabel();
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      ((Number) changed).intValue();
      if (this.label != null) {
         Texts.text(this.label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, Composer.of(composer), 0, 0, 262142);
         return UnitValue.INSTANCE;
      }
      if (this.sharing != null) {
         // Sharing on: the shared-location icon; off: location off (24 dp, the content colour).
         Icons.Filled filled = Icons.Filled.INSTANCE;
         AppUi.h(this.sharing ? ShareLocationKt.getShareLocation(filled) : LocationOffKt.getLocationOff(filled), 0.0f, null, 0L,
               Composer.real(composer), 0, 14);
         return UnitValue.INSTANCE;
      }
      // Flags are rebuilt from the constant 1 on every call, whatever value the composer passes as
      // changed.
      int flags = UiHelpers2.interleaveBits(1);
      AccountContent.ShowDownloadItem(this.source, this.theme, this.enabled, this.visible, this.selected, this.onClick, this.onLongClick, this.onDismiss, this.onSubmit, (Composer) composer, flags);
      return UnitValue.INSTANCE;
   }
}
