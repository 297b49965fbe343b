// Stand-in for Firebase data transport: StoreTimeoutException, only the members the app calls.
package sync;

public class StoreTimeoutException {
}
