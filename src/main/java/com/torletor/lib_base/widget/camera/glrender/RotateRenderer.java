/*
 * Picks a vertex-position expression that rotates by a multiple of 90 degrees and may mirror x or
 * y, builds a vertex shader from it and initialises the base renderer with that shader. Each
 * frame, doRender sets up the base state, binds the given texture to unit 0, draws six vertices
 * and then passes the data buffer to saveToBuffer.
 */
package com.torletor.lib_base.widget.camera.glrender;

import android.opengl.GLES20;

import java.nio.ByteBuffer;

public class RotateRenderer extends BaseRenderer {
    private static final String TAG = RotateRenderer.class.getSimpleName();

    public RotateRenderer() {
    }

    @Override
    public void init() {
        // Trace: 270 with only vFlipBuffer set takes the second branch of case 270, giving
        // "-position.y, -position.x".
        initRotate(270, false, true);
    }

    /**
     * 设置图像旋转参数
     *
     * @param degree       角度
     * @param vFlipScreen  翻转标志
     * @param vFlipBuffer  翻转标志
     */
    public void initRotate(int degree, boolean vFlipScreen, boolean vFlipBuffer) {
        String vertexMatrix = "position.x, position.y\n";
        // Only the remainders 0, 90, 180 and 270 are handled. Java's % keeps the sign, so -90
        // stays -90 and, like 45, reaches the default branch.
        switch (degree % 360) {
            case 0:
                // Flipping both screen and buffer at 0 negates both axes, which is the same
                // expression as 180 with no flips.
                if (vFlipBuffer && vFlipScreen) {
                    vertexMatrix = "-position.x, -position.y\n";
                } else if (vFlipBuffer) {
                    vertexMatrix = "-position.x, position.y\n";
                } else if (vFlipScreen) {
                    vertexMatrix = "position.x, -position.y\n";
                }
                break;
            case 90:
                if (vFlipBuffer && vFlipScreen) {
                    vertexMatrix = "position.y, -position.x\n";
                } else if (vFlipBuffer) {
                    vertexMatrix = "position.y, position.x\n";
                } else if (vFlipScreen) {
                    vertexMatrix = "-position.y, -position.x\n";
                } else {
                    vertexMatrix = "-position.y, position.x\n";
                }
                break;
            case 180:
                if (vFlipBuffer && vFlipScreen) {
                    vertexMatrix = "position.x, position.y\n";
                } else if (vFlipBuffer) {
                    vertexMatrix = "position.x, -position.y\n";
                } else if (vFlipScreen) {
                    vertexMatrix = "-position.x, position.y\n";
                } else {
                    vertexMatrix = "-position.x, -position.y\n";
                }
                break;
            case 270:
                if (vFlipBuffer && vFlipScreen) {
                    vertexMatrix = "-position.y, position.x\n";
                } else if (vFlipBuffer) {
                    vertexMatrix = "-position.y, -position.x\n";
                } else if (vFlipScreen) {
                    vertexMatrix = "position.y, position.x\n";
                } else {
                    vertexMatrix = "position.y, -position.x\n";
                }
                break;
            default:
                // For any unsupported angle, null goes on unchanged to getVertShader.
                vertexMatrix = null;
                break;
        }
        super.init(getVertShader(vertexMatrix));
    }

    /**
     * 渲染和写入数据
     *
     * @param texture      纹理对象
     * @param width        视窗画面的宽度
     * @param height       视窗画面的高度
     * @param rotation     角度
     * @param vertexCoord  视图的顶点坐标
     * @param textureCoord 本地纹理的坐标
     * @param data         写入缓冲区数据
     */
    public void doRender(int texture, int width, int height, int rotation, float[] vertexCoord, float[] textureCoord, ByteBuffer data) {
        // beforeRender and setVertex come before the draw call, which uses whatever state they
        // leave.
        super.beforeRender(width, height, rotation, vertexCoord, textureCoord);
        super.setVertex();
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture);
        // Six vertices drawn as GL_TRIANGLES form two triangles, one quad.
        GLES20.glDrawArrays(GLES20.GL_TRIANGLES, 0, 6);
        // This is called only after the draw, so it follows the rendered frame.
        saveToBuffer(data);
    }

}
