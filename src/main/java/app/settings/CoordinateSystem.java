package app.settings;

import kotlin.jvm.internal.DefaultConstructorMarker;
import common.ValueHolder;
import world.history.maap.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The grid systems a position can be shown and typed in. Declared in the order CoordinateFactory
 * switches on; the index is the stored preference value and the position in the label list.
 */
public enum CoordinateSystem implements ValueHolder {
    /**
     * Indices 0 to 5 must each appear once, because getLabelResIds reads 0 to size - 1 and throws
     * on a gap.
     */
    UTM(4, R.string.utm),
    MGRS(1, R.string.mgrs),
    LAT_LNG(0, R.string.wgs_84),
    BNG(3, R.string.bng),
    KERTAU(5, R.string.kertau),
    QTH(2, R.string.qth);

    public static final CoordinateSystemCompanion companion = new CoordinateSystemCompanion((DefaultConstructorMarker) null);
    public static final CoordinateSystemCompanion Companion = companion;
    /**
     * A LinkedHashMap keeps declaration order, not index order, so label order comes from the
     * index loop below.
     */
    private static final Map<Integer, ValueHolder> indexMap = new LinkedHashMap<>();
    private final int index;
    private final int labelRes;

    static {
        for (CoordinateSystem system : values()) {
            // A duplicate index would overwrite the earlier constant here and shrink the map.
            indexMap.put(system.index, system);
        }
    }

    CoordinateSystem(int index, int labelRes) {
        this.index = index;
        this.labelRes = labelRes;
    }

    public final int getIndex() {
        return index;
    }

    @Override
    public Object get() {
        return this;
    }

    public static Map<Integer, ValueHolder> getIndexMap() {
        return indexMap;
    }

    /** Label string ids, in index order. */
    public static List<Integer> getLabelResIds() {
        ArrayList<Integer> labels = new ArrayList<>();
        for (int i = 0; i < indexMap.size(); i++) {
            // For example, i = 0 gives LAT_LNG's label and i = 4 gives UTM's.
            labels.add(((CoordinateSystem) indexMap.get(i)).labelRes);
        }
        return labels;
    }
}
