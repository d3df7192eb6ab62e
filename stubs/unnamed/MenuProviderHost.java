/*
 * Stand-in for AndroidX MenuHostHelper as the activity builds it: the list of menu providers.
 */
package unnamed;

import java.util.List;

public final class MenuProviderHost {
    public final byte kind;
    public final boolean flag;
    public List menuProviders;

    public MenuProviderHost(byte kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }
}
