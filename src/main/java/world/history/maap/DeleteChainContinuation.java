/*
 * Runs one chain deletion as a coroutine body. invoke builds a fresh copy bound to the given
 * completion through create and runs its invokeSuspend at once. invokeSuspend rethrows a failed
 * result and otherwise asks the view model's database to delete the row with chainId. create
 * copies the same view model and id into each new instance, so every run deletes the same chain.
 */
package world.history.maap;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

/** Deletes one chain by id on the database. */
@DebugMetadata(c = "world.history.maap.MainViewModel$deleteChain$1", f = "MainViewModel.kt", l = {}, m = "invokeSuspend")
final class DeleteChainContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    final MainViewModel viewModel;
    final long chainId;

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((DeleteChainContinuation) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    DeleteChainContinuation(MainViewModel viewModel, long chainId, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.chainId = chainId;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure handed in stops the run here, before the database is touched.
        ResultKt.throwOnFailure(result);
        MainViewModel.access$getDatabase$p(viewModel).deleteChainById(chainId);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new DeleteChainContinuation(viewModel, chainId, completion);
    }
}
