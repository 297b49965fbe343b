// Stand-in for a Kotlin metadata protobuf message (renamed): its default instance.
package bd;

public final class y0_2 {
    public static final y0_2 l = new y0_2();
}
