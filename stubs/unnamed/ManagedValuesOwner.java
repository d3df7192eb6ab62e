/*
 * Stand-in for the owner that installs a retained-values store in a composition: the store sits in
 * a holder cell.
 */
package unnamed;

public final class ManagedValuesOwner {
    public final Holder holder = new Holder();

    /** The cell the store is kept in. */
    public static final class Holder {
        public Object value;
    }
}
