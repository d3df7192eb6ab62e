/*
 * Stand-in for okio's ByteString.Companion, the receiver of ByteString factories such as
 * ByteStrings.encodeUtf8.
 */
package unnamed;

public final class Encodings {
    public static final Encodings DEFAULT = new Encodings();

    private Encodings() {
    }
}
