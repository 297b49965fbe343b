// Stand-in for a Kotlin metadata protobuf message (renamed): its default instance.
package bd;

public final class j_2 {
    public static final j_2 B = new j_2();
}
