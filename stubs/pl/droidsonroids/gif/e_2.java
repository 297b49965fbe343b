// Stand-in for the GIF library's base of input sources (pl.droidsonroids.gif, renamed): opens the GIF data.
package pl.droidsonroids.gif;

import java.io.IOException;

public abstract class e_2 {
    public abstract GifInfoHandle open() throws IOException;
}
