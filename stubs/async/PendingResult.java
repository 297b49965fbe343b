// Stand-in for kotlinx.coroutines' Deferred, renamed, as the AndroidX ad-services future adapter takes it.
package async;

public interface PendingResult {
}
