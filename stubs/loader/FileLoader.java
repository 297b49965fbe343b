// Stand-in for the WebP integration's file source (Glide WebP decoder, renamed): the path of the file to decode.
package loader;

public final class FileLoader {
    public final String path;

    public FileLoader(String path) {
        this.path = path;
    }
}
