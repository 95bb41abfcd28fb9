package app.ruler;

import androidx.recyclerview.widget.hcSlliQdCpMSbRMXMpcpkncbZtUscv_2;

import app.common.ItemViewFactory;
import app.map.RulerEmptyItemBinding;

public final class ItemConfig extends hcSlliQdCpMSbRMXMpcpkncbZtUscv_2
{
    public static final ColorIndex DEFAULT = new ColorIndex(0);

    /**
     * Only the binding root is passed to the superclass; context is ignored.
     */
    public ItemConfig(RulerEmptyItemBinding binding, ItemViewFactory context) {
        super(binding.getRoot());
    }
}
