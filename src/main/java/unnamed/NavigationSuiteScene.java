/*
 * A scene wrapper that delegates entries, metadata and previous entries to the wrapped scene,
 * exposes key as its key and fallbackSuite as its content. Equality and hashing use scene, type
 * and sharedTransitionScope by value and suite by identity. key and fallbackSuite play no part, so
 * two scenes that differ only in those are equal.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class NavigationSuiteScene implements SceneContent {
    public SceneContent scene;
    public String type;
    public TransitionScopeHandle sharedTransitionScope;
    public ComposableWrapper suite;
    public SceneKey key;
    public ComposableWrapper fallbackSuite;

    @Override
    public final List entries() {
        // All fields are public and left unset by construction, so scene must be assigned before
        // any delegation or a NullPointerException follows.
        return this.scene.entries();
    }

    @Override
    public final Map metadata() {
        return this.scene.metadata();
    }

    @Override
    public final List previousEntries() {
        return this.scene.previousEntries();
    }

    @Override
    public final ComposableWrapper content() {
        // Content comes from fallbackSuite, not suite.
        return this.fallbackSuite;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof NavigationSuiteScene) {
            NavigationSuiteScene navigationSuiteScene = (NavigationSuiteScene) obj;
            if (this.scene.equals(navigationSuiteScene.scene) && this.type.equals(navigationSuiteScene.type) && this.sharedTransitionScope.equals(navigationSuiteScene.sharedTransitionScope) && this.suite == navigationSuiteScene.suite) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final int hashCode() {
        // ComposableWrapper does not override hashCode, so suite adds its identity hash, which
        // agrees with the identity test in equals. A null scene, type or transition scope throws
        // here.
        return this.suite.hashCode() + ((this.sharedTransitionScope.hashCode() + CoreHelpers.mixHash(this.scene.hashCode() * 31, 31, this.type)) * 31);
    }

    @Override
    public final String toString() {
        return "NavigationSuiteScene(scene=" + this.scene + ", type=" + this.type + ", sharedTransitionScope=" + this.sharedTransitionScope + ", suite=" + this.suite + ")";
    }
}
