/*
 * Opens a GifInfoHandle from one of two kinds of source, chosen by the type code: an asset by name
 * through an AssetManager, or a Uri through a ContentResolver. The source and input are stored
 * loosely typed and cast only in open(), so they must match the type code or a ClassCastException
 * follows.
 */
package pl.droidsonroids.gif;

import text.StringUtils;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.net.Uri;

import java.io.IOException;

public final class GifInfoHandleLoader extends InputSource {
    public final Object source;
    public final Comparable input;
    // 0 opens an asset by name, any other value opens a content or file Uri
    public final int type;

    public GifInfoHandleLoader(Object source, Comparable input, int type) {
        super();
        this.type = type;
        this.source = source;
        this.input = input;
    }

    @Override
    public final GifInfoHandle open() throws IOException {
        switch (type) {
            case 0:
                return new GifInfoHandle(((AssetManager) source).openFd((String) input));
            default:
                ContentResolver contentResolver = (ContentResolver) source;
                Uri uri = (Uri) input;
                // A file Uri is opened directly by its path, so the resolver is not used.
                if ("file".equals(uri.getScheme())) {
                    return new GifInfoHandle(uri.getPath());
                }
                AssetFileDescriptor openAssetFileDescriptor = contentResolver.openAssetFileDescriptor(uri, "r");
                // The resolver can return null, and that case is turned into an IOException naming
                // the Uri.
                if (openAssetFileDescriptor == null) {
                    throw new IOException(StringUtils.joinValue("Could not open AssetFileDescriptor for ", uri));
                }
                return new GifInfoHandle(openAssetFileDescriptor);
        }
    }
}
