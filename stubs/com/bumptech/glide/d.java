// Stand-in for a renamed image-loader/reflection helper: q gives a Java method's name.
package com.bumptech.glide;

import java.lang.reflect.Method;

public final class d {
    public static String q(Method method) {
        return method.getName();
    }
}
