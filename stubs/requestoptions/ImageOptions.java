// Stand-in for the image loader's RequestOptions (Glide, renamed).
package requestoptions;

public final class ImageOptions extends BaseImageOptions {
}
