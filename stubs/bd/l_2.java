// Stand-in for a Kotlin metadata protobuf message (renamed): its default instance.
package bd;

public final class l_2 {
    public static final l_2 i = new l_2();
}
