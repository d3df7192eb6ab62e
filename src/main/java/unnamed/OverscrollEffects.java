/*
 * Creates Android EdgeEffect instances on first use and caches them for the start, end, top and
 * bottom edges. Each effect gets the shared color and a size taken from the packed size field. The
 * static helpers report whether an effect is still running or has a nonzero stretch distance, and
 * treat null as inactive.
 */
package unnamed;

import android.content.Context;
import android.widget.EdgeEffect;

// Overscroll Effects
public final class OverscrollEffects {
    public Context context;
    public EdgeEffect startEffect;
    public EdgeEffect endEffect;
    public EdgeEffect topEffect;
    public EdgeEffect bottomEffect;
    public int color;
    public long size;
    public EdgeEffect leftEdge;
    public EdgeEffect rightEdge;
    public EdgeEffect frontEdge;
    public EdgeEffect backEdge;

    public static boolean isActive(EdgeEffect edgeEffect) {
        if (edgeEffect == null) {
            return false;
        }
        return !edgeEffect.isFinished();
    }

    public static boolean hasNonZeroDistance(EdgeEffect edgeEffect) {
        if (edgeEffect == null) {
            return false;
        }
        float distance = 0.0F;
        try {
            // Any throwable, for example on platforms without getDistance, leaves the distance at
            // 0, so the result is false.
            distance = edgeEffect.getDistance();
        } catch (Throwable th) {
        }
        return !(distance == 0.0F);
    }

    public final EdgeEffect createEffect(Axis axis) {
        Context context = this.context;
        EdgeEffect edgeEffect = null;
        try {
            // The constructor that takes an attribute set is tried first; if it throws, the plain
            // context constructor is used instead.
            edgeEffect = new EdgeEffect(context, null);
        } catch (Throwable th) {
            edgeEffect = new EdgeEffect(context);
        }
        edgeEffect.setColor(this.color);
        // size packs two ints into its high and low 32 bits. Vertical effects get them as (high,
        // low) and horizontal effects in swapped order; a size of 0 keeps the default size.
        if (!SizeValues.equal(this.size, 0L)) {
            if (axis == Axis.Vertical) {
                edgeEffect.setSize((int) (this.size >> 32), (int) (this.size & 4294967295L));
            } else {
                edgeEffect.setSize((int) (this.size & 4294967295L), (int) (this.size >> 32));
            }
        }
        return edgeEffect;
    }

    public final EdgeEffect getEndEffect() {
        EdgeEffect edgeEffect = this.endEffect;
        if (edgeEffect == null) {
            // Start and end effects are built vertical, and top and bottom effects horizontal;
            // each is created once and reused afterwards.
            edgeEffect = createEffect(Axis.Vertical);
            this.endEffect = edgeEffect;
        }
        return edgeEffect;
    }

    public final EdgeEffect getTopEffect() {
        EdgeEffect edgeEffect = this.topEffect;
        if (edgeEffect == null) {
            edgeEffect = createEffect(Axis.Horizontal);
            this.topEffect = edgeEffect;
        }
        return edgeEffect;
    }

    public final EdgeEffect getBottomEffect() {
        EdgeEffect edgeEffect = this.bottomEffect;
        if (edgeEffect == null) {
            edgeEffect = createEffect(Axis.Horizontal);
            this.bottomEffect = edgeEffect;
        }
        return edgeEffect;
    }

    public final EdgeEffect getStartEffect() {
        EdgeEffect edgeEffect = this.startEffect;
        if (edgeEffect == null) {
            edgeEffect = createEffect(Axis.Vertical);
            this.startEffect = edgeEffect;
        }
        return edgeEffect;
    }
}
