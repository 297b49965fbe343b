// Stand-in for Firebase platform info: UserAgentPublisher, only the members the app calls.
package platform;

public interface UserAgentPublisher {
}
