// Stand-in for the GIF library's GifInfoHandle (pl.droidsonroids.gif): the GIF's bytes, decoded by the framework's ImageDecoder.
package pl.droidsonroids.gif;

import android.content.res.AssetFileDescriptor;
import android.graphics.ImageDecoder;
import android.graphics.drawable.Drawable;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class GifInfoHandle {
    private final byte[] data;

    public GifInfoHandle(String path) throws IOException {
        try (InputStream in = new FileInputStream(path)) {
            data = readAll(in);
        }
    }

    public GifInfoHandle(AssetFileDescriptor descriptor) throws IOException {
        try (InputStream in = descriptor.createInputStream()) {
            data = readAll(in);
        } finally {
            descriptor.close();
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[16384];
        int n;
        while ((n = in.read(buffer)) != -1) out.write(buffer, 0, n);
        return out.toByteArray();
    }

    /** An AnimatedImageDrawable for an animated GIF, a still drawable for a single frame. */
    Drawable decode() throws IOException {
        // Decoding goes through ImageDecoder, which exists only from API level 28, where the GIF
        // library decodes with its own native code.
        return ImageDecoder.decodeDrawable(ImageDecoder.createSource(ByteBuffer.wrap(data)));
    }
}
