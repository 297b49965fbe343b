// Stand-in for protobuf-lite's generated extension (renamed).
package hd;

public final class o_2 {
}
