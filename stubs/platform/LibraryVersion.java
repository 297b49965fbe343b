// Stand-in for Firebase platform info: LibraryVersion, one library name and version.
package platform;

public final class LibraryVersion {
}
