/*
 * A single LiveData Observer class that serves many MainActivity streams. The id fixed at
 * construction decides how each new value is cast and where it goes. Ids 0 to 4 and 7 to 10
 * forward the value to static MainActivity handlers for loading, messages, permission, location,
 * views, selection and ids. Ids 5 and 6 open a pin or chain creator sheet. Every other id goes to
 * onSettingChanged.
 */
package world.history.maap;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import com.google.android.gms.maps.model.LatLng;

import kotlin.jvm.internal.Intrinsics;
import app.ui.ChainCreatorSheet;
import app.ui.PinCreatorSheet;
import app.pin.Chain;
import app.pin.Pin;

public final class MainObserver implements Observer {
    public final int id;
    public final MainActivity activity;

    public MainObserver(MainActivity mainActivity, int i) {
        this.id = i;
        // The switch has only a default branch, so every id stores the activity the same way.
        switch (i) {
            default:
                this.activity = mainActivity;
                return;
        }
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(java.lang.Object obj) {
        // Each branch's cast must match the stream the observer was attached to. For example, an
        // observer built with id 3 that receives a Boolean throws ClassCastException.
        switch (this.id) {
            case 0:
                MainActivity.onLoadingChanged(this.activity, (java.lang.Boolean) obj);
                return;
            case 1:
                MainActivity.onMessage(this.activity, (java.lang.String) obj);
                return;
            case 2:
                MainActivity.onPermissionChanged(this.activity, (java.lang.Boolean) obj);
                return;
            case 3:
                MainActivity.onLocationChanged(this.activity, (LatLng) obj);
                return;
            case 4:
                MainActivity.onViewChanged(this.activity, (android.view.View) obj);
                return;
            case 5:
                androidx.fragment.app.FragmentActivity mainActivity = this.activity;
                Pin pin = (Pin) obj;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                // A null pin is ignored, and only a non-null value opens a sheet.
                if (pin != null) {
                    Bundle bundle = new Bundle();
                    // Fragment arguments survive recreation, so the pin travels as a Parcelable
                    // under the key "pin" rather than through a field.
                    bundle.putParcelable("pin", pin);
                    PinCreatorSheet pinDialog = new PinCreatorSheet();
                    pinDialog.setArguments(bundle);
                    // getTag() on a sheet that has not been added returns null, so the sheet is
                    // shown without a tag.
                    pinDialog.show(mainActivity.getSupportFragmentManager(), pinDialog.getTag());
                    return;
                }
                return;
            case 6:
                androidx.fragment.app.FragmentActivity mainActivity2 = this.activity;
                Chain chain = (Chain) obj;
                Intrinsics.checkNotNullParameter(mainActivity2, "this$0");
                // Same as the pin case, but keyed "chain". A null chain opens nothing.
                if (chain != null) {
                    Bundle bundle2 = new Bundle();
                    bundle2.putParcelable("chain", chain);
                    ChainCreatorSheet chainDialog = new ChainCreatorSheet();
                    chainDialog.setArguments(bundle2);
                    chainDialog.show(mainActivity2.getSupportFragmentManager(), chainDialog.getTag());
                    return;
                }
                return;
            case 7:
                MainActivity.onPinSelected(this.activity, (Pin) obj);
                return;
            case 8:
                MainActivity.onChainSelected(this.activity, (Chain) obj);
                return;
            case 9:
                MainActivity.onPinIdChanged(this.activity, (java.lang.Long) obj);
                return;
            case 10:
                MainActivity.onChainIdChanged(this.activity, (java.lang.Long) obj);
                return;
            // Ids 11 and above and negative ids all land here and must receive a Boolean.
            default:
                MainActivity.onSettingChanged(this.activity, (java.lang.Boolean) obj);
                return;
        }
    }
}
