package world.history.maap;

import java.util.List;

@coroutines.DebugInfo(c = "world.history.maap.MainViewModel$onDeleteSelectedPins$1", f = "MainViewModel.kt", l = {}, m = "invokeSuspend")
final class OnDeleteSelectedPinsContinuation extends coroutines.SuspendBlock
        implements support.markers.Merger {
    // Pin ids removed one by one through removePin; entries must be Numbers, since each is read
    // with longValue.
    final List pinIds;
    // Second id list, removed through removeOtherPin after every id in pinIds is done.
    final List otherPinIds;
    final MainViewModel viewModel;

    @Override
    public Object merge(Object first, Object second) {
        scopes.Scope scope = (scopes.Scope) first;
        tasks.Completion completion = (tasks.Completion) second;
        // Each merge builds a fresh instance bound to the given completion, so this instance's
        // lists are shared, not consumed.
        OnDeleteSelectedPinsContinuation continuation = new OnDeleteSelectedPinsContinuation(pinIds,
                otherPinIds, viewModel, completion);
        GridPairs.Done suspended = GridPairs.Done.VALUE;
        continuation.invokeBody(suspended);
        return suspended;
    }

    OnDeleteSelectedPinsContinuation(List list, List list1, MainViewModel model,
            tasks.Completion completion) {
        // Arity 2 matches merge, which takes a scope and a completion.
        super(2, completion);
        pinIds = list;
        otherPinIds = list1;
        viewModel = model;
    }

    @Override
    public final Object invokeBody(Object result) {
        // A failed incoming result is rethrown before any pin is touched, so a failure removes
        // nothing.
        runtime.Results.throwOnFailure(result);
        Iterable pinIds = this.pinIds;
        MainViewModel model = viewModel;
        // An empty list skips this loop; the second list is still processed.
        for (Number number : (Iterable<Number>) pinIds) {
            MainViewModel.removePin(model, number.longValue());
        }
        Iterable iterable = otherPinIds;
        MainViewModel model1 = viewModel;
        for (Number number : (Iterable<Number>) iterable) {
            MainViewModel.removeOtherPin(model1, number.longValue());
        }
        return GridPairs.Done.VALUE;
    }

    @Override
    public final tasks.Completion create(Object value,
            tasks.Completion completion) {
        return new OnDeleteSelectedPinsContinuation(pinIds, otherPinIds, viewModel, completion);
    }
}
