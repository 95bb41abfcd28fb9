/*
 * Rebuilds ChainNode objects from a Parcel (a string, a LatLng, then an optional Chain) and
 * allocates ChainNode arrays. The reads must stay in this order, since a Parcel carries no field
 * names.
 */
package app.pin;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

import kotlin.jvm.internal.Intrinsics;

public final class ChainNodeParcelCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        String string = parcel.readString();
        LatLng latLng = (LatLng) parcel.readParcelable(ChainNode.class.getClassLoader());
        // An int of 0 means no Chain; any other value means a Chain follows in the parcel.
        return new ChainNode(string, latLng, (Chain) (parcel.readInt() == 0 ? null : Chain.CREATOR.createFromParcel(parcel)));
    }
    
    @Override
    public Object[] newArray(int i) {
        return new ChainNode[i];
    }
}
