// Stand-in for AndroidX Lifecycle-Process's ProcessLifecycleOwner: the whole app's lifecycle, driven by its activities.
package androidx.lifecycle;

import android.app.Activity;
import android.app.ActivityThread;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The app is started while any of its activities is started and resumed while any is resumed.
 * Pause and stop are told a little later, so that one activity handing over to the next (or a
 * rotation) does not look like the app leaving the foreground. Observers' @OnLifecycleEvent
 * methods are called through lifecycle-common's reflective adapter.
 */
public final class ProcessLifecycleOwner implements LifecycleOwner {
    private static final long LEAVE_DELAY_MS = 700;
    private static ProcessLifecycleOwner instance;

    private final Application application;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final AppLifecycle lifecycle = new AppLifecycle();
    private int started;
    private int resumed;
    private boolean pauseSent = true;
    private boolean stopSent = true;

    private final Runnable leave = () -> {
        if (resumed == 0 && !pauseSent) {
            pauseSent = true;
            lifecycle.moveTo(Lifecycle.Event.ON_PAUSE);
        }
        if (started == 0 && pauseSent && !stopSent) {
            stopSent = true;
            lifecycle.moveTo(Lifecycle.Event.ON_STOP);
        }
    };

    private ProcessLifecycleOwner(Application application) {
        this.application = application;
        lifecycle.moveTo(Lifecycle.Event.ON_CREATE);
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityStarted(Activity activity) {
                if (++started == 1 && stopSent) {
                    stopSent = false;
                    lifecycle.moveTo(Lifecycle.Event.ON_START);
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {
                if (++resumed == 1) {
                    if (pauseSent) {
                        pauseSent = false;
                        lifecycle.moveTo(Lifecycle.Event.ON_RESUME);
                    } else {
                        handler.removeCallbacks(leave);
                    }
                }
            }

            @Override
            public void onActivityPaused(Activity activity) {
                if (--resumed == 0) {
                    handler.postDelayed(leave, LEAVE_DELAY_MS);
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
                if (--started == 0) {
                    handler.removeCallbacks(leave);
                    handler.postDelayed(leave, LEAVE_DELAY_MS);
                }
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    /** One owner per running Application; a new Application (a new process) gets a new owner. */
    public static ProcessLifecycleOwner get() {
        Application app = ActivityThread.currentApplication();
        if (instance == null || instance.application != app) {
            instance = new ProcessLifecycleOwner(app);
        }
        return instance;
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    private final class AppLifecycle extends Lifecycle {
        private final Map<Object, Observed> observers = new LinkedHashMap<>();
        private State state = State.INITIALIZED;

        @Override
        public void addObserver(LifecycleObserver observer) {
            if (observers.containsKey(observer)) {
                return;
            }
            Observed observed = new Observed(observer);
            observers.put(observer, observed);
            observed.catchUp(state);
        }

        @Override
        public void removeObserver(LifecycleObserver observer) {
            observers.remove(observer);
        }

        @Override
        public State getCurrentState() {
            return state;
        }

        void moveTo(Event event) {
            state = event.getTargetState();
            for (Observed observed : new ArrayList<>(observers.values())) {
                if (observers.containsValue(observed)) {
                    observed.catchUp(state);
                }
            }
        }
    }

    private final class Observed {
        private final LifecycleEventObserver target;
        private Lifecycle.State state = Lifecycle.State.INITIALIZED;

        Observed(LifecycleObserver observer) {
            target = Lifecycling.lifecycleEventObserver(observer);
        }

        void catchUp(Lifecycle.State wanted) {
            while (state.compareTo(wanted) < 0) {
                Lifecycle.Event event = Lifecycle.Event.upFrom(state);
                state = event.getTargetState();
                target.onStateChanged(ProcessLifecycleOwner.this, event);
            }
            while (state.compareTo(wanted) > 0) {
                Lifecycle.Event event = Lifecycle.Event.downFrom(state);
                state = event.getTargetState();
                target.onStateChanged(ProcessLifecycleOwner.this, event);
            }
        }
    }
}
