/*
 * Drives the GPS page with a simulated location fix and simulated sensor readings, checking the
 * grid text in two coordinate systems and the azimuth in degrees, in mils, and after a display
 * rotation. Permissions, the onboarding flag and the sensors are set up before the activity
 * starts, and each change is followed by idling the main looper so posted work reaches the views.
 */
package app.callbacks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.widget.TextView;

import androidx.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import world.history.maap.MainActivity;
import world.history.maap.R;
import world.history.maap.onboarding.OnboardingViewModel;

@RunWith(RobolectricTestRunner.class)
public class GpsPageTest {
    @Test
    public void fixAndHeadingReachTheGpsPage() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Both location permissions are granted up front so the startup task asks for none and
        // fixes can be delivered.
        Shadows.shadowOf((android.app.Application) app).grantPermissions("android.permission.ACCESS_FINE_LOCATION",
                "android.permission.ACCESS_COARSE_LOCATION");
        // The flag skips the first-run screen; coordinate system 3 gives the British grid text
        // checked below.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putBoolean(OnboardingViewModel.DONE_KEY, true).putInt("coordinate_system", 3).commit();
        LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        ShadowSensorManager shadowSensors = Shadows.shadowOf(sensors);
        // Both sensors are added before the activity starts so the page's compass listener can
        // register for them.
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        Sensor magnetometer = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);
        shadowSensors.addSensor(accelerometer);
        shadowSensors.addSensor(magnetometer);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // Page 2 is the GPS page; false skips the scroll animation.
        MainActivity.getViewPager(activity).setCurrentItem(2, false);
        ShadowLooper.idleMainLooper();

        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(51.5);
        fix.setLongitude(-0.1);
        fix.setAltitude(35);
        fix.setAccuracy(4);
        fix.setTime(System.currentTimeMillis());
        TextView grids = activity.findViewById(R.id.gps_grids);
        // The fix is re-sent up to 200 times, 20 ms apart, so it lands even if the page starts
        // listening after the first try; the loop stops once the expected text shows, and the
        // assert after it reports the text if it never does.
        for (int i = 0; i < 200 && !"TQ 31979 79606".equals(String.valueOf(grids.getText())); i++) {
            Shadows.shadowOf(locationManager).simulateLocation(fix);
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertEquals("TQ 31979 79606", grids.getText().toString());

        // Only the preference changes here, with no new fix, so the page must redraw the last fix
        // in latitude and longitude.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putInt("coordinate_system", 0).commit();
        ShadowLooper.idleMainLooper();
        assertEquals("51.50000 -0.10000", grids.getText().toString());

        // A heading of 90 degrees: the magnetic field points north while the device points east.
        // Straight to the compass: Robolectric's activity has no display for the screen-rotation listener.
        app.location.OrientationTracker tracker = null;
        // Events go straight to the tracker's listener, not through the sensor manager; gravity
        // along z reads the device as flat and face up.
        for (android.hardware.SensorEventListener listener : shadowSensors.getListeners()) {
            if (listener instanceof app.location.OrientationTracker) {
                tracker = (app.location.OrientationTracker) listener;
                listener.onSensorChanged(event(accelerometer, 0f, 0f, 9.81f));
                // The page shows at most one reading each 100 ms.
                Thread.sleep(150);
                // With gravity along z, east comes out along the device's y axis, so its top
                // points east and the azimuth is 90 degrees.
                listener.onSensorChanged(event(magnetometer, -30f, 0f, -20f));
            }
        }
        ShadowLooper.idleMainLooper();
        TextView azimuth = activity.findViewById(R.id.gps_azimuth);
        // One decimal place with the degree unit of the default angle setting.
        assertEquals("90.0°", azimuth.getText().toString());
        Thread.sleep(150);
        // Angle unit 1 switches to mils: a quarter turn at 6400 mils to the circle is 1600; only
        // the end of the text is checked.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putInt("angle_unit", 1).commit();
        ShadowLooper.idleMainLooper();
        assertTrue(azimuth.getText().toString(), azimuth.getText().toString().endsWith("1600 mils"));
        // Held upside down (display rotation 2), the top of the screen points west.
        Thread.sleep(150);
        // Rotation 2 adds half a turn: 1600 plus 3200 gives 4800 mils, pointing west.
        tracker.setRotation(2);
        ShadowLooper.idleMainLooper();
        assertEquals("4800 mils", azimuth.getText().toString());
    }

    private static SensorEvent event(Sensor sensor, float x, float y, float z) {
        // Builds one event for the sensor with three axis values, stamped with the current
        // nanosecond clock.
        return org.robolectric.shadows.SensorEventBuilder.newBuilder().setSensor(sensor)
                .setValues(new float[]{x, y, z}).setTimestamp(System.nanoTime()).build();
    }
}
