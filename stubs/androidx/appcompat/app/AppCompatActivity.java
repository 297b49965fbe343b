// Stand-in for AndroidX AppCompat's AppCompatActivity: the framework Activity with the support action bar, fragments and result requests.
package androidx.appcompat.app;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;

public class AppCompatActivity extends Activity {
    /** Request codes of registered result requests start here, above the app's own codes. */
    private static final int FIRST_RESULT_REQUEST = 0xA000;

    private final ArrayList<ResultRequest<?, ?>> resultRequests = new ArrayList<>();
    private ActionBar supportActionBar;
    private FragmentManager fragmentManager;

    /** The layout's Toolbar becomes the activity's action bar. */
    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    /** The Toolbar's bar once one is set, otherwise the window's own bar; null when there is none. */
    public ActionBar getSupportActionBar() {
        android.app.ActionBar bar = getActionBar();
        if (bar == null) {
            return null;
        }
        if (supportActionBar == null || supportActionBar.bar != bar) {
            supportActionBar = new ActionBar(bar);
        }
        return supportActionBar;
    }

    public FragmentManager getSupportFragmentManager() {
        if (fragmentManager == null) {
            fragmentManager = new FragmentManager(this);
        }
        return fragmentManager;
    }

    /** The launcher starts the contract's Intent for a result, which comes back to the callback. */
    public <I, O> ActivityResultLauncher<I> registerForActivityResult(ActivityResultContract<I, O> contract,
            ActivityResultCallback<O> callback) {
        // Codes count up from FIRST_RESULT_REQUEST, one per registration, so the third request
        // gets FIRST_RESULT_REQUEST + 2. Nothing checks the lifecycle here, whereas AndroidX
        // throws IllegalStateException when registering once the activity is started.
        ResultRequest<I, O> request = new ResultRequest<>(FIRST_RESULT_REQUEST + resultRequests.size(), contract, callback);
        resultRequests.add(request);
        return request;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        int index = requestCode - FIRST_RESULT_REQUEST;
        if (index >= 0 && index < resultRequests.size()) {
            resultRequests.get(index).deliver(resultCode, data);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        getSupportFragmentManager().dispatchResume();
    }

    @Override
    protected void onPause() {
        getSupportFragmentManager().dispatchPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        getSupportFragmentManager().dispatchDestroy();
        super.onDestroy();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        getSupportFragmentManager().dispatchConfigurationChanged(newConfig);
    }

    private final class ResultRequest<I, O> extends ActivityResultLauncher<I> {
        private final int requestCode;
        private final ActivityResultContract<I, O> contract;
        private final ActivityResultCallback<O> callback;

        ResultRequest(int requestCode, ActivityResultContract<I, O> contract, ActivityResultCallback<O> callback) {
            this.requestCode = requestCode;
            this.contract = contract;
            this.callback = callback;
        }

        @Override
        public void launch(I input) {
            startActivityForResult(contract.createIntent(AppCompatActivity.this, input), requestCode);
        }

        void deliver(int resultCode, Intent data) {
            callback.onActivityResult(contract.parseResult(resultCode, data));
        }
    }
}
