// Stand-in for a bundled library's generated protobuf-lite message (renamed).
package proto;

import com.google.protobuf.u_2;

public abstract class ProtoMessage extends u_2 {
}
