// Stand-in for AndroidX Activity's ActivityResultCallback: receives a launched request's result.
package androidx.activity.result;

public interface ActivityResultCallback<O> {
    void onActivityResult(O result);
}
