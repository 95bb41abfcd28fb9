package app.settings;

import app.support.ItemViewFactory;

/**
 * Holds no state; the constructor argument is ignored, and ItemKind passes null.
 */
public final class ItemKindCompanion {
   public ItemKindCompanion(ItemViewFactory marker) {
   }
}
