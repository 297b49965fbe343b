// Stand-in for a Kotlin metadata protobuf message (renamed): its default instance.
package bd;

public final class y_2 {
    public static final y_2 r = new y_2();
}
