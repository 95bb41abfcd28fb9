/*
 * Coroutine body that restores pins and chains held in a Pair. Each pin goes straight to
 * MainViewModel.addPin in list order, while each chain gets its own coroutine on the default
 * dispatcher in the view model's scope. invoke makes a fresh copy through create and runs the body
 * once.
 */
package world.history.maap;

import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import app.pin.Chain;
import app.pin.Pin;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

@DebugMetadata(c = "world.history.maap.MainViewModel$onRestoreLastDeletedPins$1$1", f = "MainViewModel.kt", l = {}, m = "invokeSuspend")
final class OnRestoreLastDeletedPinsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // First element is the pin list, second the chain list; either may be null and is then
    // skipped.
    final /* synthetic */ Pair state;
    final /* synthetic */ MainViewModel viewModel;

    OnRestoreLastDeletedPinsCoroutine(Pair pair, MainViewModel mainViewModel, Continuation completion) {
        super(2, completion);
        this.state = pair;
        this.viewModel = mainViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure(obj);
        List list = (List) this.state.getFirst();
        List list2 = (List) this.state.getSecond();
        if (list != null) {
            MainViewModel mainViewModel = this.viewModel;
            Iterator it = list.iterator();
            while (it.hasNext()) {
                // Pins are added one by one on the current thread before any chain is handled.
                mainViewModel.addPin((Pin) it.next());
            }
        }
        if (list2 != null) {
            MainViewModel mainViewModel2 = this.viewModel;
            Iterator it2 = list2.iterator();
            while (it2.hasNext()) {
                Chain chain = (Chain) it2.next();
                Intrinsics.checkNotNullParameter(chain, "chain");
                // Each chain restore is a separate job, so chains may finish in any order and
                // after this body has returned Unit.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(mainViewModel2), kotlinx.coroutines.Dispatchers.getDefault(), kotlinx.coroutines.CoroutineStart.DEFAULT, new RestoreChainCoroutine(mainViewModel2, chain, null));
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The receiver argument is ignored; a new instance keeps each call's state apart from this
        // one.
        return ((OnRestoreLastDeletedPinsCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // The copy carries the same Pair and view model but is bound to the given completion.
        return new OnRestoreLastDeletedPinsCoroutine(this.state, this.viewModel, completion);
    }
}
