// Stand-in for the SVG decoding the image loader was given (Glide's SVG decoder): hands the file to AndroidSVG and records its picture.
package svg;

import android.graphics.drawable.PictureDrawable;

import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGParseException;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class SvgPicture {
    private SvgPicture() {}

    /** The document rendered into a PictureDrawable; not an SVG file: IOException. */
    public static PictureDrawable decode(String path) throws IOException {
        try (InputStream in = new FileInputStream(path)) {
            return new PictureDrawable(SVG.getFromInputStream(in).renderToPicture());
        } catch (SVGParseException e) {
            throw new IOException(e);
        }
    }
}
