/*
 * Merged single-value wrapper class under one name; kind 8 is androidx.core's AutofillIdCompat,
 * holding a view's android.view.autofill.AutofillId in value.
 */
package unnamed;

public final class AutofillInfo {
    public final byte kind;
    public final Object value;

    public AutofillInfo(byte kind, Object value) {
        this.kind = kind;
        this.value = value;
    }
}
