/*
 * Stand-in for a Compose modifier node that knows its measured size (a State of a PackedSize) and
 * turns a known, non-empty size into a value through its converter.
 */
package unnamed;

public final class SizedElement {
    public ObservableValue sizeState;
    public Converter converter;

    /** The conversion from a packed size to the node's value (for example a shape's outline). */
    public interface Converter {
        Object convert(long packedSize);
    }
}
