// Stand-in for Firebase data transport: Host, only the members the app calls.
package host;

public class Host {
}
