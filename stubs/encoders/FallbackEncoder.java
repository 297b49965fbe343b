// Stand-in for Firebase encoders: FallbackEncoder, only the members the app calls.
package encoders;

public interface FallbackEncoder {
}
