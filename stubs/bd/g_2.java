// Stand-in for a Kotlin metadata protobuf message (renamed): its default instance.
package bd;

public final class g_2 {
    public static final g_2 g = new g_2();
}
