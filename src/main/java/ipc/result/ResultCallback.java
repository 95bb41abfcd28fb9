package ipc.result;

import android.os.IInterface;

/**
 * Binder interface through which a {@link ResultReceiver} is reached.
 */
public interface ResultCallback extends IInterface {
}
