/*
 * Shows the ruler's list in three kinds of row. The empty-state card, a point with its name,
 * formatted coordinates and colour swatch, and a measurement with the path length and the bearing
 * from its first point to its last. Text comes from the two formatter functions, and each setter
 * redraws every row after storing its new value.
 */
package app.ruler;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.SphericalUtil;

import GalbeDex.ColorPalette;
import GalbeDex.DisplayUtils;
import app.map.RulerEmptyItemBinding;
import kotlin.jvm.functions.Function2;
import world.history.maap.R;

import java.util.List;

/** The ruler list: the empty card, the chosen points and the measurement between each two. */
public final class RulerAdapter extends ListAdapter<RulerItem, RecyclerView.ViewHolder> {
    private static final int EMPTY = 0;
    private static final int POINT = 1;
    private static final int MEASUREMENT = 2;
    private final Function2 angleText;
    private final Function2 coordText;
    private Object coordinateSystem;
    private Object angleUnit;

    public RulerAdapter(Object coordinateSystem, Function2 angleText, Function2 coordText) {
        super(new RulerItemDiffCallback());
        this.coordinateSystem = coordinateSystem;
        this.angleText = angleText;
        this.coordText = coordText;
    }

    public void setCoordinateSystem(Object coordinateSystem) {
        this.coordinateSystem = coordinateSystem;
        // notifyDataSetChanged rebinds every visible row instead of diffing, since the list items
        // themselves are unchanged.
        notifyDataSetChanged();
    }

    /** The angle unit the bearings are shown in. */
    public void setGridSystem(Object angleUnit) {
        this.angleUnit = angleUnit;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        RulerItem item = getItem(position);
        // Anything that is neither a point nor a measurement falls back to the empty card, type 0.
        return item instanceof RulerPointItem ? POINT : item instanceof RulerMeasurementItem ? MEASUREMENT : EMPTY;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == EMPTY) {
            return new EmptyViewHolder(RulerEmptyItemBinding.inflate(inflater, parent, false), null);
        }
        int layout = viewType == POINT ? R.layout.ruler_point_item : R.layout.ruler_measurement_item;
        // Point and measurement rows are bound straight from the item view, so a plain holder with
        // no fields is enough.
        return new RecyclerView.ViewHolder(inflater.inflate(layout, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RulerItem item = getItem(position);
        View view = holder.itemView;
        if (item instanceof RulerPointItem) {
            RulerPointItem point = (RulerPointItem) item;
            ((TextView) view.findViewById(R.id.ruler_point_name)).setText(point.getName());
            ((TextView) view.findViewById(R.id.ruler_point_grids)).setText(
                    (String) coordText.invoke(point.getPosition().latitude, point.getPosition().longitude));
            int[] colors = ColorPalette.INSTANCE.getChainColors();
            // floorMod wraps any colour id into the palette, negative ones too. With 8 colours, id
            // 9 gives 1 and id -1 gives 7.
            view.findViewById(R.id.ruler_point_color).setBackgroundTintList(ColorStateList.valueOf(
                    ContextCompat.getColor(view.getContext(), colors[Math.floorMod(point.getColorId(), colors.length)])));
            view.findViewById(R.id.ruler_point_color).setBackgroundResource(R.drawable.round_button);
        } else if (item instanceof RulerMeasurementItem) {
            RulerMeasurementItem measurement = (RulerMeasurementItem) item;
            // The distance sums every segment along this path, but the bearing uses only its first
            // and last points, so the list must not be empty.
            List<LatLng> points = measurement.getPoints();
            ((TextView) view.findViewById(R.id.ruler_measurement_names)).setText(
                    measurement.getStartName() + " \u2192 " + measurement.getEndName());
            ((TextView) view.findViewById(R.id.ruler_measurement_distance)).setText(
                    DisplayUtils.formatDistance(SphericalUtil.computeLength(points)));
            double heading = SphericalUtil.computeHeading(points.get(0), points.get(points.size() - 1));
            // computeHeading returns degrees in [-180, 180), so adding 360 and taking the
            // remainder maps the result into [0, 360). For example, -90 becomes 270, about 4.712
            // radians.
            float radians = (float) Math.toRadians((heading + 360) % 360);
            ((TextView) view.findViewById(R.id.ruler_measurement_bearing)).setText(
                    (String) angleText.invoke(radians, false));
        }
    }
}
