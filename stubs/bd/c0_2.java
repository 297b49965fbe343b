// Stand-in for a Kotlin metadata protobuf message (renamed): its default instance.
package bd;

public final class c0_2 {
    public static final c0_2 k = new c0_2();
}
