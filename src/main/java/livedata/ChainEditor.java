/*
 * Publishes the path recorder while a chain is recorded on the map. Each edit changes the same
 * recorder and then sets it again, so observers are notified even though the object is unchanged.
 */
package livedata;

import androidx.lifecycle.MutableLiveData;

import app.map2.PathRecorder;
import app.pin.Chain;

import com.google.android.gms.maps.model.LatLng;

/** The chain being recorded on the map; every change publishes the recorder again. */
public final class ChainEditor extends MutableLiveData<PathRecorder> {
    private final PathRecorder recorder = new PathRecorder();

    /**
     * Setting the value in the constructor means a new observer receives the recorder at once.
     */
    public ChainEditor() {
        setValue(recorder);
    }

    /**
     * Builds a chain from the recorded points without publishing, since the recorder is not
     * changed here.
     */
    public Chain createChain(String name) {
        return recorder.createRoute(name);
    }

    public void addPoint(LatLng position, String name) {
        recorder.addPoint(position, name);
        setValue(recorder);
    }

    public void undo() {
        recorder.removeLastPoint();
        setValue(recorder);
    }

    public void clear() {
        recorder.clear();
        setValue(recorder);
    }
}
