package app.pins;

import java.util.List;

import base.Results;
import support.markers.Merger;
import lang.UnitValue;
import suspending.CoroutineMetadata;
import suspending.SuspendBlock;
import tasks.ResumeHandle;

/**
 * Submits the sorted list to the adapter.
 */
@CoroutineMetadata(c = "world.history.maap.fragments.saved.PinAdapter$sortAndSubmitList$1$1", f = "PinAdapter.kt", l = {}, m = "invokeSuspend")
final class SortAndSubmitContinuation extends SuspendBlock implements Merger {
    final PinAdapter adapter;
    final List sortedList;

    SortAndSubmitContinuation(PinAdapter pinAdapter, List list, ResumeHandle continuation) {
        super(2, continuation);
        adapter = pinAdapter;
        sortedList = list;
    }

    @Override
    public Object merge(Object p0, Object p1) {
        ResumeHandle continuation = (ResumeHandle) p1;
        PinAdapter pinAdapter = this.adapter;
        List list = this.sortedList;
        // This instance is built and then dropped; the submit below uses this object's fields
        // directly.
        new SortAndSubmitContinuation(pinAdapter, list, continuation);
        UnitValue unit = UnitValue.INSTANCE;
        // The unit value is never a failure, so this check always passes here.
        Results.throwOnFailure(unit);
        pinAdapter.submitList(list);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the result passed in is a failure, so no list is submitted after an error.
        Results.throwOnFailure(obj);
        adapter.submitList(sortedList);
        return UnitValue.INSTANCE;
    }

    @Override
    public final ResumeHandle create(Object obj, ResumeHandle originalBlock) {
        // Each run gets a fresh block bound to the same adapter and list, with the caller's
        // continuation.
        return new SortAndSubmitContinuation(adapter, sortedList, originalBlock);
    }
}
