/*
 * Coroutine body that deletes one pin by id through the MainViewModel's database. A failed result
 * is rethrown before deleting, and create copies the view model and id into a new instance that
 * carries the given completion.
 */
package world.history.maap;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "world.history.maap.MainViewModel$deletePin$1", f = "MainViewModel.kt", l = {}, m = "invokeSuspend")
final class DeletePinContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda
        implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    final MainViewModel viewModel;
    // Id of the single pin that this body deletes.
    final long pinId;

    @Override
    public Object invoke(Object first, Object second) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) first;
        kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) second;
        MainViewModel viewModel;
        long pinId;
        new DeletePinContinuation(viewModel = this.viewModel,
                pinId = this.pinId, completion);
        Object suspended = kotlin.Unit.INSTANCE;
        // The deletion runs here directly rather than through the new instance.
        kotlin.ResultKt.throwOnFailure(suspended);
        // access$getDatabase$p reads the view model's private database so deleteById can run
        // outside the view model.
        MainViewModel.access$getDatabase$p(viewModel).deleteById(pinId);
        return suspended;
    }

    DeletePinContinuation(MainViewModel model, long l, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        viewModel = model;
        pinId = l;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // If the coroutine resumes with a failure, it is thrown here and deleteById is skipped.
        kotlin.ResultKt.throwOnFailure(result);
        MainViewModel.access$getDatabase$p(viewModel).deleteById(pinId);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value,
            kotlin.coroutines.Continuation completion) {
        // The new instance shares the same view model and pin id, so each restart deletes the same
        // pin.
        return new DeletePinContinuation(viewModel, pinId, completion);
    }
}
