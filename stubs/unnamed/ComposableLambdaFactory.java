package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.LibraryBooksKt;
import androidx.compose.material.icons.filled.LinkKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Holder of static functions under an invented name; here androidx.compose.runtime.internal.ComposableLambdaKt:
 * rememberComposableLambda(key, tracked = true, block, composer) under each name the callers use.
 */
public final class ComposableLambdaFactory {
    private ComposableLambdaFactory() {
    }

    public static ra0 composableLambda(int key, Object block, Object composer) {
        return Arrangement2.remember(key, block, composer);
    }

    public static ra0 rememberLambda(int key, Object block, Object composer) {
        return Arrangement2.remember(key, block, composer);
    }

    public static ra0 lambda(int key, Object block, Object composer) {
        return Arrangement2.remember(key, block, composer);
    }

    public static ra0 create(int key, Object block, Object composer) {
        return Arrangement2.remember(key, block, composer);
    }

    public static ra0 composable(int key, Object block, Object composer) {
        return Arrangement2.remember(key, block, composer);
    }

    public static ra0 remember(int key, Object block, Object composer) {
        return Arrangement2.remember(key, block, composer);
    }

    public static ra0 rememberComposableLambda(int key, Object block, Object composer) {
        return Arrangement2.remember(key, block, composer);
    }

    public static ra0 O(int key, Object block, Object composer) {
        return Arrangement2.remember(key, block, composer);
    }
    // The about screen's link and library rows lead with these fixed icons (a composable singleton each, as the
    // Compose compiler makes for lambdas that capture nothing); mask 12 leaves modifier and tint at their defaults.
    public static final ComposableLambda LINK_ICON = ComposableLambdaKt.composableLambdaInstance(-1425389773, false,
            (Function2<Object, Object, Object>) (composer, changed) -> {
                ContainerDrawer.icon(LinkKt.getLink(Icons.Filled.INSTANCE), null, null, 0L, composer, 0, 12);
                return Unit.INSTANCE;
            });

    public static final ComposableLambda LIBRARY_ICON = ComposableLambdaKt.composableLambdaInstance(2028983861, false,
            (Function2<Object, Object, Object>) (composer, changed) -> {
                ContainerDrawer.icon(LibraryBooksKt.getLibraryBooks(Icons.Filled.INSTANCE), null, null, 0L, composer, 0, 12);
                return Unit.INSTANCE;
            });

    // Icon of RouteCard's second action button (its save action): a plain placeholder, the art is lost.
    public static androidx.compose.ui.graphics.vector.ImageVector secondActionIcon() {
        return androidx.compose.material.icons.filled.BookmarkKt.getBookmark(Icons.Filled.INSTANCE);
    }

    // The offline download's progress view and status line (ComposableScreenLambda kind 9); DownloadState holds only
    // whether a download runs, so what they show isn't known.
    public static void DownloadProgress(DownloadState state, ExtendedContext strings, boolean compact, Modifier2 modifier, Object composer, int changed) {
        throw new UnsupportedOperationException("offline download progress view");
    }

    public static String statusText(DownloadState state, ExtendedContext strings) {
        throw new UnsupportedOperationException("offline download status text");
    }

    // ui's Modifier.testTag (ScreenContent kind 14's "storyCaptionMore").
    public static Modifier2 testTag(androidx.compose.ui.Modifier modifier, String tag) {
        return Modifier2.of(androidx.compose.ui.platform.TestTagKt.testTag(Modifier2.unwrap(modifier), tag));
    }
}
