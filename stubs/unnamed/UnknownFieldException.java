/*
 * Stand-in for kotlinx.serialization.UnknownFieldException, thrown by a generated serializer for
 * an element index its class does not have.
 */
package unnamed;

import kotlinx.serialization.SerializationException;

public final class UnknownFieldException extends SerializationException {
    public UnknownFieldException(int index) {
        super("An unknown field for index " + index);
    }
}
