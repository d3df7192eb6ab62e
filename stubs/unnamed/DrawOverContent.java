/*
 * Stand-in for Compose's Modifier.drawWithContent under another holder name: the block is given the
 * canvas after the content is drawn.
 */
package unnamed;

import android.graphics.Canvas;

public final class DrawOverContent {
    private DrawOverContent() {
    }

    public static ModifierBase drawWithContent(Modifier modifier, OneArgCallback block) {
        return ModifierBase.chain(modifier, new DrawAfter(block));
    }

    static final class DrawAfter extends ModifierElement implements DrawElement {
        private final OneArgCallback block;

        DrawAfter(OneArgCallback block) {
            this.block = block;
        }

        @Override
        public void draw(Canvas canvas, TreeNode node, TreeNode.ElementBox box, Runnable drawContent) {
            drawContent.run();
            block.invoke(canvas);
        }
    }
}
