/*
 * Runs one chain insert as a coroutine body. invoke makes a copy bound to the completion through
 * create and runs it; invokeSuspend rethrows a failed result, then passes the captured chain to
 * the database's insertChain. The class is left open so RestoreChainCoroutine can reuse the same
 * insert.
 */
package world.history.maap;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import app.pin.Chain;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

/** Inserts a chain; an id of 0 gets a new one, another id is kept. */
@DebugMetadata(c = "world.history.maap.MainViewModel$saveChainAsync$1", f = "MainViewModel.kt", l = {}, m = "invokeSuspend")
class SaveChainContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    final MainViewModel viewModel;
    final Chain chain;

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((SaveChainContinuation) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    SaveChainContinuation(MainViewModel viewModel, Chain chain, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.chain = chain;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        MainViewModel.access$getDatabase$p(viewModel).insertChain(chain);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // create always builds this class, so a subclass run through invoke runs as a plain
        // SaveChainContinuation.
        return new SaveChainContinuation(viewModel, chain, completion);
    }
}
