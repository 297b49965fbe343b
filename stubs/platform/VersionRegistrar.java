// Stand-in for Firebase platform info: VersionRegistrar, only the members the app calls.
package platform;

public class VersionRegistrar {
}
