/*
 * Runs as a Kotlin coroutine block that hands an already sorted list to a PinAdapter.
 */
package app.pins;

import java.util.List;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;

/**
 * Submits the sorted list to the adapter.
 */
@DebugMetadata(c = "world.history.maap.fragments.saved.PinAdapter$sortAndSubmitList$1$1", f = "PinAdapter.kt", l = {}, m = "invokeSuspend")
final class SortAndSubmitContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    // The adapter and the list are captured at construction and never reassigned.
    final PinAdapter adapter;
    final List sortedList;

    SortAndSubmitContinuation(PinAdapter pinAdapter, List list, Continuation continuation) {
        super(2, continuation);
        adapter = pinAdapter;
        sortedList = list;
    }

    @Override
    public Object invoke(Object p0, Object p1) {
        // Only the second argument is used, as the continuation, and the first is ignored.
        Continuation continuation = (Continuation) p1;
        PinAdapter pinAdapter = this.adapter;
        List list = this.sortedList;
        new SortAndSubmitContinuation(pinAdapter, list, continuation);
        Unit unit = Unit.INSTANCE;
        ResultKt.throwOnFailure(unit);
        // This path submits the list directly without going through invokeSuspend.
        pinAdapter.submitList(list);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result passed in is rethrown here before any submission, so the adapter only
        // receives the list on success.
        ResultKt.throwOnFailure(obj);
        adapter.submitList(sortedList);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation originalBlock) {
        // Each start of the coroutine gets a fresh instance bound to the given continuation,
        // reusing the same adapter and list.
        return new SortAndSubmitContinuation(adapter, sortedList, originalBlock);
    }
}
