// Stand-in for AndroidX ViewBinding's ViewBinding: a generated binding's root view.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
