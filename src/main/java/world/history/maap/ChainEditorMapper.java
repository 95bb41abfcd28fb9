package world.history.maap;

import app.location.ChainPlot;
import app.map2.PathRecorder;
import app.ruler.function.Transformer;

/** Maps the chain being recorded to what the map draws of it. */
public final class ChainEditorMapper implements Transformer {
    @Override
    public final Object apply(Object recorder) {
        PathRecorder path = (PathRecorder) recorder;
        // Builds a fresh plot on each call and keeps no reference to the recorder.
        return new ChainPlot(path.getPointCount(), path.getTotalDistance(), path.getNamedPoints(), path.getPositions());
    }
}
