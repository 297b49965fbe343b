// Stand-in for Firebase Installations: AuthToken, a token and its expiry.
package installations;

public final class AuthToken {
    public final String token;
    public final long tokenExpirationTimestamp;
    public final TokenStatus responseCode;

    public AuthToken(String token, long tokenExpirationTimestamp, TokenStatus responseCode) {
        this.token = token;
        this.tokenExpirationTimestamp = tokenExpirationTimestamp;
        this.responseCode = responseCode;
    }
}
