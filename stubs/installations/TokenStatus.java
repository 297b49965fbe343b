// Stand-in for Firebase Installations: TokenStatus.
package installations;

public enum TokenStatus {
    OK, BAD_CONFIG, AUTH_ERROR
}
