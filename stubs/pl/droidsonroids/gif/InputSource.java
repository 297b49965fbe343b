// Stand-in for the GIF library's InputSource (pl.droidsonroids.gif): where the GIF is read from.
package pl.droidsonroids.gif;

import java.io.IOException;

public abstract class InputSource extends e_2 {
    InputSource() {
    }

    /** A GIF file on the file system. */
    public static final class FileSource extends InputSource {
        private final String path;

        public FileSource(String path) {
            this.path = path;
        }

        @Override
        public GifInfoHandle open() throws IOException {
            return new GifInfoHandle(path);
        }
    }
}
