/*
 * Stand-in for Compose's rememberComposableLambda under the name AppNavigation uses, which hands
 * out the lambda as a ComposableBlock.
 */
package unnamed;

public final class ComposableBlocks {
    private ComposableBlocks() {
    }

    public static ComposableBlock remember(int key, Object content, ComposerImpl composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerEmpty.EMPTY) {
            remembered = new ComposableBlock(key, true, content);
            composer.updateRememberedValue(remembered);
        }
        ComposableBlock block = (ComposableBlock) remembered;
        block.lambda.content = content;
        return block;
    }
}
