// Stand-in for a renamed image-loader/reflection helper: q gives a Java method's name.
package com.bumptech.glide;

import java.lang.reflect.Method;

public final class d {
    /** o1: whether an activity's window is fullscreen. */
    public static Object o1(android.app.Activity activity) {
        return (activity.getWindow().getAttributes().flags & android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0;
    }

    public static String q(Method method) {
        return method.getName();
    }
}
