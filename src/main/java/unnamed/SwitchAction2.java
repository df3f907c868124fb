/*
 * A single function object for many app-container actions, selected by a variant byte. Some
 * variants create view models from CreationExtras. Some send a Boolean setting to the session
 * settings as a SettingUpdate. Others move the map camera, or register and refresh map hooks
 * inside a DisposableEffect. Variant 12 registers a new instance of this class with variant 10 as
 * the point-click listener, so those two variants work as a pair.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class SwitchAction2 implements SuspendFunction1 {
    /**
     * Values 0 to 13 have their own branches; any other value runs the map-config refresh branch.
     */
    public final byte variant;
    public final AppContainer lampScope;

    public SwitchAction2(AppContainer appContainer, byte b) {
        this.variant = b;
        this.lampScope = appContainer;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.variant;
        Unit2 unit = Unit2.INSTANCE;
        AppContainer appContainer = this.lampScope;
        switch (b) {
            case 0:
                Url url = (Url) obj;
                url.getClass();
                // Returns the HTTP client's isAllowed answer for the URL; url must not be null.
                return appContainer.httpClient.isAllowed(url);
            case 1:
                ((CreationExtras) obj).getClass();
                // Variants 1, 2, 3 and 11 are view-model factories: the extras are only checked
                // for null, and only the container is passed on.
                return new AuthViewModel(appContainer);
            case 2:
                ((CreationExtras) obj).getClass();
                return new ProfileViewModel(appContainer);
            case 3:
                ((CreationExtras) obj).getClass();
                return new SearchViewModel(appContainer);
            case 4:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                SessionSettings sessionManager2 = appContainer.repository;
                sessionManager2.getClass();
                // Each settings variant sends its own SettingUpdate kind: variant 4 sends 3, 5
                // sends 9, 6 sends 8, 7 sends 4, 8 sends 2 and 9 sends 6.
                sessionManager2.submit(new SettingUpdate((byte) 3, booleanValue));
                return unit;
            case 5:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                SessionSettings sessionManager22 = appContainer.repository;
                sessionManager22.getClass();
                sessionManager22.submit(new SettingUpdate((byte) 9, booleanValue2));
                // Variant 5 additionally calls applyFlag on getSettings() right away.
                appContainer.getSettings().applyFlag(booleanValue2);
                return unit;
            case 6:
                boolean booleanValue3 = ((Boolean) obj).booleanValue();
                SessionSettings sessionManager23 = appContainer.repository;
                sessionManager23.getClass();
                sessionManager23.submit(new SettingUpdate((byte) 8, booleanValue3));
                return unit;
            case 7:
                boolean booleanValue4 = ((Boolean) obj).booleanValue();
                SessionSettings sessionManager24 = appContainer.repository;
                sessionManager24.getClass();
                sessionManager24.submit(new SettingUpdate((byte) 4, booleanValue4));
                return unit;
            case 8:
                boolean booleanValue5 = ((Boolean) obj).booleanValue();
                SessionSettings sessionManager25 = appContainer.repository;
                sessionManager25.getClass();
                sessionManager25.submit(new SettingUpdate((byte) 2, booleanValue5));
                return unit;
            case 9:
                boolean booleanValue6 = ((Boolean) obj).booleanValue();
                SessionSettings sessionManager26 = appContainer.repository;
                sessionManager26.getClass();
                sessionManager26.submit(new SettingUpdate((byte) 6, booleanValue6));
                return unit;
            case 10:
                PointHolder pointHolder = (PointHolder) obj;
                pointHolder.getClass();
                MapController2.animateCamera(appContainer.getSettings(), pointHolder.getPoint(), null, 300, 2);
                // Moves the camera to the clicked point with a null zoom, passing 300 and 2. It
                // returns TRUE, unlike the Unit results of the other action branches.
                return Boolean.TRUE;
            case 11:
                ((CreationExtras) obj).getClass();
                return new MapViewModel(appContainer);
            case 12:
                ((DisposableEffectScope) obj).getClass();
                Action2 job = appContainer.getSettings().addPointClickListener(new SwitchAction2(appContainer, (byte) 10));
                // The listener handle returned by addPointClickListener is wrapped in a
                // DelegatingResult of kind 16 and returned to the effect scope.
                return new DelegatingResult(job, (byte) 16);
            case 13:
                GeoPoint geoPoint = (GeoPoint) obj;
                geoPoint.getClass();
                // Passes zoom 17.0 and 0, whereas the point-click branch passes a null zoom with
                // 300.
                MapController2.animateCamera(appContainer.getSettings(), geoPoint, Double.valueOf(17.0d), 0, 4);
                return unit;
            default:
                ((DisposableEffectScope) obj).getClass();
                appContainer.mapConfig.refresh();
                // Refreshes the map config once when the effect runs and returns an ActionResult
                // of kind 3.
                return new ActionResult((byte) 3);
        }
    }
}
