/*
 * An immutable ruler entry holding an id, a name, a map position and a color id, with value
 * equality across all four fields.
 */
package app.ruler;

import com.google.android.gms.maps.model.LatLng;

public final class RulerPointItem extends RulerItem {

	private final long adjustedId, rawId;
	private final String name;
	private final LatLng position;
	private final int colorId;

	public RulerPointItem(final long adjustedId, final String name, final LatLng position, final int colorId) {
		super(null);

		// Both must be non-null; this is what lets hashCode call name.hashCode and
		// position.hashCode without null checks.
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(position, "position");
		this.adjustedId = adjustedId;
		this.name = name;
		this.position = position;
		this.colorId = colorId;
		// rawId always equals adjustedId, so getItemId returns the id given to the constructor.
		rawId = adjustedId;
	}

	public String getName() {
		return this.name;
	}

	@Override
	public long getItemId() {
		return this.rawId;
	}

	@Override
	public boolean equals(final Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof RulerPointItem)) {
			return false;
		}

		final var sibling = (RulerPointItem) other;

		if (this.adjustedId != sibling.adjustedId) {
			return false;
		}
		if (!kotlin.jvm.internal.Intrinsics.areEqual(this.name, sibling.name)) {
			return false;
		}
		if (!kotlin.jvm.internal.Intrinsics.areEqual(this.position, sibling.position)) {
			return false;
		}
		return this.colorId == sibling.colorId;
	}

	@Override
	public int hashCode() {
		int hashCode = Long.hashCode(this.adjustedId);

		// Folds the four fields in declaration order, multiplying by 31 at each step, so items
		// that are equal under equals also get equal hashes.
		return ((hashCode *
				31 + this.name.hashCode()) *
				31 + this.position.hashCode()) *
				31 + Integer.hashCode(this.colorId);
	}

	public LatLng getPosition() {
		return this.position;
	}

	public int getColorId() {
		return this.colorId;
	}

	@Override
	public String toString() {
		final var sb = new StringBuilder();

		sb.append("RulerPointItem(");
		sb.append("adjustedId=");
		sb.append(this.adjustedId);
		sb.append(", ");
		sb.append("name=");
		sb.append(this.name);
		sb.append(", ");
		sb.append("position=");
		sb.append(this.position);
		sb.append(", ");
		sb.append("colorId=");
		sb.append(this.colorId);
		sb.append(')');

		return sb.toString();
	}
}
