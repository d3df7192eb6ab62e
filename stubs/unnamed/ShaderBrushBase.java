/*
 * Stand-in for Compose's ShaderBrush: a brush that paints with the shader it makes for a size.
 */
package unnamed;

import android.graphics.Shader;

public abstract class ShaderBrushBase {
    public abstract Shader shaderFor(long size);
}
