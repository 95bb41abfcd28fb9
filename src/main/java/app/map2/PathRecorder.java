/*
 * Records a path as an ordered list of nodes, keeping a sublist of nodes with non-blank names and
 * a parallel list of running distances. Every addPoint and removeLastPoint changes all three
 * together, so each distance entry lines up with the node at the same index.
 */
package app.map2;

import app.pin.Chain;
import app.pin.ChainNode;

import com.google.android.gms.maps.model.LatLng;

import kotlin.collections.CollectionsKt;
import com.google.maps.android.SphericalUtil;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class PathRecorder {
    private final List<ChainNode> points = new ArrayList();
    private final List<ChainNode> namedPoints = new ArrayList();
    /**
     * Entry k is the summed great-circle distance, in meters, from the first point to point k, so
     * the first entry is 0.
     */
    private final List<Double> distances = new ArrayList();

    public final void addPoint(LatLng position, String name) {
        Intrinsics.checkNotNullParameter(position, "position");
        Intrinsics.checkNotNullParameter(name, "name");
        ChainNode point = new ChainNode(name, position, null);
        this.points.add(point);
        if (!StringsKt.isBlank(name)) {
            this.namedPoints.add(point);
        }
        List<Double> list = this.distances;
        Double d;
        // Example: three points 100 m and then 50 m apart give the entries 0, 100 and 150.
        if (this.distances.isEmpty()) {
            d = 0.0d;
        } else {
            // running total plus the distance from the point added before this one
            d = Double.valueOf(((Number) CollectionsKt.last(list)).doubleValue() + SphericalUtil.computeDistanceBetween(this.points.get(this.points.size() - 2).getPosition(), point.getPosition()));
        }
        list.add(d);
    }

    public final List<ChainNode> getNamedPoints() {
        return this.namedPoints;
    }

    public final void clear() {
        this.points.clear();
        this.distances.clear();
        this.namedPoints.clear();
    }

    public final int getPointCount() {
        return this.points.size();
    }

    public final List<LatLng> getPositions() {
        List<ChainNode> list = this.points;
        ArrayList<LatLng> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (ChainNode position : list) {
            arrayList.add(position.getPosition());
        }
        return arrayList;
    }

    public final Chain createRoute(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        return new Chain(name, new ArrayList(this.points), 0, 0L, null, false, null, 124);
    }

    public final void removeLastPoint() {
        // Removing from an empty recorder throws, since removeLast needs a non-empty list; the
        // named list loses its tail only when that tail is the removed node.
        ChainNode node = (ChainNode) CollectionsKt.removeLast(this.points);
        if (Intrinsics.areEqual(CollectionsKt.lastOrNull(this.namedPoints), node)) {
            CollectionsKt.removeLast(this.namedPoints);
        }
        CollectionsKt.removeLast(this.distances);
    }

    public final double getTotalDistance() {
        // NaN marks an empty recorder rather than a length of zero; a single point gives 0.
        return this.distances.isEmpty() ? Double.NaN : ((Number) CollectionsKt.last(this.distances)).doubleValue();
    }
}
