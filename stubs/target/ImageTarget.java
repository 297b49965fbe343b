// Stand-in for the image loader's Target (Glide, renamed): where a loaded image goes.
package target;

import android.view.View;

public interface ImageTarget {
    View getView();
}
