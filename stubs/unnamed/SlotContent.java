/*
 * Stand-in for the lambda movableContentOf returns: composes the slot's content with the parameter
 * in a movable group keyed by the slot, so its remembered state is found by identity, not position.
 */
package unnamed;

public final class SlotContent implements RenderLambda {
    private static final int MOVABLE_CONTENT_KEY = 126665345;
    public ContentSlot slot;

    @Override
    public Object invoke(Object parameter, Object composerObject, Object changed) {
        ComposerImpl composer = (ComposerImpl) composerObject;
        composer.startMovableGroup(MOVABLE_CONTENT_KEY, slot);
        slot.content.invoke(parameter, composer, changed);
        composer.end(false);
        return kotlin.Unit.INSTANCE;
    }
}
