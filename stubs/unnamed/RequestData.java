/*
 * Stand-in for the library copy of a RequestSpec that Encoder encodes.
 */
package unnamed;

public final class RequestData {
    public int first;
    public int second;
    public int third;
    public int fourth;
}
