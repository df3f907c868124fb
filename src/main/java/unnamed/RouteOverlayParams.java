/*
 * Captures a fixed set of rendering values at construction. When invoked as a three-argument
 * composable child, it forwards all of them, followed by the size provider, composer and integer
 * from the call, to ParamsHelper.render, and returns Unit2.INSTANCE.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class RouteOverlayParams implements ComposableChild {
    public final ContextHolder3 context;
    public final ExtendedContext config;
    public final boolean enabled;
    public final AuthViewModel listener;
    public final String title;
    public final InstallFlag colorA;
    public final InstallFlag colorB;
    public final InstallFlag colorC;
    public final InstallFlag colorD;
    public final boolean flagA;
    public final boolean flagB;
    public final ContactType shape;
    public final List items;
    public final InstallFlag sizeA;
    public final InstallFlag sizeB;
    public final boolean flagC;
    public final boolean flagD;
    public final InstallFlag sizeC;
    /**
     * Held by reference, so changes the caller makes to this list after construction are seen by
     * render.
     */
    public final ArrayList segments;
    public final AppContainer bounds;
    public final InstallFlag sizeD;
    public final InstallFlag sizeE;
    public final InstallFlag sizeF;
    public final boolean flagE;
    public final InstallFlag sizeG;

    /**
     * Arguments are stored without checks or copies, and their order must match the parameter
     * order that ParamsHelper.render is called with.
     */
    public RouteOverlayParams(ContextHolder3 context, ExtendedContext config, boolean enabled, AuthViewModel listener, String title, InstallFlag colorA, InstallFlag colorB, InstallFlag colorC, InstallFlag colorD, boolean flagA, boolean flagB, ContactType shape, List items, InstallFlag sizeA, InstallFlag sizeB, boolean flagC, boolean flagD, InstallFlag sizeC, ArrayList segments, AppContainer bounds, InstallFlag sizeD, InstallFlag sizeE, InstallFlag sizeF, boolean flagE, InstallFlag sizeG) {
        this.context = context;
        this.config = config;
        this.enabled = enabled;
        this.listener = listener;
        this.title = title;
        this.colorA = colorA;
        this.colorB = colorB;
        this.colorC = colorC;
        this.colorD = colorD;
        this.flagA = flagA;
        this.flagB = flagB;
        this.shape = shape;
        this.items = items;
        this.sizeA = sizeA;
        this.sizeB = sizeB;
        this.flagC = flagC;
        this.flagD = flagD;
        this.sizeC = sizeC;
        this.segments = segments;
        this.bounds = bounds;
        this.sizeD = sizeD;
        this.sizeE = sizeE;
        this.sizeF = sizeF;
        this.flagE = flagE;
        this.sizeG = sizeG;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        // The first argument must be a SizeProvider2, the second a Composer and the third an
        // Integer; other types fail with ClassCastException, and a null third argument fails when
        // it is unboxed.
        SizeProvider2 sizeProvider = (SizeProvider2) first;
        Composer composer = (Composer) second;
        int intValue = (Integer) third;
        // The three call arguments go after the captured values, in the order they arrived.
        ParamsHelper.render(context, config, enabled, listener, title, colorA, colorB, colorC, colorD, flagA, flagB, shape, items, sizeA, sizeB, flagC, flagD, sizeC, segments, bounds, sizeD, sizeE, sizeF, flagE, sizeG, sizeProvider, composer, intValue);
        return Unit2.INSTANCE;
    }
}
