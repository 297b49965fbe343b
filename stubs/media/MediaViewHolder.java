// Stand-in for a bundled library's background work item (renamed): the work one callback runs off the main thread.
package media;

public interface MediaViewHolder {
    void onRun();
}
