/*
 * Stand-in for Compose's DrawModifierNode as a modifier element: draws around the rest of its
 * node. The host calls draw with the canvas at the node's top-left, the node, the element's box
 * (TreeNode.ElementBox, in the node's frame) and drawContent, which draws the rest of the chain and
 * then the children: call it before drawing to draw behind, after to draw on top.
 */
package unnamed;

import android.graphics.Canvas;

public interface DrawElement {
    void draw(Canvas canvas, TreeNode node, TreeNode.ElementBox box, Runnable drawContent);
}
