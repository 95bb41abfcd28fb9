/*
 * Companion holder for ItemKind, with no state and no methods beyond its constructor.
 */
package app.settings;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ItemKindCompanion {
   public ItemKindCompanion(DefaultConstructorMarker marker) {
   }
}
