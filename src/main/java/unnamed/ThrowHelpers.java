/*
 * Static helpers that throw an unchecked exception, most after building a message from a prefix
 * and appended values, plus an instance whose variant selects a number mapping in c. The
 * IOException helpers throw the checked exception through sneakyThrow so callers need not declare
 * it. a returns false, b returns its input unchanged and cancel does nothing.
 */
package unnamed;

import java.io.IOException;
import java.util.NoSuchElementException;

public final class ThrowHelpers implements tp, ba0, ie0, wh0, qr2 {
    public final int variant;

    public ThrowHelpers(int variant) {
        this.variant = variant;
    }

    public static void throwClassCastException() {
        throw new ClassCastException();
    }

    /**
     * The message is the prefix, the int in decimal, then ch as a char; prefix "index ", value 5
     * and ')' give "index 5)".
     */
    public static void throwIllegalArgumentWithChar(int value, int ch, String prefix) {
        String msg = new StringBuilder(prefix).append(value).append((char)ch).toString();
        throw new IllegalArgumentException(msg.toString());
    }

    public static void throwIndexOutOfBounds(int value, StringBuilder sb) {
        sb.append(value);
        String msg = sb.toString();
        throw new IndexOutOfBoundsException(msg);
    }

    public static void throwIllegalArgumentWithValue(Object value) {
        throw new IllegalArgumentException(value.toString());
    }

    public static void throwIllegalArgumentWithPrefix(Object value, String prefix) {
        throw new IllegalArgumentException(new StringBuilder(prefix).append(value).toString());
    }

    public static void throwIllegalArgument(String msg) {
        throw new IllegalArgumentException(msg);
    }

    public static void throwIllegalStateWithValues(String prefix, Object a, Object b) {
        String msg = new StringBuilder(prefix).append(a).append(b).toString();
        throw new IllegalStateException(msg.toString());
    }

    public static void throwIllegalArgumentWithChain(String prefix, Object a, Object b, Object c, int d) {
        throw new IllegalArgumentException(new StringBuilder(prefix).append(a).append(b).append(c).append((char)d).toString());
    }

    public static void throwIllegalArgumentFromBuilder(StringBuilder sb, Object a, Object b) {
        sb.append(a);
        sb.append(b);
        String msg = sb.toString();
        throw new IllegalArgumentException(msg.toString());
    }

    /**
     * Never returns normally; callers in SourceConfigs follow it with a return null that is never
     * reached.
     */
    public static void throwUnsupportedOperation() {
        throw new xv();
    }

    public static void throwIllegalStateWithPrefix(Object value, String prefix) {
        String msg = new StringBuilder(prefix).append(value).toString();
        throw new IllegalStateException(msg.toString());
    }

    public static void throwIllegalState(String msg) {
        throw new IllegalStateException(msg);
    }

    public static void throwUnsupportedOperationAlt() {
        throw new xv();
    }

    public static void throwIllegalStateWithSuffix(Object value, String prefix) {
        throw new IllegalStateException(new StringBuilder(prefix).append(value).toString().toString());
    }

    public static void throwIndexOutOfBoundsWithMessage(String msg) {
        throw new IndexOutOfBoundsException(msg);
    }

    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }

    /**
     * The IOException is caught at once and rethrown unchanged through sneakyThrow, so it escapes
     * as a checked exception with no throws clause.
     */
    public static void throwIOExceptionWithPrefix(Object value, String prefix) {
        try {
            String msg = new StringBuilder(prefix).append(value).toString();
            throw new IOException(msg);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public static void throwIOException(String msg) {
        try {
            throw new IOException(msg);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public static void throwIllegalStateWithMessage(Object value, String prefix) {
        String msg = new StringBuilder(prefix).append(value).toString();
        throw new IllegalStateException(msg);
    }

    @Override
    public boolean a() {
        return false;
    }

    @Override
    public float b(float v) {
        return v;
    }

    @Override
    public double c(double v) {
        double r;
        // Cases 8 and 9 are piecewise curves made odd through copySign, so -v gives minus the
        // result for v. Case 9 scales linearly below 0.04045 and takes a 2.4 power above; case 8
        // undoes it, so 0.5 maps to about 0.214 in case 9 and back near 0.5 in case 8. Cases 10 to
        // 12 and the default, which covers every other variant, call vu functions with vu.c or
        // vu.d.
        switch (variant) {
            case 8:
            {
                double abs = v < 0.0 ? -v : v;
                r = Math.copySign(abs >= 0.0031308049535603718
                    ? (Math.pow(abs, 0.4166666666666667) - 0.05213270142180095) / 0.9478672985781991
                    : abs / 0.07739938080495357, v);
                break;
            }
            case 9:
            {
                double abs = v < 0.0 ? -v : v;
                r = Math.copySign(abs >= 0.04045
                    ? Math.pow(0.9478672985781991 * abs + 0.05213270142180095, 2.4)
                    : abs * 0.07739938080495357, v);
                break;
            }
            case 10:
                r = vu.b(vu.c, v);
                break;
            case 11:
                r = vu.a(vu.c, v);
                break;
            case 12:
                r = vu.d(vu.d, v);
                break;
            default:
                r = vu.c(vu.d, v);
                break;
        }
        return r;
    }

    @Override
    public void cancel() {}

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no ClassCastException is raised; the
        // RuntimeException return type lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
