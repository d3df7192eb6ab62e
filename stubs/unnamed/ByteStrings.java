/*
 * Stand-in for okio's ByteString as the disk cache hashes keys with it: the UTF-8 bytes of a text,
 * a message digest of them, and their lower-case hex form.
 */
package unnamed;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import okio.ByteString;

public final class ByteStrings {
    public final ByteString bytes;

    private ByteStrings(ByteString bytes) {
        this.bytes = bytes;
    }

    public static ByteStrings encodeUtf8(String text) {
        return new ByteStrings(ByteString.encodeUtf8(text));
    }

    /** The digest by the named MessageDigest algorithm, such as SHA-256. */
    public ByteStrings digest(String algorithm) throws NoSuchAlgorithmException {
        return new ByteStrings(ByteString.of(MessageDigest.getInstance(algorithm).digest(bytes.toByteArray())));
    }

    public String hex() {
        return bytes.hex();
    }
}
