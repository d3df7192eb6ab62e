/*
 * Keeps a singleton and a static PowerOfTwoTable built when the class loads. The static block also
 * calls Lists.of on the powers 1 through 128.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class PowerOfTwoHolder {
    public static final PowerOfTwoHolder INSTANCE = new PowerOfTwoHolder();
    public static final PowerOfTwoTable table;

    static {
        PowerOfTwoTable spec = new PowerOfTwoTable();

        Lists.of(new Integer[]{1, 2, 4, 8, 16, 32, 64, 128});
        // Publishes the table's state before it is assigned to the static field.
        VarHandle.storeStoreFence();
        table = spec;
    }
}
