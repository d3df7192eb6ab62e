package unnamed;

public abstract class ProtocolConstants {
    /**
     * NONE is assigned in the static block, so it is not a compile-time constant and reading it
     * initializes this class.
     */
    public static final int NONE;

    static {
        NONE = 0;
        // Reads the related holders' values, which loads those classes.
        int baseValue = BaseConstants.VALUE;
        DefaultsConfig defaults = DefaultsHolder.DEFAULT;
        int sharedValue = SharedConstants.VALUE;
        int commonValue = CommonConstants.VALUE;
        int coreValue = CoreConstants.VALUE;
    }
}
