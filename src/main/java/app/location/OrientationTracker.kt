/*
 * Publishes live orientation readings of yaw, pitch, roll and accuracy, computed from the
 * accelerometer and magnetometer. Sensors are registered only while the LiveData has active
 * observers and are released when it goes inactive. Each sensor event overwrites its own reading
 * buffer, and then updateOrientation rebuilds the rotation matrix from both buffers, remaps it for
 * the stored rotation and posts a new value. The same arrays are reused on every update instead of
 * being allocated per event.
 */
package app.location

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import androidx.lifecycle.MutableLiveData

/**
 * Tracks the device's orientation angles from the accelerometer and magnetometer readings
 */
class OrientationTracker(context: Context, private var rotation: Int) :
    MutableLiveData<OrientationReading>(), SensorEventListener {

    private val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    /**
     * Last accuracy reported by the sensor manager; it is attached to every reading, including
     * readings triggered by the other sensor.
     */
    private var accuracy = 0
    private val accelerometerReading = FloatArray(3)
    private val magnetometerReading = FloatArray(3)
    /**
     * Row-major 3x3 matrix filled by getRotationMatrix; the inclination matrix argument is null,
     * so it is not computed.
     */
    private val rotationMatrix = FloatArray(9)
    private val orientationAngles = FloatArray(3)

    /**
     * If either sensor is missing, it is skipped and the readings are computed with that buffer
     * left at its last values, which are zeros at first.
     */
    override fun onActive() {
        sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)?.also { accelerometer ->
            sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_UI, SensorManager.SENSOR_DELAY_UI)
        }
        sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)?.also { magneticField ->
            sensorManager.registerListener(this, magneticField, SensorManager.SENSOR_DELAY_UI, SensorManager.SENSOR_DELAY_UI)
        }
    }

    override fun onInactive() {
        sensorManager.unregisterListener(this)
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
        this.accuracy = accuracy
        // Republishes the last computed angles with the new accuracy, without recomputing them.
        value = OrientationReading(
            orientationAngles[0],
            orientationAngles[1],
            orientationAngles[2],
            accuracy
        )
    }

    override fun onSensorChanged(event: SensorEvent) {
        if (event.sensor.type == Sensor.TYPE_ACCELEROMETER) {
            System.arraycopy(event.values, 0, accelerometerReading, 0, accelerometerReading.size)
        } else if (event.sensor.type == Sensor.TYPE_MAGNETIC_FIELD) {
            System.arraycopy(event.values, 0, magnetometerReading, 0, magnetometerReading.size)
        }
        // Recomputes after either sensor reports, so until both have reported once, one buffer
        // still holds zeros.
        updateOrientation()
    }

    /**
     * Applies the new rotation at once from the stored readings, so observers need not wait for
     * the next sensor event.
     */
    fun setRotation(value: Int) {
        rotation = value
        updateOrientation()
    }

    private fun updateOrientation() {
        SensorManager.getRotationMatrix(rotationMatrix, null, accelerometerReading, magnetometerReading)
        // Values 1, 2 and 3 pick quarter-turn axis remaps. Any other value, including 0, reuses
        // rotationMatrix itself rather than a copy.
        var matrix = FloatArray(9)
        // Remap the axes for the current rotation
        when (rotation) {
            1 -> SensorManager.remapCoordinateSystem(rotationMatrix, SensorManager.AXIS_Y, SensorManager.AXIS_MINUS_X, matrix)
            2 -> SensorManager.remapCoordinateSystem(rotationMatrix, SensorManager.AXIS_MINUS_X, SensorManager.AXIS_MINUS_Y, matrix)
            3 -> SensorManager.remapCoordinateSystem(rotationMatrix, SensorManager.AXIS_MINUS_Y, SensorManager.AXIS_X, matrix)
            else -> matrix = rotationMatrix
        }
        // getOrientation writes azimuth, pitch and roll in radians into orientationAngles in that
        // order.
        SensorManager.getOrientation(matrix, orientationAngles)
        value = OrientationReading(
            orientationAngles[0],
            orientationAngles[1],
            orientationAngles[2],
            accuracy
        )
    }

}
