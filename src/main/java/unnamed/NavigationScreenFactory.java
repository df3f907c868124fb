/*
 * Creates a car component of one of two kinds chosen by screenType: 0 gives androidx.car.app.b and
 * every other value gives androidx.car.app.navigation.b, both built from the same car context,
 * screen manager and lifecycle callback passed in at construction.
 */
package unnamed;

public final class NavigationScreenFactory implements CarComponentFactory {
    public final byte screenType;
    public final androidx.car.app.i carContext;
    public final androidx.car.app.j screenManager;
    public final CarLifecycle callback;

    public NavigationScreenFactory(androidx.car.app.i carContext, androidx.car.app.j screenManager, CarLifecycle callback, byte screenType) {
        this.screenType = screenType;
        this.carContext = carContext;
        this.screenManager = screenManager;
        this.callback = callback;
    }

    @Override
    public final CarComponent create() {
        switch (this.screenType) {
            case 0: {
                return new androidx.car.app.b(this.carContext, this.screenManager, this.callback);
            }
            default: {
                return new androidx.car.app.navigation.b(this.carContext, this.screenManager, this.callback);
            }
        }
    }
}
