/*
 * Stand-in for a DataStore DataMigration that never applies: the state file has had one format so
 * far, so the store's init task finds nothing to migrate.
 */
package unnamed;

public final class NoOpMigration {
    public static final NoOpMigration INSTANCE = new NoOpMigration();

    private NoOpMigration() {
    }

    public boolean shouldMigrate(Object current) {
        return false;
    }

    public Object migrate(Object current) {
        return current;
    }

    public void cleanUp() {
    }
}
