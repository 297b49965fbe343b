// Stand-in for AndroidX AppCompat's ActionBar: the activity's framework action bar (its Toolbar's or the window's).
package androidx.appcompat.app;

import android.graphics.drawable.Drawable;

public class ActionBar {
    public static final int DISPLAY_SHOW_CUSTOM = android.app.ActionBar.DISPLAY_SHOW_CUSTOM;

    final android.app.ActionBar bar;

    ActionBar(android.app.ActionBar bar) {
        this.bar = bar;
    }

    public CharSequence getTitle() {
        return bar.getTitle();
    }

    public void setTitle(CharSequence title) {
        bar.setTitle(title);
    }

    public float getElevation() {
        return bar.getElevation();
    }

    public void setElevation(float elevation) {
        bar.setElevation(elevation);
    }

    public void setBackgroundDrawable(Drawable drawable) {
        bar.setBackgroundDrawable(drawable);
    }

    public void show() {
        bar.show();
    }

    public void hide() {
        bar.hide();
    }

    public int getDisplayOptions() {
        return bar.getDisplayOptions();
    }

    public void setDisplayOptions(int options) {
        bar.setDisplayOptions(options);
    }

    public void setDisplayHomeAsUpEnabled(boolean showHomeAsUp) {
        bar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }

    public void setHomeAsUpIndicator(int resId) {
        bar.setHomeAsUpIndicator(resId);
    }

    /** Inflates the layout into the bar; its views are then found through the activity. */
    public void setCustomView(int resId) {
        bar.setCustomView(resId);
    }
}
