// Stand-in for the SVG decoding the image loader was given (AndroidSVG through Glide's SVG decoder): reads the document's size only and gives a blank picture of that size.
package svg;

import android.graphics.Picture;
import android.graphics.drawable.PictureDrawable;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class SvgPicture {
    private static final Pattern SVG_TAG = Pattern.compile("<svg\\b[^>]*>", Pattern.CASE_INSENSITIVE);

    private SvgPicture() {}

    /** A PictureDrawable sized from the root element's width/height (or viewBox); not an SVG file: IOException. */
    public static PictureDrawable decode(String path) throws IOException {
        String text = new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8);
        Matcher tag = SVG_TAG.matcher(text);
        if (!tag.find()) throw new IOException("Not an SVG document: " + path);
        String root = tag.group();
        int width = number(root, "width");
        int height = number(root, "height");
        String viewBox = attribute(root, "viewBox");
        if ((width <= 0 || height <= 0) && viewBox != null) {
            String[] parts = viewBox.trim().split("[\\s,]+");
            if (parts.length == 4) {
                width = (int) Float.parseFloat(parts[2]);
                height = (int) Float.parseFloat(parts[3]);
            }
        }
        if (width <= 0) width = 512;
        if (height <= 0) height = 512;
        Picture picture = new Picture();
        picture.beginRecording(width, height);
        picture.endRecording();
        return new PictureDrawable(picture);
    }

    private static String attribute(String tag, String name) {
        Matcher m = Pattern.compile("\\s" + name + "\\s*=\\s*[\"']([^\"']*)[\"']").matcher(tag);
        return m.find() ? m.group(1) : null;
    }

    private static int number(String tag, String name) {
        String value = attribute(tag, name);
        if (value == null) return -1;
        Matcher m = Pattern.compile("^\\s*([0-9.]+)").matcher(value);
        return m.find() && !value.trim().endsWith("%") ? (int) Float.parseFloat(m.group(1)) : -1;
    }
}
