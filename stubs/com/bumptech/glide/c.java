// Stand-in for the image loader's shared string helper (Glide, renamed): a message followed by a number.
package com.bumptech.glide;

public final class c {
    public static String g(int capacity, String message, int value) {
        StringBuilder sb = new StringBuilder(capacity);
        return sb.append(message).append(value).toString();
    }
}
