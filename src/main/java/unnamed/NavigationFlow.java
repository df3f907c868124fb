package unnamed;

import kotlin.jvm.functions.Function2;

/** One of the two flows BackgroundTaskCoroutine mode 4 launches for a navigation screen; its body is not known yet. */
public final class NavigationFlow implements Function2<Object, Object, Object> {
    public final SettingsHost host;
    public final NavigationScreen screen;
    public final byte kind;

    public NavigationFlow(SettingsHost host, NavigationScreen screen, Object completion, byte kind) {
        this.host = host;
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        throw new UnsupportedOperationException("navigation flow kind " + this.kind + " unknown");
    }
}
