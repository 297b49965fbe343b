/*
 * Base fragment whose subclasses must implement onVisibilityChanged to react when the fragment is
 * shown or hidden.
 */
package app.gallery;

import androidx.fragment.app.Fragment;

public abstract class VisibilityFragment extends Fragment {
    public abstract void onVisibilityChanged(boolean visible);
}
