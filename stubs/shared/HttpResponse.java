// Stand-in for Firebase Crashlytics: HttpResponse, a status code and body.
package shared;

public final class HttpResponse {
    public final int code;
    public final String body;

    public HttpResponse(int code, String body, int unused) {
        this.code = code;
        this.body = body;
    }
}
