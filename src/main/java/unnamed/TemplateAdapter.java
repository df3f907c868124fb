package unnamed;

import android.content.Context;
import android.location.Location;
import android.os.IInterface;
import android.util.Log;

import androidx.car.app.IAppHost;
import androidx.car.app.model.TemplateInfo;
import androidx.car.app.model.TemplateWrapper;
import androidx.credentials.playservices.HiddenActivity;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Objects;

/**
 * One adapter serves several single-method interfaces. Each method casts target to the type it
 * expects, so a method called on an adapter built for another target throws ClassCastException.
 */
public final class TemplateAdapter implements TemplateBuilder, DatabaseFactory, Poster, Subscriber, Registrar, Evaluator {
    public final byte kind;
    public final Object target;

    public TemplateAdapter(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override
    public Object buildTemplate() {
        TemplateWrapper wrap;
        fc4 screenManager = (fc4) this.target;
        MainThread.checkMainThread();
        BaseScreen screen = screenManager.a();
        if (Log.isLoggable("CarApp", 3)) {
            screen.toString();
        }
        u05 template = screen.getTemplate();
        TemplateWrapper templateWrapper = screen.wrapper;
        // A dirty screen that already had a wrapper gets the new template wrapped under the
        // previous wrapper's template id. Otherwise the template gets a wrapper of its own.
        if (screen.templateDirty && templateWrapper != null) {
            wrap = TemplateWrapper.wrap(template, new TemplateInfo(templateWrapper.getTemplate().getClass(), templateWrapper.getId()).getTemplateId());
        } else {
            wrap = TemplateWrapper.wrap(template);
        }
        // The flag is cleared and the wrapper cached, so the next call keeps the same id unless
        // the screen is marked dirty again.
        screen.templateDirty = false;
        screen.wrapper = wrap;
        if (Log.isLoggable("CarApp", 3)) {
            Objects.toString(template);
            screen.toString();
        }
        ArrayList<TemplateInfo> arrayList = new ArrayList<>();
        // Builds one TemplateInfo per screen in the stack. Screens never wrapped get a wrapper
        // here, and it is cached on the screen so later calls report the same id.
        for (BaseScreen baseScreen : (ArrayDeque<BaseScreen>) screenManager.a) {
            TemplateWrapper templateWrapper2 = baseScreen.wrapper;
            if (templateWrapper2 == null) {
                templateWrapper2 = TemplateWrapper.wrap(baseScreen.getTemplate());
                baseScreen.wrapper = templateWrapper2;
            }
            arrayList.add(new TemplateInfo(templateWrapper2.getTemplate().getClass(), baseScreen.wrapper.getId()));
        }
        wrap.setTemplateInfosForScreenStack(arrayList);
        return wrap;
    }

    @Override
    public RequestHandle createDatabase(RequestSpec requestSpec) {
        Context context = (Context) this.target;
        String str = requestSpec.name;
        DatabaseConfig databaseConfig = requestSpec.config;
        databaseConfig.getClass();
        // A null or empty name logs an error and returns null, so callers must handle a null
        // handle.
        if (str != null && str.length() != 0) {
            return new ConvertedRequest(context, str, databaseConfig, true, true);
        }
        Logger2.error("Must set a non-null database name to a configuration that uses the no backup directory.");
        return null;
    }

    @Override
    public void post(Object obj) {
        ((ik1) ((ChannelHolder) this.target).getValue()).e(obj);
    }

    @Override
    public Object sendLocation2(IInterface iInterface) {
        // target must be a Location. This always returns null.
        Location location = (Location) this.target;
        ((IAppHost) iInterface).sendLocation(location);
        return null;
    }

    @Override
    public void setEnabled(boolean bl) {
        // Only kinds 3 and 8 have their own targets. Every other kind casts target to
        // AlertCategoriesScreen.
        byte b = this.kind;
        Object object = this.target;
        switch (b) {
            case 3:
                ((Job2) object).setEnabled(bl);
                return;
            case 8:
                ((NavigationScreen) object).setEnabled(bl);
                return;
            default:
                ((AlertCategoriesScreen) object).setEnabled(bl);
                return;
        }
    }

    public void register() {
        wk1 provider = (wk1) this.target;
        // The read and replace of providers happen under LOCK, so two concurrent registrations
        // cannot drop each other.
        synchronized (ProviderRegistry.LOCK) {
            ProviderRegistry.providers = ListUtils.plus(ProviderRegistry.providers, provider);
        }
    }

    public void dispatch(Object obj) {
        byte b = this.kind;
        Receiver receiver = (Receiver) this.target;
        // Every kind does the same thing: invoke the receiver with obj.
        switch (b) {
            case 4:
                {
                    int ignored = HiddenActivity.h;
                    receiver.invoke(obj);
                    return;
                }
            case 5:
                {
                    int ignored = HiddenActivity.h;
                    receiver.invoke(obj);
                    return;
                }
            case 6:
                {
                    int ignored = HiddenActivity.h;
                    receiver.invoke(obj);
                    return;
                }
            default:
                {
                    int ignored = HiddenActivity.h;
                    receiver.invoke(obj);
                    return;
                }
        }
    }
}
