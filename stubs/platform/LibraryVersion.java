// Stand-in for Firebase platform info: LibraryVersion, only the members the app calls.
package platform;

public class LibraryVersion {
}
