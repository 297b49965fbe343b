// Stand-in for a Kotlin metadata protobuf message (renamed): its default instance.
package bd;

public final class q0_2 {
    public static final q0_2 t = new q0_2();
}
