/*
 * Coroutine body that saves a batch of pins and then a batch of chains through the view model's
 * database, with one insert call per item. create and invoke both make a new instance bound to the
 * given continuation with the same two lists and view model. invoke then runs invokeSuspend on
 * that instance at once, and invokeSuspend walks the pin list and then the chain list.
 */
package world.history.maap;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import app.pin.Chain;
import app.pin.Pin;
import kotlin.ResultKt;

@DebugMetadata(c = "world.history.maap.MainViewModel$addPinsAndChains$1", f = "MainViewModel.kt", l = {}, m = "invokeSuspend")
final class AddPinsAndChainsSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    final List $chains;
    final List $pins;
    final MainViewModel this$0;

    AddPinsAndChainsSuspend(List list, List list2, MainViewModel mainViewModel, Continuation continuation) {
        // The arity 2 passed to SuspendLambda matches the two Function2 arguments, the scope and
        // the continuation.
        super(2, continuation);
        this.$pins = list;
        this.$chains = list2;
        this.this$0 = mainViewModel;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        AddPinsAndChainsSuspend task = new AddPinsAndChainsSuspend(this.$pins, this.$chains, this.this$0, continuation);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend here always returns Unit and has no suspension path, so its result is
        // dropped and invoke returns Unit once every insert has run.
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // If the resumed value carries a failure, it is rethrown here before any insert runs.
        ResultKt.throwOnFailure(obj);
        Iterable pins = this.$pins;
        MainViewModel model = this.this$0;
        // Every pin is inserted before any chain. If an insert throws, the remaining pins and all
        // chains are skipped.
        for (Pin pin : (Iterable<Pin>) pins) {
            MainViewModel.access$getDatabase$p(model).insert(pin);
        }
        Iterable chains = this.$chains;
        MainViewModel model1 = this.this$0;
        for (Chain chain : (Iterable<Chain>) chains) {
            MainViewModel.access$getDatabase$p(model1).insertChain(chain);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AddPinsAndChainsSuspend(this.$pins, this.$chains, this.this$0, continuation);
    }
}
