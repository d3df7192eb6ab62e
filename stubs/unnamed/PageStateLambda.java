/*
 * Stand-in for a merged lambda class: kind 0 is rememberPagerState's initializer, a PageState at
 * page first (an Integer) with no offset, counting pages with second (a Producer).
 */
package unnamed;

public final class PageStateLambda implements Producer {
    public final byte kind;
    public Object first;
    public Object second;

    public PageStateLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object compute() {
        return new PageState(((Number) first).intValue(), 0.0F, (Producer) second);
    }
}
