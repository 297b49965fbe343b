// Stand-in for a renamed image-loader/reflection helper: q gives a Java method's name; Q0 and P0 ask the header parsers for an image's type.
package com.bumptech.glide;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.List;

import buffers.BufferInputStream;
import buffers.BufferUtils;
import images.HeaderParser;
import pool.ByteArrayPool;

public final class d {
    /** o1: whether an activity's window is fullscreen. */
    public static Object o1(android.app.Activity activity) {
        return (activity.getWindow().getAttributes().flags & android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0;
    }

    public static String q(Method method) {
        return method.getName();
    }

    /** The first parser's answer other than UNKNOWN, each parser reading the buffer from its start. */
    public static ImageHeaderParser.ImageType Q0(List<HeaderParser> parsers, ByteBuffer buffer) throws IOException {
        for (HeaderParser parser : parsers) {
            ImageHeaderParser.ImageType type = parser.getType(new BufferInputStream(BufferUtils.rewound(buffer)));
            if (type != ImageHeaderParser.ImageType.UNKNOWN) return type;
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    /** The same over a marked stream, reset to its mark before each parser. */
    public static ImageHeaderParser.ImageType P0(ByteArrayPool pool, InputStream stream, List<HeaderParser> parsers) throws IOException {
        for (HeaderParser parser : parsers) {
            stream.reset();
            ImageHeaderParser.ImageType type = parser.getType(stream);
            if (type != ImageHeaderParser.ImageType.UNKNOWN) return type;
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }
}
