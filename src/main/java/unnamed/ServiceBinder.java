/*
 * Binds to a named service on behalf of a manager and passes its connection callbacks on to every
 * ServiceConnection stored in connections. bindService sets the state to 3, starts the bind with
 * StrictMode relaxed, and posts a delayed message with what 1. onServiceConnected and
 * onServiceDisconnected remove that message under manager.a's lock, store the binder and component
 * name, forward the event, and set the state to 1 or 2. onBindingDied is handled as a disconnect.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.IBinder;
import android.os.Message;
import android.os.StrictMode;

import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.Executor;

public final class ServiceBinder implements ServiceConnection {

    public final ex5 manager;
    public final xw5 listener;
    public ComponentName componentName;
    public final HashMap connections;
    public boolean connected;
    public IBinder binder;
    /**
     * Values used here: 2 when idle, after a failed bind or after a disconnect; 3 while a bind is
     * in progress; 1 once connected.
     */
    public byte state;

    public ServiceBinder(ex5 manager, xw5 listener) {
        this.manager = manager;
        this.listener = listener;
        this.connections = new HashMap();
        this.state = 2;
    }

    public final void bindService(String serviceName, Executor executor) {
        this.state = 3;

        // Binding may launch an intent that StrictMode flags as unsafe on API 31+
        int sdkInt;
        StrictMode.VmPolicy vmPolicy = StrictMode.getVmPolicy();
        sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 31) {
            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder(vmPolicy)
                    .permitUnsafeIntentLaunch()
                    .build());
        }

        // The saved policy is restored in finally, so the relaxed policy does not outlive this
        // call even if the bind throws.
        try {
            yd0 provider = manager.d;
            Context context = manager.b;
            boolean bindResult = provider.d(context, serviceName, listener.a(context), this, executor);
            connected = bindResult;

            if (bindResult) {
                // Delayed message that is removed once the connection reports back
                Message message = manager.c.obtainMessage(1, listener);
                manager.c.sendMessageDelayed(message, manager.f);
            } else {
                // On a failed bind the state falls back to 2 and manager.d.b is called with this
                // connection; an IllegalArgumentException from it is ignored.
                state = 2;
                try {
                    ex5 mgr = manager;
                    mgr.d.b(mgr.b, this);
                } catch (IllegalArgumentException e) {
                }
            }
        } finally {
            StrictMode.setVmPolicy(vmPolicy);
        }
    }

    @Override
    public final void onBindingDied(ComponentName componentName) {
        onServiceDisconnected(componentName);
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder binder) {
        synchronized (manager.a) {
            manager.c.removeMessages(1, listener);
            this.binder = binder;
            this.componentName = componentName;

            // Forwarding runs while manager.a is held, so every registered connection gets the
            // event before the state changes to 1.
            Iterator iterator = connections.values().iterator();
            while (iterator.hasNext()) {
                ServiceConnection connection = (ServiceConnection) iterator.next();
                connection.onServiceConnected(componentName, binder);
            }

            state = 1;
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        synchronized (manager.a) {
            manager.c.removeMessages(1, listener);
            binder = null;
            this.componentName = componentName;

            Iterator iterator = connections.values().iterator();
            while (iterator.hasNext()) {
                ServiceConnection connection = (ServiceConnection) iterator.next();
                connection.onServiceDisconnected(componentName);
            }

            state = 2;
        }
    }
}
