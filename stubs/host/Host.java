// Stand-in for Firebase data transport: Host.
package host;

public class Host {
}
