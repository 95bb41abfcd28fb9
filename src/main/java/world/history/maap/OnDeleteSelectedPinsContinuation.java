/*
 * Coroutine body that deletes a selection. Each id in pinIds goes to the view model's
 * deletePinAsync, then each id in otherPinIds goes to deleteChainAsync. invoke builds a fresh
 * instance for the given completion and runs its invokeSuspend with Unit, so the deletions run on
 * that new instance. create copies the same fields without running anything.
 */
package world.history.maap;

import java.util.List;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "world.history.maap.MainViewModel$onDeleteSelectedPins$1", f = "MainViewModel.kt", l = {}, m = "invokeSuspend")
final class OnDeleteSelectedPinsContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda
        implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    final List pinIds;
    final List otherPinIds;
    final MainViewModel viewModel;

    @Override
    public Object invoke(Object first, Object second) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) first;
        kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) second;
        OnDeleteSelectedPinsContinuation continuation = new OnDeleteSelectedPinsContinuation(pinIds,
                otherPinIds, viewModel, completion);
        Object suspended = kotlin.Unit.INSTANCE;
        // Unit stands in as a successful result, so throwOnFailure in invokeSuspend passes and
        // both loops run.
        return continuation.invokeSuspend(kotlin.Unit.INSTANCE);
    }

    OnDeleteSelectedPinsContinuation(List list, List list1, MainViewModel model,
            kotlin.coroutines.Continuation completion) {
        super(2, completion);
        pinIds = list;
        otherPinIds = list1;
        viewModel = model;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result is thrown here, before any deletion starts.
        kotlin.ResultKt.throwOnFailure(result);
        Iterable pinIds = this.pinIds;
        MainViewModel model = viewModel;
        // Elements are read as Number and narrowed with longValue, so Integer and Long ids both
        // work. An empty list deletes nothing, and a null element throws NullPointerException.
        for (Number number : (Iterable<Number>) pinIds) {
            MainViewModel.access$deletePinAsync(model, number.longValue());
        }
        // The chain loop starts only after the pin loop has finished, so for pinIds [3, 5] and
        // otherPinIds [9], pins 3 and 5 come before chain 9.
        Iterable iterable = otherPinIds;
        MainViewModel model1 = viewModel;
        for (Number number : (Iterable<Number>) iterable) {
            MainViewModel.access$deleteChainAsync(model1, number.longValue());
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value,
            kotlin.coroutines.Continuation completion) {
        return new OnDeleteSelectedPinsContinuation(pinIds, otherPinIds, viewModel, completion);
    }
}
