/*
 * A host answered with a status that is not a success; the body is kept for callers that read the
 * host's error from it.
 */
package unnamed;

public final class HttpStatusException extends ApiException {
    public final int code;
    public final String body;

    public HttpStatusException(int code, String body) {
        super("HTTP " + code, null);
        this.code = code;
        this.body = body;
    }
}
