/*
 * Shared singleton element that creates stateless empty nodes and needs no update.
 */
package unnamed;

public final class EmptyModifierElement extends NodeElement {
   public static final EmptyModifierElement INSTANCE = new EmptyModifierElement();

   @Override
   public final UiNode create() {
      return new EmptyModifierNode();
   }

   @Override
   public final void update(UiNode node) {
      // the empty node holds no state to update
   }

   @Override
   public final int hashCode() {
      return System.identityHashCode(this);
   }

   /**
    * Equality and hash use identity, so only the same instance compares equal.
    */
   @Override
   public final boolean equals(Object other) {
      return other == this;
   }
}
