// Stand-in for the image loader's ImageHeaderParser as its decoders call it (Glide, renamed).
package images;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.io.InputStream;

public interface HeaderParser {
    ImageHeaderParser.ImageType getType(InputStream stream) throws IOException;
}
