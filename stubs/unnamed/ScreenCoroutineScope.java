/*
 * Stand-in for kotlinx's CoroutineScope under a letter name (a screen's scope, as
 * rememberCoroutineScope gives it): `scope::getCoroutineContext` makes one of any scope.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public interface ScreenCoroutineScope extends CoroutineScope {
}
