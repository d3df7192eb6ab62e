/*
 * Stand-in for lifecycle's default view-model factory for owners without one of their own: the
 * process's NewInstanceFactory (ModelFactory.INSTANCE, made here on first use).
 */
package unnamed;

public final class DefaultFactories {
    public static final ModelFactory INSTANCE;

    static {
        if (ModelFactory.INSTANCE == null) {
            ModelFactory.INSTANCE = new ModelFactory();
        }
        INSTANCE = ModelFactory.INSTANCE;
    }

    private DefaultFactories() {
    }
}
