/*
 * Lets a task be written as a single execute method and still be submitted anywhere a Runnable is
 * accepted.
 */
package tasks;

/** Work to run off the main thread; as a Runnable it goes to MediaUtils.runInBackground. */
public interface BackgroundTask extends Runnable {
    void execute();

    @Override
    default void run() {
        // run simply calls execute, so implementers override execute alone and get run for free.
        execute();
    }
}
