// Stand-in for Firebase data transport: UploadRunner, which sends the stored events (its store and health recorder).
package transport;

public class UploadRunner {
    public final Object eventStore;
    public final Object healthRecorder;

    public UploadRunner(Object eventStore, Object healthRecorder) {
        this.eventStore = eventStore;
        this.healthRecorder = healthRecorder;
    }
}
