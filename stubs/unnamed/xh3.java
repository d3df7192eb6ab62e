/*
 * Stand-in for Compose's TextFieldValue under a letter name: the text a and the selection b (a
 * packed TextRange).
 */
package unnamed;

public final class xh3 {
    public final yd a;
    public final long b;

    public xh3(yd a, long b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof xh3 && ((xh3) other).a.equals(a) && ((xh3) other).b == b;
    }

    @Override
    public int hashCode() {
        return a.hashCode() * 31 + Long.hashCode(b);
    }
}
