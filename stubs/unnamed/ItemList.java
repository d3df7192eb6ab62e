/*
 * Stand-in for a list of items a source provides.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemList extends ArrayList<Object> {
}
