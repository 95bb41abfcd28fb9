/*
 * Click listener shared by the pin dialog's buttons, choosing its action from the type code fixed
 * at construction: 0 opens the pin in a map app, 1 submits, and any other value cancels, the last
 * two through PinInfoDialog's static handlers.
 */
package app.callbacks;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.pin.Pin;

import kotlin.jvm.internal.Intrinsics;

public final class DialogButtonListener implements View.OnClickListener {
    /**
     * The two-argument constructor always sets 0; the three-argument one takes any code, so 0
     * there also gives the map action.
     */
    public final int type;
    public final PinInfoDialog host;

    /**
     * Holds the pin, while host holds the dialog; the locals in case 0 use these names the other
     * way round.
     */
    public final Pin fragment;

    // Primary Constructor
    public DialogButtonListener(Pin fragment, PinInfoDialog host) {
        type = 0;
        this.host = host;
        this.fragment = fragment;
    }

    // Secondary Constructor
    public DialogButtonListener(PinInfoDialog host, Pin fragment, int transactionId) {
        this.type = transactionId;

        this.host = host;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0 -> {
                Pin host = this.fragment;
                Fragment fragment = this.host;


                Intrinsics.checkNotNullParameter(host, "$pin");
                Intrinsics.checkNotNullParameter(fragment, "this$0");

                // The coordinates appear twice, the second time as a query followed by the label,
                // e.g. latitude 1.5, longitude 2.5, label A gives geo:1.5,2.5?q=1.5,2.5(A).
                String geoString = "geo:" + host.getLatitude() + "," +
                        host.getLongitude() + "?q=" +
                        host.getLatitude() + "," +
                        host.getLongitude()
                        + "(" + host.getLabel() + ")";

                Uri uri = Uri.parse(geoString);

                // Create an Intent with action as ACTION_VIEW
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);

                // Use Google Maps package when launching the Map
                intent.setPackage("com.google.android.apps.maps");

                // Attempt to start an activity that can handle the Intent
                Activity activity = fragment.getActivity();
                // Without an attached activity or an app that resolves the intent the click does
                // nothing, which avoids the ActivityNotFoundException startActivity would throw.
                if (activity != null && intent.resolveActivity(activity.getPackageManager()) != null) {
                    fragment.startActivity(intent);
                }
            }

            case 1 -> PinInfoDialog.onSubmitClicked(this.host, this.fragment, view);

            default -> PinInfoDialog.onCancelClicked(this.host, this.fragment, view);
        }
    }

}
