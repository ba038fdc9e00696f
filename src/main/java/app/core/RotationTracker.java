/*
 * Holds 4x4 float matrix buffers and a dirty flag for OpenGL Matrix work; setYawRotation reduces a
 * rotation matrix to its turn about the Y axis.
 */
package app.core;

import android.opengl.Matrix;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class RotationTracker {
    public boolean dirty;
    public final float[] rotationMatrix = new float[16];
    public final float[] tempMatrix = new float[16];
    public final ObjectRef<float[]> matrixHolder = new ObjectRef<>();

    public static void setYawRotation(float[] out, float[] rotationMatrix) {
        Matrix.setIdentityM(out, 0);

        // Rotation about the Y axis built from elements 8 and 10 of the given matrix
        float z = rotationMatrix[10];
        float x = rotationMatrix[8];
        // If both elements are zero, the divisions give NaN in every written cell.
        float length = (float) Math.sqrt(x * x + z * z);

        out[0] = z / length;
        out[2] = x / length;
        out[8] = -x / length;
        out[10] = z / length;
    }
}
