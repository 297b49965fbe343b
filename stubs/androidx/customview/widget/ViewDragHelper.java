// Stand-in for AndroidX CustomView's ViewDragHelper: the settle step a bottom sheet polls.
package androidx.customview.widget;

/** No code here starts a drag or a settle, so a settle step always reports that none is running. */
public class ViewDragHelper {
    public boolean continueSettling(boolean deferCallbacks) {
        return false;
    }
}
