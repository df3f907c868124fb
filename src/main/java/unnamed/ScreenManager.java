/*
 * Keeps a stack of car app screens, used only on the main thread, and drives each screen's
 * lifecycle from its stack position and the manager's own lifecycle. The top screen is started and
 * resumed, covered screens are stopped, and removed screens are destroyed. Each changing call is
 * ignored once the manager is destroyed, and pop, popToRoot and remove never shrink the stack
 * below one screen. Push and the removal paths share addToStack, restoreStack and
 * dispatchStopLifecycle, which bring the new top up before or after taking old screens down.
 */
package unnamed;

import android.util.Log;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public final class ScreenManager implements CarManager {
    public final androidx.car.app.i carContext;
    public final ArrayDeque screenStack = new ArrayDeque();
    public final LifecycleHolder lifecycle;

    public ScreenManager(androidx.car.app.i carContext, LifecycleHolder lifecycle) {
        this.carContext = carContext;
        this.lifecycle = lifecycle;
        lifecycle.addObserver(new ScreenManagerObserver(this, (byte) 0));
    }

    public final BaseScreen top() {
        ThreadChecks.checkMainThread();
        BaseScreen baseScreen = (BaseScreen) this.screenStack.peek();
        // Throws NullPointerException on an empty stack, so callers need at least one pushed
        // screen.
        Objects.requireNonNull(baseScreen);
        return baseScreen;
    }

    public final void push(BaseScreen baseScreen) {
        ThreadChecks.checkMainThread();
        LifecycleHolder holder = this.lifecycle;
        boolean equals = holder.state.equals(LifecycleState.DESTROYED);
        ArrayDeque arrayDeque = this.screenStack;
        if (equals) {
            boolean isLoggable = Log.isLoggable("CarApp", 3);
            return;
        }
        // Screens are single-use, so a destroyed one fails instead of being pushed.
        if (baseScreen.lifecycle.state.equals(LifecycleState.DESTROYED)) {
            ErrorLog.fail(String.format(Locale.US, "Failed to push screen (%s), because it has already been destroyed. Please note that screens are single-use, so a fresh instance is required every time you call screenManager.push().", baseScreen));
            return;
        }
        if (Log.isLoggable("CarApp", 3)) {
            baseScreen.toString();
        }
        // A screen already on the stack moves to the top without another ON_CREATE; the old top is
        // stopped but not destroyed because it stays on the stack.
        if (arrayDeque.contains(baseScreen)) {
            BaseScreen baseScreen2 = (BaseScreen) arrayDeque.peek();
            if (baseScreen2 == null || baseScreen2 == baseScreen) {
                return;
            }
            arrayDeque.remove(baseScreen);
            addToStack(baseScreen, false);
            dispatchStopLifecycle(baseScreen2, false);
            if (holder.state.compareTo(LifecycleState.RESUMED) >= 0) {
                baseScreen.dispatchEvent(LifecycleEvent.ON_RESUME);
                return;
            }
            return;
        }
        // Captured before the push so the previous top can be stopped afterwards.
        BaseScreen baseScreen3 = (BaseScreen) arrayDeque.peek();
        addToStack(baseScreen, true);
        // The old top is stopped and the new screen resumed only if the new screen is still on the
        // stack after its create and start events.
        if (arrayDeque.contains(baseScreen)) {
            if (baseScreen3 != null) {
                dispatchStopLifecycle(baseScreen3, false);
            }
            if (holder.state.compareTo(LifecycleState.RESUMED) >= 0) {
                baseScreen.dispatchEvent(LifecycleEvent.ON_RESUME);
            }
        }
    }

    public final void pop() {
        ThreadChecks.checkMainThread();
        boolean equals = this.lifecycle.state.equals(LifecycleState.DESTROYED);
        ArrayDeque arrayDeque = this.screenStack;
        if (equals) {
            boolean isLoggable = Log.isLoggable("CarApp", 3);
        } else if (arrayDeque.size() > 1) {
            restoreStack(Collections.singletonList((BaseScreen) arrayDeque.pop()));
        }
    }

    public final void popToRoot() {
        ThreadChecks.checkMainThread();
        if (this.lifecycle.state.equals(LifecycleState.DESTROYED)) {
            boolean isLoggable = Log.isLoggable("CarApp", 3);
            return;
        }
        ArrayDeque arrayDeque = this.screenStack;
        if (arrayDeque.size() <= 1) {
            return;
        }
        ArrayList arrayList = new ArrayList();
        while (arrayDeque.size() > 1) {
            arrayList.add((BaseScreen) arrayDeque.pop());
        }
        restoreStack(arrayList);
    }

    /**
     * Brings the new top up before taking old screens down: it starts the top, stops and destroys
     * each screen in list, then resumes the top if it is still on the stack and the manager is
     * resumed.
     */
    public final void restoreStack(List list) {
        BaseScreen top = top();
        top.returnedToTop = true;
        ((androidx.car.app.b) this.carContext.c(androidx.car.app.b.class)).c.a("app", "invalidate", new ErrorLog((byte) 17));
        LifecycleHolder holder = this.lifecycle;
        if (holder.state.compareTo(LifecycleState.STARTED) >= 0) {
            top.dispatchEvent(LifecycleEvent.ON_START);
        }
        Iterator it = list.iterator();
        while (it.hasNext()) {
            BaseScreen baseScreen = (BaseScreen) it.next();
            if (Log.isLoggable("CarApp", 3)) {
                baseScreen.toString();
            }
            dispatchStopLifecycle(baseScreen, true);
        }
        if (Log.isLoggable("CarApp", 3)) {
            top.toString();
        }
        if (holder.state.compareTo(LifecycleState.RESUMED) >= 0) {
            ArrayDeque arrayDeque = this.screenStack;
            if (arrayDeque.contains(top)) {
                top.dispatchEvent(LifecycleEvent.ON_RESUME);
            }
        }
    }

    public final void remove(BaseScreen baseScreen) {
        ThreadChecks.checkMainThread();
        if (this.lifecycle.state.equals(LifecycleState.DESTROYED)) {
            boolean isLoggable = Log.isLoggable("CarApp", 3);
            return;
        }
        ArrayDeque arrayDeque = this.screenStack;
        if (arrayDeque.size() <= 1) {
            return;
        }
        // Removing the top works like pop; a covered screen is only removed and sent ON_DESTROY.
        if (baseScreen.equals(top())) {
            arrayDeque.pop();
            restoreStack(Collections.singletonList(baseScreen));
        } else if (arrayDeque.remove(baseScreen)) {
            baseScreen.dispatchEvent(LifecycleEvent.ON_DESTROY);
        }
    }

    /**
     * z marks a newly added screen, which gets ON_CREATE if the manager is at least created;
     * ON_START follows only when the screen is created and the manager started, after the "app"
     * "invalidate" call.
     */
    public final void addToStack(BaseScreen baseScreen, boolean z) {
        this.screenStack.push(baseScreen);
        LifecycleState lifecycleState = LifecycleState.CREATED;
        LifecycleHolder holder = this.lifecycle;
        if (z && holder.state.compareTo(lifecycleState) >= 0) {
            baseScreen.dispatchEvent(LifecycleEvent.ON_CREATE);
        }
        if (baseScreen.lifecycle.state.compareTo(lifecycleState) < 0 || holder.state.compareTo(LifecycleState.STARTED) < 0) {
            return;
        }
        ((androidx.car.app.b) this.carContext.c(androidx.car.app.b.class)).c.a("app", "invalidate", new ErrorLog((byte) 17));
        baseScreen.dispatchEvent(LifecycleEvent.ON_START);
    }

    public static void dispatchStopLifecycle(BaseScreen baseScreen, boolean z) {
        // The state is read once before any event, so a resumed screen gets ON_PAUSE and then
        // ON_STOP even though pausing lowers its state; z adds ON_DESTROY.
        LifecycleState currentState = baseScreen.lifecycle.state;
        LifecycleState lifecycleState2 = LifecycleState.RESUMED;
        if (currentState.compareTo(lifecycleState2) >= 0) {
            baseScreen.dispatchEvent(LifecycleEvent.ON_PAUSE);
        }
        if (currentState.compareTo(LifecycleState.STARTED) >= 0) {
            baseScreen.dispatchEvent(LifecycleEvent.ON_STOP);
        }
        if (z) {
            baseScreen.dispatchEvent(LifecycleEvent.ON_DESTROY);
        }
    }
}
