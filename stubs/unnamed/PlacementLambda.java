/*
 * Stand-in for a placement block: kind 5 places each LayoutItem of items at the layout's origin.
 */
package unnamed;

import java.util.List;

public final class PlacementLambda implements ObjectAction {
    public final byte kind;
    public List items;

    public PlacementLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object context) {
        for (Object item : items) {
            ((PlacementContext) context).place((LayoutItem) item, 0, 0, 0.0F);
        }
        return kotlin.Unit.INSTANCE;
    }
}
