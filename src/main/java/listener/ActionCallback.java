/*
 * Lets one lambda serve as both callback and Runnable, since run() simply calls onAction().
 */
package listener;

/**
 * An action run on demand (a dialog button, a share, a permission step). As a Runnable it can be
 * handed to MediaUtils.runInBackground, which runs the action.
 */
public interface ActionCallback extends Runnable {
    void onAction();

    @Override
    default void run() {
        onAction();
    }
}
