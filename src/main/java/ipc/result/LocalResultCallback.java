/*
 * Binder stub that passes incoming results to its owning ResultReceiver.
 */
package ipc.result;

class LocalResultCallback extends ResultReceiverStub {
    final ResultReceiver owner;

    LocalResultCallback(ResultReceiver owner) {
        this.owner = owner;
    }
}
