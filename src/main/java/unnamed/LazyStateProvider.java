/*
 * Extends y72 with a kind switch. Kind 0 builds b82 without an iv2 and returns cachedValue as a cz
 * from b. Any other kind passes cachedValue as the iv2 to b82 and leaves b to y72.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LazyStateProvider extends y72 {
    public Object cachedValue;
    public final int kind;

    public LazyStateProvider(Function0 initializer, int kind) {
        super(initializer);
        this.kind = kind;
    }

    @Override
    public final b82 a(Object value) {
        b82 result;
        int i = this.kind;
        if (i == 0) {
            result = new b82(this, value, value == null, null, null, true);
            return result;
        } else {
            return new b82(this, value, value == null, (iv2) this.cachedValue, null, true);
        }
    }

    @Override
    public kg3 b() {
        int i = this.kind;
        if (i == 0) {
            return (cz) this.cachedValue;
        } else {
            return super.b();
        }
    }
}
