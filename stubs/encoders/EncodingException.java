// Stand-in for Firebase encoders: EncodingException, only the members the app calls.
package encoders;

public class EncodingException {
}
