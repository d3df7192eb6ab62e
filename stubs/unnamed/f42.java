/*
 * Stand-in for AndroidX MenuHostHelper as the activity builds it: the list of menu providers.
 */
package unnamed;

import java.util.List;

public final class f42 {
    public final byte kind;
    public final boolean flag;
    public List f;

    public f42(byte kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }
}
