/*
 * Stand-in for kotlinx.coroutines.CoroutineScope under another name: the receiver of a suspend
 * lambda. kotlinx hands its own scopes to invoke, which are no Scope, so only scopes made here
 * (DefaultSettings) pass a cast to it.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public interface Scope extends CoroutineScope {
}
