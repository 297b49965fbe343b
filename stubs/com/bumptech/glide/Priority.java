// Stand-in for the image loader's Priority (Glide).
package com.bumptech.glide;

public enum Priority {
    /**
     * Only NORMAL exists here; Glide's Priority also has IMMEDIATE, HIGH and LOW.
     */
    NORMAL
}
