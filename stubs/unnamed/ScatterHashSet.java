/*
 * Stand-in for Compose's MutableScatterSet as a lazy layout's slot reuse policy keeps content types.
 */
package unnamed;

import java.util.HashSet;

public final class ScatterHashSet extends HashSet<Object> {
}
