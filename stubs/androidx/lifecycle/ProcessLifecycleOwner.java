// Stand-in for AndroidX Lifecycle-Process's ProcessLifecycleOwner: the whole app's lifecycle, driven by its activities.
package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Made with the process (ProcessLifecycleOwnerInitializer, from the manifest), so it sees every
 * activity. The app is started while any of its activities is started and resumed while any is resumed.
 * Pause and stop are told a little later, so that one activity handing over to the next (or a
 * rotation) does not look like the app leaving the foreground. Observers' @OnLifecycleEvent
 * methods are called through lifecycle-common's reflective adapter.
 */
public final class ProcessLifecycleOwner implements LifecycleOwner {
    private static final long LEAVE_DELAY_MS = 700;
    private static ProcessLifecycleOwner instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final AppLifecycle lifecycle = new AppLifecycle();
    private final Set<Activity> started = new HashSet<>();
    private final Set<Activity> resumed = new HashSet<>();
    private boolean pauseSent = true;
    private boolean stopSent = true;

    private final Runnable leave = () -> {
        if (resumed.isEmpty() && !pauseSent) {
            pauseSent = true;
            lifecycle.moveTo(Lifecycle.Event.ON_PAUSE);
        }
        if (started.isEmpty() && pauseSent && !stopSent) {
            stopSent = true;
            lifecycle.moveTo(Lifecycle.Event.ON_STOP);
        }
    };

    private ProcessLifecycleOwner(Application application) {
        lifecycle.moveTo(Lifecycle.Event.ON_CREATE);
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityStarted(Activity activity) {
                if (started.add(activity) && started.size() == 1 && stopSent) {
                    stopSent = false;
                    lifecycle.moveTo(Lifecycle.Event.ON_START);
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {
                if (resumed.add(activity) && resumed.size() == 1) {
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
                if (resumed.remove(activity) && resumed.isEmpty()) {
                    handler.postDelayed(leave, LEAVE_DELAY_MS);
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
                if (started.remove(activity) && started.isEmpty()) {
                    // Reposting restarts a pending pause timer as well, so both ON_PAUSE and
                    // ON_STOP can come up to LEAVE_DELAY_MS after the last stop. AndroidX leaves
                    // the pause timer alone and, once the pause has gone out, sends ON_STOP at
                    // once.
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

    /** Called once per process, before any activity is made. */
    static void init(Context context) {
        instance = new ProcessLifecycleOwner((Application) context.getApplicationContext());
    }

    public static ProcessLifecycleOwner get() {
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
            // Observers are told in the order they were added, whether the state goes up or down,
            // whereas AndroidX's LifecycleRegistry tells the newest first when the state goes
            // down.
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
