// Stand-in for Firebase encoders: ObjectEncoder, only the members the app calls.
package encoders;

public interface ObjectEncoder {
}
