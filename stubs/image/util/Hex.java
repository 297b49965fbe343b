// Stand-in for the image loader's hex helpers (renamed): the digits and a shared buffer for a 32-byte digest.
package image.util;

public final class Hex {
    public static final char[] DIGITS = "0123456789abcdef".toCharArray();
    public static final char[] BUFFER = new char[64];
}
