/*
 * Turns rotation-vector sensor events into a 3x3 rotation matrix, remaps it for the display's
 * current rotation, transposes it and publishes it to other threads. The callback a writes the
 * result into adjustedMatrix under lock, and getMatrix copies it out under the same lock. After
 * each update, threads waiting on the listener's v object are woken. stop unregisters the sensor
 * listener and clears the handler.
 */
package unnamed;

import android.content.Context;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.view.Display;
import android.view.WindowManager;

public final class RotationSensorListener extends b79 {
    public final SensorManager sensorManager;
    public final Display display;
    public dj3 handler;
    public final float[] rawMatrix;
    public final float[] remappedMatrix;
    public final Object lock;
    public float[] adjustedMatrix;
    public h48 listener;

    public RotationSensorListener(Context context) {
        sensorManager = (SensorManager) context.getSystemService("sensor");
        display = ((WindowManager) context.getSystemService("window")).getDefaultDisplay();
        rawMatrix = new float[9];
        remappedMatrix = new float[9];
        lock = new Object();
    }

    @Override
    public final void a(SensorEvent event) {
        float[] rv = event.values;
        // An all-zero vector is dropped, so getMatrix keeps returning the previous matrix, or
        // false if no usable event has arrived yet.
        if (rv[0] == 0.0f && rv[1] == 0.0f && rv[2] == 0.0f) {
            return;
        }
        synchronized (lock) {
            if (adjustedMatrix == null) {
                adjustedMatrix = new float[9];
            }
        }

        float[] raw = rawMatrix;
        SensorManager.getRotationMatrixFromVector(raw, rv);

        int rotation = display.getRotation();
        // Display rotation 1 remaps the axes to AXIS_Y and AXIS_MINUS_X, rotation 2 to
        // AXIS_MINUS_X and AXIS_MINUS_Y, and rotation 3 to AXIS_MINUS_Y and AXIS_X; rotation 0
        // keeps the matrix as it is.
        if (rotation == 1) {
            SensorManager.remapCoordinateSystem(raw, 2, 129, remappedMatrix);
        } else if (rotation == 2) {
            SensorManager.remapCoordinateSystem(raw, 129, 130, remappedMatrix);
        } else if (rotation == 3) {
            SensorManager.remapCoordinateSystem(raw, 130, 1, remappedMatrix);
        } else {
            System.arraycopy(raw, 0, remappedMatrix, 0, 9);
        }

        // Transpose the 3x3 matrix in place
        float tmp;
        // For a rotation matrix the transpose is its inverse. Swapping entries 1 and 3, 2 and 6,
        // and 5 and 7 leaves the diagonal entries 0, 4 and 8 in place.
        tmp = remappedMatrix[1];
        remappedMatrix[1] = remappedMatrix[3];
        remappedMatrix[3] = tmp;
        tmp = remappedMatrix[2];
        remappedMatrix[2] = remappedMatrix[6];
        remappedMatrix[6] = tmp;
        tmp = remappedMatrix[5];
        remappedMatrix[5] = remappedMatrix[7];
        remappedMatrix[7] = tmp;

        // rawMatrix and remappedMatrix are touched only in this callback, so only the copy into
        // adjustedMatrix needs the lock that getMatrix takes.
        synchronized (lock) {
            System.arraycopy(remappedMatrix, 0, adjustedMatrix, 0, 9);
        }

        h48 l = listener;
        if (l != null) {
            Object owner = l.v;
            // notifyAll requires holding the object's monitor, hence the synchronized block.
            synchronized (owner) {
                owner.notifyAll();
            }
        }
    }

    public final void stop() {
        // A null handler means there is nothing to stop, so repeated calls do nothing.
        if (handler == null) {
            return;
        }
        sensorManager.unregisterListener(this);
        handler.post(new lr1(4));
        handler = null;
    }

    /**
     * dst needs at least 9 slots. Returns false until a non-zero event has allocated
     * adjustedMatrix.
     */
    public final boolean getMatrix(float[] dst) {
        synchronized (lock) {
            float[] m = adjustedMatrix;
            if (m == null) {
                return false;
            }
            System.arraycopy(m, 0, dst, 0, 9);
            return true;
        }
    }
}
