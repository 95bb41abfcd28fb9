package world.history.maap;

@coroutines.DebugInfo(c = "world.history.maap.MainViewModel$deletePin$1", f = "MainViewModel.kt", l = {}, m = "invokeSuspend")
final class DeletePinContinuation extends coroutines.SuspendBlock
        implements support.markers.Merger {
    final MainViewModel viewModel;
    // Id passed unchanged to the repository's deleteById.
    final long pinId;

    @Override
    public Object merge(Object first, Object second) {
        scopes.Scope scope = (scopes.Scope) first;
        tasks.Completion completion = (tasks.Completion) second;
        MainViewModel viewModel;
        long pinId;
        // The new instance is built but never run; its fields only copy the two locals used below.
        new DeletePinContinuation(viewModel = this.viewModel,
                pinId = this.pinId, completion);
        GridPairs.Done suspended = GridPairs.Done.VALUE;
        // The deletion runs here directly rather than through the new instance.
        runtime.Results.throwOnFailure(suspended);
        // Same deletion as invokeBody, so merge and invokeBody each delete exactly once per call.
        MainViewModel.getRepository(viewModel).deleteById(pinId);
        return suspended;
    }

    DeletePinContinuation(MainViewModel model, long l, tasks.Completion completion) {
        super(2, completion);
        viewModel = model;
        pinId = l;
    }

    @Override
    public final Object invokeBody(Object result) {
        // Rethrows a failed result before deleting, so nothing is deleted on failure.
        runtime.Results.throwOnFailure(result);
        MainViewModel.getRepository(viewModel).deleteById(pinId);
        return GridPairs.Done.VALUE;
    }

    @Override
    public final tasks.Completion create(Object value,
            tasks.Completion completion) {
        return new DeletePinContinuation(viewModel, pinId, completion);
    }
}
