/*
 * A request to one of the app's hosts that failed: no answer, or an answer that can't be used.
 */
package unnamed;

public class ApiException extends RuntimeException {
    public ApiException(String message, Throwable cause) {
        super(message, cause);
    }
}
