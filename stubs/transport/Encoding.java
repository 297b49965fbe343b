// Stand-in for Firebase data transport: Encoding, only the members the app calls.
package transport;

public class Encoding {
}
