// Stand-in for a bundled library's self-refreshing drawable (renamed): a framework Drawable that redraws itself.
package graphics;

import android.graphics.drawable.Drawable;

public abstract class RefreshingDrawable extends Drawable {
}
