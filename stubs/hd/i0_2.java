// Stand-in for protobuf-lite's wire field type (renamed).
package hd;

public enum i0_2 {
    f,
    INT32
}
