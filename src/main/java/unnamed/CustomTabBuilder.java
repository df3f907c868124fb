package unnamed;

import android.content.Intent;
import android.os.Bundle;

/**
 * The part of androidx.browser's CustomTabsIntent.Builder that IntentLauncher uses (the library is
 * not among the app's): a VIEW intent that names a Custom Tabs session, with the share state added
 * on build. build gives the intent as the holder's value.
 */
public final class CustomTabBuilder {
    public final Intent intent = new Intent("android.intent.action.VIEW");
    public int shareState;

    public SharedStateHolder build() {
        // A session extra, even a null one, is what makes the browser open the page as a Custom Tab.
        if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
            Bundle bundle = new Bundle();
            bundle.putBinder("android.support.customtabs.extra.SESSION", null);
            intent.putExtras(bundle);
        }
        intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", shareState);
        SharedStateHolder tabs = new SharedStateHolder((byte) 28);
        tabs.value = intent;
        return tabs;
    }
}
