/*
 * Runs one chain update as a coroutine body. invoke makes a copy bound to the completion through
 * create and runs it at once; invokeSuspend rethrows a failed result, then passes the captured
 * chain to the database's saveChain, reaching the database through the view model's accessor.
 */
package world.history.maap;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import app.pin.Chain;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

/** Writes an edited chain over the stored one with its id. */
@DebugMetadata(c = "world.history.maap.MainViewModel$updateChain$1", f = "MainViewModel.kt", l = {}, m = "invokeSuspend")
final class UpdateChainContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    final MainViewModel viewModel;
    final Chain chain;

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((UpdateChainContinuation) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    UpdateChainContinuation(MainViewModel viewModel, Chain chain, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.chain = chain;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure handed in stops the run before anything is written.
        ResultKt.throwOnFailure(result);
        MainViewModel.access$getDatabase$p(viewModel).saveChain(chain);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new UpdateChainContinuation(viewModel, chain, completion);
    }
}
