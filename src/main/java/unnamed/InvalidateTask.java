/*
 * Runs the owner action on the target entry itself in mode 0, or on the entry's value in any other
 * mode, and returns UnitResult.INSTANCE.
 */
package unnamed;

public final class InvalidateTask implements Producer {
    public final byte mode;
    public ObjectAction owner;
    public SourceEntry target;

    public InvalidateTask(byte mode) {
        this.mode = mode;
    }

    @Override
    public final Object run() {
        byte mode = this.mode;
        UnitResult result = UnitResult.INSTANCE;
        switch (mode) {
            case 0:
                ObjectAction owner = this.owner;
                owner.invoke(target);
                break;
            default:
                ObjectAction owner2 = this.owner;
                // target must be non-null here, because its value field is read.
                owner2.invoke(target.value);
                break;
        }
        return result;
    }
}
