/*
 * Stand-in for the library encoder of a RequestData: its four values in order, comma separated.
 */
package unnamed;

public final class Encoder {
    private Encoder() {
    }

    public static String encode(RequestData data) {
        return data.first + "," + data.second + "," + data.third + "," + data.fourth;
    }
}
