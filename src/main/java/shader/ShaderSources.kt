/*
 * Supplies GLSL source strings for drawing one texture: the vertex shader passes 2D positions and
 * texture coordinates straight through, and the fragment shader samples the texture with y
 * flipped.
 */
package shader

class ShaderSources {

    companion object {

        @JvmStatic
        fun getVertexShader(): String{
           // Positions get z 0 and w 1, so v_position must already be in clip space, -1 to 1.
           return "attribute vec2 v_position;\n" +
                    "attribute vec2 inputTextureCoordinate;\n" +
                    "varying vec2 textureCoordinate;\n" +
                    "\n" +
                    "void main()\n" +
                    "{\n" +
                    "    gl_Position = vec4(v_position, 0, 1);\n" +
                    "    textureCoordinate = inputTextureCoordinate;\n" +
                    "}"
        }

        @JvmStatic
        fun getFragmentShader(): String{
            // Flipping uv.y maps a coordinate of 0.2 to 0.8, so the texture is drawn mirrored top
            // to bottom.
            return "precision highp float;\n" +
                    "uniform sampler2D inputImageTexture;\n" +
                    "\n" +
                    "varying highp vec2 textureCoordinate;\n" +
                    "\n" +
                    "void main()\n" +
                    "{\n" +
                    "    vec2 uv = textureCoordinate;\n" +
                    "    uv.y = 1.- uv.y;\n" +
                    "    gl_FragColor = texture2D(inputImageTexture, uv);\n" +
                    "}"
        }
    }
}
