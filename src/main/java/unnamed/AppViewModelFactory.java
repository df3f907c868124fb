/*
 * Creates view models by reflection. Classes that implement AndroidViewModelMarker are built
 * through a public constructor taking an Application, and every other class goes to
 * TransitRouteUi.createInstance. The Application comes from the application field when it is set,
 * otherwise from the extras map under the defaultFactory key. So create2 works only on a factory
 * constructed with an application, while createWithExtras also works without one.
 */
package unnamed;

import android.app.Application;

import java.lang.reflect.InvocationTargetException;

public final class AppViewModelFactory extends ViewModelFactoryBase {
    public static AppViewModelFactory instance;
    /**
     * Used here only as a map key: createWithExtras looks up the Application in extras under this
     * object.
     */
    public static final ViewModelFactoryBase defaultFactory = new ViewModelFactoryBase((byte) 9);
    public final Application application;

    public AppViewModelFactory(Application application) {
        super((byte) 10);
        this.application = application;
    }

    @Override
    public final ViewModelBase create2(Class modelClass) {
        Application application = this.application;
        if (application != null) {
            return instantiate(modelClass, application);
        }
        ErrorHelper.unsupported("AndroidViewModelFactory constructed with empty constructor works only with create(modelClass: Class<T>, extras: CreationExtras).");
        return null;
    }

    @Override
    public final ViewModelBase createWithExtras(Class modelClass, ParamMap extras) {
        // A stored application takes precedence over anything in extras.
        if (application != null) {
            return create2(modelClass);
        }
        ViewModelFactoryBase defaultFactory = AppViewModelFactory.defaultFactory;
        Application application = (Application) extras.map.get(defaultFactory);
        if (application != null) {
            return instantiate(modelClass, application);
        }
        // With no application anywhere, plain classes can still be created; only marker classes
        // need one.
        if (!AndroidViewModelMarker.class.isAssignableFrom(modelClass)) {
            return TransitRouteUi.createInstance(modelClass);
        }
        ErrorLog.illegalArgument("CreationExtras must have an application by `APPLICATION_KEY`");
        return null;
    }

    public final ViewModelBase instantiate(Class modelClass, Application application) {
        if (AndroidViewModelMarker.class.isAssignableFrom(modelClass)) {
            ViewModelBase viewModel;
            try {
                // getConstructor finds only a public constructor with exactly one Application
                // parameter; without one, NoSuchMethodException is raised.
                viewModel = (ViewModelBase) modelClass.getConstructor(Application.class).newInstance(application);
            } catch (NoSuchMethodException exception) {
                // Each of the four reflection failures is handed to InstanceErrors.creationFailed
                // with the same message prefix, the class and the cause.
                InstanceErrors.creationFailed("Cannot create an instance of ", modelClass, exception);
                return null;
            } catch (IllegalAccessException exception) {
                InstanceErrors.creationFailed("Cannot create an instance of ", modelClass, exception);
                return null;
            } catch (InstantiationException exception) {
                InstanceErrors.creationFailed("Cannot create an instance of ", modelClass, exception);
                return null;
            } catch (InvocationTargetException exception) {
                InstanceErrors.creationFailed("Cannot create an instance of ", modelClass, exception);
                return null;
            }
            viewModel.getClass();
            return viewModel;
        }
        return TransitRouteUi.createInstance(modelClass);
    }
}
