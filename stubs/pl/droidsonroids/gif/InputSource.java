// Stand-in for the GIF library's input source: opens a GifInfoHandle.
package pl.droidsonroids.gif;

import java.io.IOException;

public abstract class InputSource {
    public abstract GifInfoHandle open() throws IOException;
}
