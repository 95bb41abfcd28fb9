/*
 * Single shared placeholder item whose id, Long.MIN_VALUE, differs from every measurement item's
 * id.
 */
package app.ruler;

public final class NullRulerItem extends RulerItem {

    private NullRulerItem() {
        super(null);
    }

    public static final NullRulerItem NULL_ITEM_ID = new NullRulerItem();

    @Override
    public long getItemId() {
        return Long.MIN_VALUE;
    }
}
