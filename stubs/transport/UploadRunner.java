// Stand-in for Firebase data transport: UploadRunner, only the members the app calls.
package transport;

public class UploadRunner {
}
