/*
 * Coroutine body that shares the current selection. It splits the selected ids into pin ids and
 * chain ids, keeps the pins and chains whose ids match from the view model's current values,
 * stores both counts as the pending import, then posts the encoded result to the share events.
 */
package world.history.maap;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import app.pin.Chain;
import app.pin.ChainShareCodec;
import app.pin.Pin;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

@DebugMetadata(c = "world.history.maap.MainViewModel$onShareSelectedPins$1", f = "MainViewModel.kt", l = {}, m = "invokeSuspend")
final class ShareSelectedPinsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // View model supplying the selection, the pin and chain values, and the share event stream.
    final /* synthetic */ MainViewModel viewModel;

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((ShareSelectedPinsCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    ShareSelectedPinsCoroutine(MainViewModel mainViewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = mainViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        List list;
        ResultKt.throwOnFailure(obj);
        List arrayList = new ArrayList();
        List arrayList2 = new ArrayList();
        // Positive ids select pins, negative ids select chains
        for (Number longValue : (Iterable<Number>) (List) this.viewModel.getSelectedIds()) {
            long longValue2 = longValue.longValue();
            // Zero falls to the else branch and becomes chain id 0; for example 12 selects pin 12
            // and -7 selects chain 7.
            if (longValue2 > 0) {
                // Ids are boxed as Long so contains matches the boxed pin and chain ids by equals.
                arrayList.add(new Long(longValue2));
            } else {
                arrayList2.add(new Long(-longValue2));
            }
        }
        List list2 = (List) this.viewModel.getAllPins().getValue();
        // With no current value the result is null rather than an empty list, and the pin count
        // below is null too.
        if (list2 == null) {
            list = null;
        } else {
            Collection arrayList3 = new ArrayList();
            for (Object next : list2) {
                // contains scans the id list, so cost grows with pins times selected ids.
                if (arrayList.contains(new Long(((Pin) next).getPinId()))) {
                    arrayList3.add(next);
                }
            }
            list = (List) arrayList3;
        }
        List list3 = (List) this.viewModel.getAllChains().getValue();
        List list4 = null;
        if (list3 != null) {
            Collection arrayList4 = new ArrayList();
            for (Object next2 : list3) {
                if (arrayList2.contains(new Long(((Chain) next2).getChainId()))) {
                    arrayList4.add(next2);
                }
            }
            list4 = (List) arrayList4;
        }
        // For example, three matching pins and no chain value yet give the Pair (3, null).
        this.viewModel.setPendingImport(new Pair((list == null ? null : new Integer(list.size())), (list4 == null ? null : new Integer(list4.size()))));
        // postValue hands the string to the main thread, so it can be called off it; posts made
        // before delivery collapse into the latest one.
        MainViewModel.getShareEvents(this.viewModel).postValue(ChainShareCodec.encode(list, list4));
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new ShareSelectedPinsCoroutine(this.viewModel, completion);
    }
}
