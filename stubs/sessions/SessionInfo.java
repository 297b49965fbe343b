// Stand-in for Firebase Sessions: SessionInfo, only the members the app calls.
package sessions;

public class SessionInfo {
}
