// Stand-in for Firebase data transport: StoreTimeoutException.
package sync;

public class StoreTimeoutException extends RuntimeException {
    public StoreTimeoutException(String message, Throwable cause) {
        super(message, cause);
    }
}
