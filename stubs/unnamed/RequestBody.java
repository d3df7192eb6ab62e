/*
 * Stand-in for the library response-body handlers given to Fetcher.fetch, by kind: 14 drops the
 * body (the fetch is made for its side effects).
 */
package unnamed;

public final class RequestBody implements ObjectAction {
    public final byte kind;

    public RequestBody(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object body) {
        return kotlin.Unit.INSTANCE;
    }
}
