// Stand-in for the image loader's decode Options (Glide, renamed).
package images;

public final class DecodeOptions {
}
