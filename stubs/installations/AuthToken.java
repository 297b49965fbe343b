// Stand-in for Firebase Installations: AuthToken, only the members the app calls.
package installations;

public class AuthToken {
}
