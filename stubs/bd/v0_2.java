// Stand-in for a Kotlin metadata protobuf message (renamed): its default instance.
package bd;

public final class v0_2 {
    public static final v0_2 m = new v0_2();
}
