// Stand-in for Firebase platform info: VersionRegistrar, the process-wide set of library versions.
package platform;

public final class VersionRegistrar {
    public static volatile VersionRegistrar instance;

    public VersionRegistrar(int unused) {
    }
}
