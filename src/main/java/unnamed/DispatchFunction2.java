/*
 * A callback whose behaviour is fixed by the variant byte given at construction. Only variant 3 is
 * handled. It marks the map screen controller as attached, turns tracking off, and registers the
 * controller's onMapClick as a point-click listener on the container's map events. It then wraps
 * the resulting subscription in a MapClickDisposable together with controller, container, host and
 * intArg. Any other variant throws IllegalStateException naming the variant.
 */
package unnamed;
import androidx.compose.ui.unit.LayoutDirection;

import java.util.ArrayList;
import java.util.List;

// Function object whose behaviour is selected by the variant byte.
public final class DispatchFunction2 implements Callback3 {
    public final byte variant;
    public final Object first;
    public final Object second;
    public final Object third;
    public final int intArg;

    @Override
    public final Object invoke(Object arg) {
        byte variant = this.variant;
        LayoutDirection ltr = LayoutDirection.Ltr;
        Object result = null;
        UnitValue unit = UnitValue.INSTANCE;
        int index = 0;
        int intArg = this.intArg;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (variant) {
            case 3:
                {
                    // The three objects are cast only here, so passing the wrong types for variant
                    // 3 shows up as a ClassCastException when invoke runs, not at construction.
                    MapScreenController controller = (MapScreenController) first;
                    AppContainer container = (AppContainer) second;
                    MapHost host = (MapHost) third;
                    // The attached flag and tracking state change before the listener is added, so
                    // the controller is already in this state when the first click can arrive.
                    controller.attached = true;
                    controller.setTracking(false);
                    Action2 subscription = container.mapEvents()
                            .addPointClickListener(new MethodReference(1, controller, MapScreenController.class, "onMapClick", "onMapClick(Ltm/takmyn/map/MapClick;)Z", 0,
                            (byte) 9));
                    return new MapClickDisposable(subscription, controller, container, host, this.intArg);
                }
            default:
                throw new IllegalStateException("kind " + variant);
        }
    }

    /**
     * Arguments are stored unchecked; invoke decides how to read first, second, third and intArg
     * from variant.
     */
    public DispatchFunction2(Object first, Object second, Object third, int intArg, byte variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.intArg = intArg;
    }
}
