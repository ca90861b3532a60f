/*
 * Compiles and links a GLES 2.0 program from ShaderSources' vertex and fragment shaders, feeds it
 * vertex and texture coordinates, and reads the rendered pixels back. init must run first, on a
 * thread with a current GL context, because it sets mProgram and the attribute and uniform handles
 * that every later call uses. Each frame then goes beforeRender (size, buffers, viewport,
 * program), setVertex (attribute pointers and sampler unit), a draw call, and saveToBuffer.
 * Compile and link failures are only logged, and init returns normally either way.
 */
package com.torletor.lib_base.widget.camera.glrender;

import android.opengl.GLES20;
import android.util.Log;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import shader.ShaderSources;

/**
 * GLES20 渲染基类：用 ShaderSources 的着色器（顶点位置表达式可换）编译程序，绑定顶点/纹理坐标，绘制后可读回像素。
 */
public class BaseRenderer {
    private static final String TAG = "BaseRenderer";

    protected int mProgram;
    protected int mPositionHandle;
    protected int mTextureCoordHandle;
    protected int mTextureHandle;
    protected int mWidth;
    protected int mHeight;
    protected int mRotation;
    private FloatBuffer mVertexBuffer;
    private FloatBuffer mTextureBuffer;

    public void init() {
        // With null, getVertShader returns the vertex shader unchanged.
        init(getVertShader(null));
    }

    public void init(String vertexShader) {
        int vertex = loadShader(GLES20.GL_VERTEX_SHADER, vertexShader);
        int fragment = loadShader(GLES20.GL_FRAGMENT_SHADER, ShaderSources.getFragmentShader());
        mProgram = GLES20.glCreateProgram();
        GLES20.glAttachShader(mProgram, vertex);
        GLES20.glAttachShader(mProgram, fragment);
        GLES20.glLinkProgram(mProgram);
        int[] linked = new int[1];
        GLES20.glGetProgramiv(mProgram, GLES20.GL_LINK_STATUS, linked, 0);
        if (linked[0] == 0) {
            Log.e(TAG, "link failed: " + GLES20.glGetProgramInfoLog(mProgram));
        }
        // Attached shaders may be flagged for deletion now; GL frees them only when the program
        // itself is deleted.
        GLES20.glDeleteShader(vertex);
        GLES20.glDeleteShader(fragment);
        // These names must match the attribute and uniform names in ShaderSources' shaders; a name
        // that isn't found yields -1.
        mPositionHandle = GLES20.glGetAttribLocation(mProgram, "v_position");
        mTextureCoordHandle = GLES20.glGetAttribLocation(mProgram, "inputTextureCoordinate");
        mTextureHandle = GLES20.glGetUniformLocation(mProgram, "inputImageTexture");
    }

    /**
     * ShaderSources' vertex shader with its output position set to {@code vec2(vertexMatrix)} of {@code position}; null keeps it.
     */
    public String getVertShader(String vertexMatrix) {
        String source = ShaderSources.getVertexShader();
        if (vertexMatrix == null) {
            return source;
        }
        // String.replace needs the exact line, indentation included; if the source differs,
        // nothing is replaced and the default position stays. Example: "position * 0.5" gives
        // gl_Position = vec4(position * 0.5, 0, 1), so the expression must be a vec2.
        return source.replace("    gl_Position = vec4(v_position, 0, 1);",
                "    vec2 position = v_position;\n    gl_Position = vec4(" + vertexMatrix.trim() + ", 0, 1);");
    }

    public void beforeRender(int width, int height, int rotation, float[] vertexCoord, float[] textureCoord) {
        mWidth = width;
        mHeight = height;
        mRotation = rotation;
        // New direct buffers are built on every call, so the coordinates may change from frame to
        // frame.
        mVertexBuffer = toBuffer(vertexCoord);
        mTextureBuffer = toBuffer(textureCoord);
        GLES20.glViewport(0, 0, width, height);
        GLES20.glUseProgram(mProgram);
    }

    /**
     * Two floats per vertex, tightly packed (stride 0). The sampler reads texture unit 0, so the
     * input texture must be bound there.
     */
    public void setVertex() {
        GLES20.glEnableVertexAttribArray(mPositionHandle);
        GLES20.glVertexAttribPointer(mPositionHandle, 2, GLES20.GL_FLOAT, false, 0, mVertexBuffer);
        GLES20.glEnableVertexAttribArray(mTextureCoordHandle);
        GLES20.glVertexAttribPointer(mTextureCoordHandle, 2, GLES20.GL_FLOAT, false, 0, mTextureBuffer);
        GLES20.glUniform1i(mTextureHandle, 0);
    }

    public void saveToBuffer(ByteBuffer data) {
        if (data == null) {
            return;
        }
        // rewind sets the position to 0 so pixels fill data from the start. data needs width ×
        // height × 4 bytes; for example, 720 × 1280 needs 3,686,400.
        data.rewind();
        GLES20.glReadPixels(0, 0, mWidth, mHeight, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, data);
    }

    private static FloatBuffer toBuffer(float[] values) {
        // Four bytes per float, in native order and direct memory as GL requires; position(0)
        // makes GL read from the first value.
        FloatBuffer buffer = ByteBuffer.allocateDirect(values.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        buffer.put(values).position(0);
        return buffer;
    }

    private static int loadShader(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        int[] compiled = new int[1];
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, compiled, 0);
        if (compiled[0] == 0) {
            Log.e(TAG, "compile failed: " + GLES20.glGetShaderInfoLog(shader));
        }
        return shader;
    }
}
