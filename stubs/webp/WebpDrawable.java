// Stand-in for the WebP integration's WebpDrawable (Glide WebP decoder, renamed): the file decoded by the framework's ImageDecoder.
package webp;

import android.graphics.ImageDecoder;
import android.graphics.drawable.Drawable;

import java.io.File;

import frame.FrameAnimationDrawable;
import loader.FileLoader;

public final class WebpDrawable extends FrameAnimationDrawable {
    public WebpDrawable(FileLoader source) {
        super(decode(source.path));
    }

    private static Drawable decode(String path) {
        try {
            return ImageDecoder.decodeDrawable(ImageDecoder.createSource(new File(path)));
        } catch (Exception | OutOfMemoryError e) {
            return null;
        }
    }
}
