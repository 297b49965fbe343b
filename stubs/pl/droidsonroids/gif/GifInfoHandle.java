// Stand-in for the GIF library's decoder handle: holds the file path or descriptor it was opened on.
package pl.droidsonroids.gif;

import android.content.res.AssetFileDescriptor;

public final class GifInfoHandle {
    public final Object source;

    public GifInfoHandle(String path) {
        this.source = path;
    }

    public GifInfoHandle(AssetFileDescriptor descriptor) {
        this.source = descriptor;
    }
}
