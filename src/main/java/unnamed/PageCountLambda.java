/*
 * The viewer pager's page count (kind 2): the size of the image list in first.
 */
package unnamed;

import java.util.List;

public final class PageCountLambda implements Producer {
    public final byte kind;
    public Object first;

    public PageCountLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object compute() {
        return ((List) first).size();
    }
}
