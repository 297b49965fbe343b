// Stand-in for a Kotlin metadata protobuf message (renamed): its default instance.
package bd;

public final class d {
    public static final d p = new d();
}
