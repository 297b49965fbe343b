// Stand-in for the image loader's pooled digest holder (renamed): one SHA-256 digest.
package image.cache;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class DigestHolder {
    public final MessageDigest messageDigest;

    public DigestHolder() {
        try {
            messageDigest = MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }
}
