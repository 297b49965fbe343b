// Stand-in for a renamed image-loader/reflection helper: q gives a Java method's name; o1 tells whether an activity's window is fullscreen.
package com.bumptech.glide;

import android.app.Activity;
import android.view.WindowManager;

import java.lang.reflect.Method;

public final class d {
    public static String q(Method method) {
        return method.getName();
    }

    public static Object o1(Activity activity) {
        return (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0;
    }
}
