/*
 * Parcels a result receiver, unparcels a copy and sends a result by hand through the copy's
 * binder. It then checks that the original's onReceiveResult got both the code and the data.
 */
package ipc.result;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResultReceiverTest {
    @Test
    public void resultSentThroughTheParcelledReceiverReachesTheOriginal() throws Exception {
        // The constructor reads a binder from this parcel, here a null one, so the parcel is
        // rewound to offset 0 first.
        Parcel empty = Parcel.obtain();
        empty.writeStrongBinder(null);
        empty.setDataPosition(0);
        Bundle[] received = new Bundle[1];
        ResultReceiver original = new ResultReceiver(empty) {
            @Override
            protected void onReceiveResult(int resultCode, Bundle resultData) {
                resultData.putInt("code", resultCode);
                received[0] = resultData;
            }
        };
        Parcel parcel = Parcel.obtain();
        original.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        // The test calls the copy's callback binder, and the result landing in received shows that
        // the call reaches the original.
        ResultReceiver copy = (ResultReceiver) ResultReceiver.CREATOR.createFromParcel(parcel);

        Bundle data = new Bundle();
        data.putString("name", "Camp");
        Parcel call = Parcel.obtain();
        // The call parcel follows the AIDL layout: the interface token, result code 7, then 1 to
        // mark that a bundle follows, then the bundle.
        call.writeInterfaceToken("android.support.v4.os.IResultReceiver");
        call.writeInt(7);
        call.writeInt(1);
        data.writeToParcel(call, 0);
        call.setDataPosition(0);
        // This is a one-way call with no reply parcel, so the assertions right after it need the
        // result delivered before transact returns.
        copy.callback.asBinder().transact(IBinder.FIRST_CALL_TRANSACTION, call, null, IBinder.FLAG_ONEWAY);
        assertEquals("Camp", received[0].getString("name"));
        assertEquals(7, received[0].getInt("code"));
    }
}
