// Stand-in for the image loader's GifDrawable (Glide, renamed).
package drawables;

import android.graphics.drawable.Drawable;

public abstract class GifImageDrawable extends Drawable {
}
