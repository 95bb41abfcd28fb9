package world.history.maap;

import continuation.SuspendContinuation;
import coroutines.CoroutineMetadata;
import coroutines.SuspendBody;
import support.markers.Merger;
import app.pin.Pin;
import results.ResultChecks;
import scope.TaskScope;
import units.EmptyResult;

@CoroutineMetadata(
        c = "world.history.maap.MainViewModel$addPin$1",
        f = "MainViewModel.kt",
        l = {},
        m = "invokeSuspend"
)
final class AddPinContinuation extends SuspendBody implements Merger {
    final Pin pin;

    final MainViewModel viewModel;

    AddPinContinuation(MainViewModel viewModel, Pin pin, SuspendContinuation cont) {
        // The arity of 2 matches merge, which takes a scope and a continuation.
        super(2, cont);
        this.viewModel = viewModel;
        this.pin = pin;
    }

    @Override
    public final SuspendContinuation create(Object object, SuspendContinuation cont) {
        return  new AddPinContinuation(viewModel, pin, cont);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // A failed result from an earlier resumption is rethrown before the insert runs.
        ResultChecks.throwIfFailure(object);
        long id = MainViewModel.getPinDao(this.viewModel).insert(this.pin);
        // The row id returned by insert is boxed because the coroutine result is an Object.
        return (Object)(new Long(id));
    }

    // Runs the same insert as invokeSuspend, synchronously on the calling thread.
    @Override
    public Object merge(Object arg1, Object arg2) {
        TaskScope scope = (TaskScope) arg1;
        SuspendContinuation cont = (SuspendContinuation) arg2;
        // The body runs directly here; the new instance is not used.
        new AddPinContinuation(viewModel, pin, cont);
        ResultChecks.throwIfFailure(EmptyResult.INSTANCE);
        long id = MainViewModel.getPinDao(viewModel).insert(pin);
        return new Long(id);
    }
}
