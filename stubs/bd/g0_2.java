// Stand-in for a Kotlin metadata protobuf message (renamed): its default instance.
package bd;

public final class g0_2 {
    public static final g0_2 r = new g0_2();
}
