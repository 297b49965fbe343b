// Stand-in for a Kotlin metadata protobuf message (renamed): its default instance.
package bd;

public final class t_2 {
    public static final t_2 g = new t_2();
}
