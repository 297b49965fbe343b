// Stand-in for the image loader's ImageHeaderParser (Glide): the image types a header names.
package com.bumptech.glide.load;

/**
 * Declares no parser methods here, unlike Glide's, which declares getType and getOrientation.
 */
public interface ImageHeaderParser {
    enum ImageType {
        GIF, JPEG, PNG, PNG_A, WEBP, WEBP_A, ANIMATED_WEBP, UNKNOWN
    }
}
