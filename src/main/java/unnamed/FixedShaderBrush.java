/*
 * Returns the same shader for every requested size, ignoring the size argument.
 */
package unnamed;

import android.graphics.Shader;

public final class FixedShaderBrush extends ShaderBrushBase {
    public final Shader shader;

    @Override
    public final Shader shaderFor(long size) {
        return shader;
    }

    public FixedShaderBrush(Shader shader) {
        this.shader = shader;
    }
}
