// Stand-in for Firebase encoders: EncodingException.
package encoders;

public class EncodingException extends RuntimeException {
    public EncodingException(String message) {
        super(message);
    }
}
