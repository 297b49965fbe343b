// Stand-in for AndroidX Fragment's Fragment: a piece of an activity with its own view, put in place by a FragmentManager.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment {
    private Bundle arguments;
    Activity activity;
    View view;
    boolean resumed;
    boolean mayResume = true;
    /** What onSaveInstanceState kept when the page was last removed; handed to onCreateView. */
    Bundle savedState;

    public void setArguments(Bundle arguments) {
        this.arguments = arguments;
    }

    public final Bundle getArguments() {
        return arguments;
    }

    /** Null before the fragment is added and after it is removed. */
    public final Activity getActivity() {
        return activity;
    }

    public Context getContext() {
        return activity;
    }

    public final boolean isAdded() {
        return activity != null;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroyView() {
    }

    public void onConfigurationChanged(Configuration newConfig) {
    }
}
