// Stand-in for Firebase Installations: TokenStatus, only the members the app calls.
package installations;

public class TokenStatus {
}
