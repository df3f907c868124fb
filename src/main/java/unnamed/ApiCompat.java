/*
 * Static one-call wrappers around newer Android platform APIs: photo-picker limits, package info,
 * typed Bundle reads, accessibility node queries, text layout spacing and line breaking,
 * back-gesture callbacks, input-method editor bounds and stylus handwriting. Only
 * getPickImagesMaxLimit checks the platform level itself. Every other wrapper calls its newer API
 * directly, so it may only be reached on a platform level that has that API.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.text.LineBreakConfig;
import android.os.Build;
import android.os.Bundle;
import android.os.ext.SdkExtensions;
import android.provider.MediaStore;
import android.text.BoringLayout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.InputMethodManager;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public abstract class ApiCompat {
   public static int getPickImagesMaxLimit() {
      int sdk = Build.VERSION.SDK_INT;
      // The picker limit exists from API 33, or on API 30 to 32 once the R SDK extension reaches
      // level 2. For example, API 31 at extension level 1 gets Integer.MAX_VALUE instead.
      if (sdk >= 33 || sdk >= 30 && SdkExtensions.getExtensionVersion(30) >= 2) {
         return MediaStore.getPickImagesMaxLimit();
      } else {
         return Integer.MAX_VALUE;
      }
   }

   // The photo picker request's default item limit, under the name IndexedListAction reads it by.
   public static int nextValue() {
      return getPickImagesMaxLimit();
   }

   public static PackageInfo getPackageInfoCompat(PackageManager manager, Context context) throws PackageManager.NameNotFoundException {
      // PackageInfoFlags exists only from API 33; flags 0 ask for the basic package info of this
      // app's own package.
      return manager.getPackageInfo(context.getPackageName(), PackageManager.PackageInfoFlags.of(0L));
   }

   public static Object getParcelableCompat(String key, Bundle bundle) {
      // The typed getParcelable overload is an API 33 call; a missing key gives null.
      return bundle.getParcelable(key, android.os.Parcelable.class);
   }

   public static String getUniqueId(AccessibilityNodeInfo info) {
      return info.getUniqueId();
   }

   public static final BoringLayout.Metrics isBoring(CharSequence text, TextPaint paint, TextDirectionHeuristic heuristic) {
      // Passes useFallbackLineSpacing as true and no reusable Metrics; the result is null when the
      // text cannot be laid out as a BoringLayout.
      return BoringLayout.isBoring(text, paint, heuristic, true, (BoringLayout.Metrics)null);
   }

   public static final boolean isBoringFallbackLineSpacingEnabled(BoringLayout layout) {
      return layout.isFallbackLineSpacingEnabled();
   }

   public static final boolean isStaticFallbackLineSpacingEnabled(StaticLayout layout) {
      return layout.isFallbackLineSpacingEnabled();
   }

   public static boolean isTextSelectable(AccessibilityNodeInfo info) {
      return info.isTextSelectable();
   }

   public static final void registerBackCallback(View host, Object callback) {
      // Anything that is not an OnBackInvokedCallback, null included, is ignored, and so is a view
      // for which no dispatcher is found.
      if (callback instanceof OnBackInvokedCallback) {
         OnBackInvokedDispatcher dispatcher = host.findOnBackInvokedDispatcher();
         if (dispatcher != null) {
            // Priority 1000000 puts this callback ahead of callbacks registered at the default
            // priority of 0.
            dispatcher.registerOnBackInvokedCallback(1000000, (OnBackInvokedCallback)callback);
         }
      }

   }

   public static final void setEditorBoundsInfo(CursorAnchorInfo.Builder builder, Bounds bounds) {
      // One rectangle serves as both the editor bounds and the handwriting bounds, converted once
      // for each.
      builder.setEditorBoundsInfo(EditorBoundsBuilders.newBuilder().setEditorBounds(AppStateAccess.toAndroidRect(bounds)).setHandwritingBounds(AppStateAccess.toAndroidRect(bounds)).build());
   }

   public static final void setEditorBoundsInfoCompat(CursorAnchorInfo.Builder builder, Bounds bounds) {
      builder.setEditorBoundsInfo(EditorBoundsBuilders.newBuilder().setEditorBounds(AppStateAccess.toAndroidRect(bounds)).setHandwritingBounds(AppStateAccess.toAndroidRect(bounds)).build());
   }

   public static final void setLineBreakStyle2(StaticLayout.Builder builder, int lineBreakStyle, int lineBreakWordStyle) {
      // Both styles go into a single LineBreakConfig, which is an API 33 type.
      builder.setLineBreakConfig((new LineBreakConfig.Builder()).setLineBreakStyle(lineBreakStyle).setLineBreakWordStyle(lineBreakWordStyle).build());
   }

   public static void startStylusHandwritingCompat(InputMethodManager manager, View view) {
      manager.startStylusHandwriting(view);
   }

   public static final void unregisterBackCallback(View host, OnBackInvokedCallback callback) {
      // A null callback, or a view with no dispatcher, makes this a no-op.
      if (callback != null) {
         OnBackInvokedDispatcher dispatcher = host.findOnBackInvokedDispatcher();
         if (dispatcher != null) {
            dispatcher.unregisterOnBackInvokedCallback(callback);
         }
      }

   }
}
