// Stand-in for Firebase encoders: StreamEncoder, only the members the app calls.
package encoding;

public interface StreamEncoder {
}
