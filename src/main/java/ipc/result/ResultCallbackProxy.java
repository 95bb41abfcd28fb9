/*
 * Holds a binder from another process so that asBinder can pass it on unchanged.
 */
package ipc.result;

import android.os.IBinder;

class ResultCallbackProxy implements ResultCallback {
    private IBinder remote;

    ResultCallbackProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
