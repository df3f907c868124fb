/*
 * Adapts a SignInHubActivity to many interfaces by forwarding each call to the wrapped activity.
 * The forwarded calls cover listener registration and removal, the result and saved-state
 * registries, the lifecycle, the view model store and view lookup. Most methods delegate to a
 * method of the same name. A few read activity fields directly, and o checks the window state.
 */
package unnamed;

import android.view.View;
import android.view.Window;

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;

public final class SignInHubActivityWrapper extends ActivityWrapperBase implements n43, e53, w43, x43, kj5, i43, p5, s94, fe1, fp2 {
    public final SignInHubActivity activity;

    public SignInHubActivityWrapper(SignInHubActivity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public final void a(RegistrationCallback callback) {

    }

    @Override
    public final ComponentReference b() {
        return activity.b();
    }

    @Override
    public final void c(ActivityListener listener) { activity.c(listener); }

    @Override
    public final void d(ActivityListener listener) { activity.d(listener); }

    @Override
    public final void e(ActivityListener listener) { activity.e(listener); }

    /**
     * Returns the activity's field n directly rather than calling a method.
     */
    @Override
    public final ResultRegistry f() { return activity.n; }

    @Override
    public final void g(ActivityListener listener) { activity.g(listener); }

    @Override
    public final gc2 getLifecycle() { return activity.A; }

    /**
     * The saved-state registry is read from field b of the activity's field i.
     */
    @Override
    public final p94 getSavedStateRegistry() { return activity.i.b; }

    @Override
    public final jj5 getViewModelStore() { return activity.getViewModelStore(); }

    @Override
    public final void h(PictureInPictureListener listener) { activity.h(listener); }

    @Override
    public final void i(ActivityListener listener) { activity.i(listener); }

    @Override
    public final void j(ActivityListener listener) { activity.j(listener); }

    @Override
    public final void k(PictureInPictureListener listener) { activity.k(listener); }

    @Override
    public final void l(ActivityListener listener) { activity.l(listener); }

    @Override
    public final void m(ActivityListener listener) { activity.m(listener); }

    /**
     * Looks up the view on the activity, so the result is null when no view has that id.
     */
    @Override
    public final View n(int id) { return activity.findViewById(id); }

    // True once the activity window has a decor view
    @Override
    public final boolean o() {
        // peekDecorView, unlike getDecorView, does not create the decor, so this check has no side
        // effect. A null window also yields false.
        Window window = activity.getWindow();
        return window != null && window.peekDecorView() != null;
    }
}
