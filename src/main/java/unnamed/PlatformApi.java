/*
 * Static helpers that each forward to one Android platform call or to a short sequence of them,
 * covering icons, SDK extensions, location and GNSS, accessibility, the photo picker, canvas
 * culling, window insets and outlines. Most of them are stateless. Only GNSS callback registration
 * shares state, through a registry map that it locks while reading and updating it.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Canvas;
import android.graphics.Insets;
import android.graphics.Outline;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Icon;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.CancellationSignal;
import android.os.ext.SdkExtensions;
import android.view.DisplayCutout;
import android.view.View;
import android.view.Window;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.inputmethod.EditorInfo;

import java.util.concurrent.Executor;

public abstract class PlatformApi {

	public static Icon createAdaptiveIcon(Uri uri) {
		return Icon.createWithAdaptiveBitmapContentUri(uri);
	}

	public static void checkSdkExtension(int extension) {
		// Reads the extension version and discards it.
		SdkExtensions.getExtensionVersion(extension);
	}

	// The same query as SdkFeatures reads it, with the version handed back.
	public static int getPlatformSdkExtensionVersion(int extension) {
		return SdkExtensions.getExtensionVersion(extension);
	}

	public static void getCurrentLocation(LocationManager lm, String provider, CancellationSignal cancellationSignal, java.util.concurrent.Executor executor, androidx.core.util.Consumer<android.location.Location> consumer) {
		lm.getCurrentLocation(provider, cancellationSignal, executor, location -> consumer.accept(location));
	}

	// The platform's credential manager for passkeys (androidx.credentials), as CredentialCreator makes one per request.
	public static androidx.credentials.CredentialManager create(Context context) {
		return androidx.credentials.CredentialManager.create(context);
	}

	public static CharSequence getStateDescription(AccessibilityNodeInfo nodeInfo) {
		return nodeInfo.getStateDescription();
	}

	public static boolean isPhotoPickerAvailable() {
		// The SDK_INT >= 30 test comes first because SdkExtensions exists only from API 30, and &&
		// skips the query below that level. For example, API 31 with extension 30 at version 2
		// gives true, while API 29 gives false without running the query.
		boolean sdkSupported = Build.VERSION.SDK_INT >= 33;
		boolean extensionSupported = Build.VERSION.SDK_INT >= 30 && SdkExtensions.getExtensionVersion(30) >= 2;
		return sdkSupported || extensionSupported;
	}

	public static ResolveInfo resolvePickImagesActivity(Context context) {
		final Intent intent = new Intent("androidx.activity.result.contract.action.PICK_IMAGES");
		// The two flags limit matches to system-installed activities that handle the default
		// category; resolveActivity returns null when none matches.
		return context.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY | PackageManager.MATCH_SYSTEM_ONLY);
	}

	static public String getPickImagesMimeType(MediaFilter mediaType) {
		if (mediaType instanceof ImageMediaFilter) return ("image/*");
		else if (mediaType instanceof ImageAndVideoFilter) return (null);
		else sw.d();
		return (null);
	}

	public static Insets getWaterfallInsets(DisplayCutout cutout) {
		return cutout.getWaterfallInsets();
	}

	public static boolean quickRejectRect(Canvas canvas, float left, float top, float right, float bottom) {
		// quickReject returns true when the area is known to lie entirely outside the current
		// clip, so a caller can skip drawing it.
		return canvas.quickReject(left, top, right, bottom);
	}
	public static boolean quickRejectPath(Canvas canvas, Path path) {
		return canvas.quickReject(path);
	}
	public static boolean quickRejectRectF(Canvas canvas, RectF rect) {
		return canvas.quickReject(rect);
	}

	public static boolean registerGnssStatusCallback(LocationManager lm, Executor executor, SharedStateHolder callback) {
		// Holding the map's lock across the lookup, the registration and the insert keeps each
		// callback tied to a single adapter even under concurrent calls. An existing adapter is
		// reused, and the map gains an entry only after the platform accepts the registration, so
		// a refused registration returns false and leaves the map unchanged.
		synchronized (GnssCallbackRegistry.callbacks) {
			GnssStatusCallbackAdapter adapter = (GnssStatusCallbackAdapter) GnssCallbackRegistry.callbacks.get(callback);
			if (adapter == null) adapter = new GnssStatusCallbackAdapter(callback);
			if (!lm.registerGnssStatusCallback(executor, adapter))
				return (false);
			GnssCallbackRegistry.callbacks.put(callback, adapter);
		}
		return (true);
	}

	public static void setDecorFitsWithLayoutStable(Window window, boolean decorFitsSystemWindows) {
		View decorView = window.getDecorView();
		int sysuiFlags = decorView.getSystemUiVisibility();
		// Layout-stable is cleared when the window fits system windows and set otherwise, before
		// the same choice is passed to setDecorFitsSystemWindows.
		if (decorFitsSystemWindows)
			sysuiFlags &= ~View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
		else
			sysuiFlags |= View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
		decorView.setSystemUiVisibility(sysuiFlags);
		window.setDecorFitsSystemWindows(decorFitsSystemWindows);
	}

	public static void setDecorFitsSystemWindows(Window window, boolean decorFitsSystemWindows) {
		window.setDecorFitsSystemWindows(decorFitsSystemWindows);
	}

	public static void setInitialSurroundingText(EditorInfo editorInfo, CharSequence sourceText) {
		// Offset 0 states that the given text begins at the start of the editor's content.
		editorInfo.setInitialSurroundingSubText(sourceText, 0);
	}

	public static void makeImportantForContentCapture(View view) {
		view.setImportantForContentCapture(View.IMPORTANT_FOR_CONTENT_CAPTURE_YES);
	}

	static public void setOutlinePath(Outline outline, PathWrapper wrapper) {
		Path path;
		// instanceof is also false for null, so a null wrapper is reported and the outline keeps
		// its previous shape.
		if (wrapper instanceof PathWrapper) path = wrapper.path;
		else {
			ErrorHelper.report("Unable to obtain android.graphics.Path");
			return;
		}
		outline.setPath(path);
	}

	public static void setStateDescription(AccessibilityNodeInfo nodeInfo, CharSequence stateDescription) {
		nodeInfo.setStateDescription(stateDescription);
	}
}
