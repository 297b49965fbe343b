// Stand-in for a bundled library's background work item (renamed): the work one callback runs off the main thread.
package media;

/** As a Runnable, the work can be handed to MediaUtils.runInBackground, which runs onRun. */
public interface MediaViewHolder extends Runnable {
    void onRun();

    @Override
    default void run() {
        onRun();
    }
}
