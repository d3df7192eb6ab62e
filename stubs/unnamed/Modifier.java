/*
 * Stand-in for Compose's Modifier: an ordered chain of elements; then(other) appends other's
 * elements after this one's. Companion is the empty modifier (the one instance of EmptyModifier).
 * No default methods here, so reading Companion never runs into EmptyModifier's initialisation.
 */
package unnamed;

public interface Modifier {
    EmptyModifierHolder Companion = EmptyModifier.INSTANCE;

    Modifier then(Modifier other);
}
