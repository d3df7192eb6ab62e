/*
 * Holds one int as a parcelable state object whose value lives in ev2 records handled through bv2
 * calls. Reads go through bv2.r with this holder. Writes happen only when the value changes: they
 * run under the bv2.c lock and then call bv2.k with the snapshot taken there. writeToParcel stores
 * the current int.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class IntStateHolder extends i03 implements Parcelable, gv2, ReadOnlyState, AppThemeValue {
    public static final az1 Companion = new az1();
    public static final Parcelable.Creator<IntStateHolder> CREATOR = new l2(4);

    @Override
    public int describeContents() {
        return 0;
    }

    public ev2 state;

    public IntStateHolder(int value) {
        tu2 snapshot = bv2.g();
        ev2 ev = new ev2(value, snapshot.g());
        // When the current snapshot is not a jt0, a second ev2 with the same value and 1 as its
        // second argument is linked through field b.
        if (!(snapshot instanceof jt0)) {
            ev.b = new ev2(value, (long) 1);
        }

        this.state = ev;
    }

    @Override
    public j03 a() {
        return this.state;
    }

    /**
     * If the current and applied records hold the same int, current is kept as the merged record;
     * otherwise null is returned.
     */
    @Override
    public j03 b(j03 previous, j03 current, j03 applied) {
        int c = ((ev2)current).c;
        int c2 = ((ev2)applied).c;
        if (c == c2) {
            return current;
        } else {
            return null;
        }
    }

    @Override
    public void c(j03 value) {
        this.state = (ev2) value;
    }

    @Override
    public iv2 d() {
        return PickerEmptyType.j;
    }

    public int getCurrentValue() {
        return ((ev2)bv2.r(this.state, this)).c;
    }

    @Override
    public Object getValue() {
        return Integer.valueOf(getCurrentValue());
    }

    public void setCurrentValue(int value) {
        ev2 current = (ev2) bv2.e(this.state);
        // An equal value skips the locked write, so setting the same int twice does nothing the
        // second time.
        if (current.c != value) {
            ev2 record = this.state;
            tu2 snapshot;
            synchronized (bv2.c) {
                snapshot = bv2.g();
                ((ev2) bv2.m(record, this, snapshot, current)).c = value;
            }

            // bv2.k is called after the lock is released, with the snapshot read inside it.
            bv2.k(snapshot, this);
        }
    }

    @Override
    public void setValue(Object value) {
        setCurrentValue(((Number)value).intValue());
    }

    @Override
    public String toString() {
        return m52.h(((ev2)bv2.e(this.state)).c, this.hashCode(), "MutableIntState(value=", ")@");
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(getCurrentValue());
    }
}
