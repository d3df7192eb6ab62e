/*
 * Stand-in for a store of reference-counted entries by key (a retained-values store).
 */
package unnamed;

public interface EntryStore {
    EntryMap entries();
}
