// Stand-in for a bundled SDK's error callback (renamed): told of an exception.
package callbacks;

public interface Callback {
    void handleException(Exception e);
}
