// Stand-in for Firebase Sessions: SessionInfo, one app session.
package sessions;

public class SessionInfo {
}
