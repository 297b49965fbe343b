// Stand-in for a renamed stream source that BoxReader reads from.
package streams;

public interface InputSource extends ByteInput {
}
