/*
 * Lets a caller be handed the exception of work that failed.
 */
package callbacks;

/** A callback told of a failure. */
public interface Callback {
    void handleException(Exception e);
}
