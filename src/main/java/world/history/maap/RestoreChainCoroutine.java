package world.history.maap;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import app.pin.Chain;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

/** Puts a deleted chain back, keeping its id. */
@DebugMetadata(c = "world.history.maap.MainViewModel$onRestoreLastDeletedPins$1$2$1", f = "MainViewModel.kt", l = {}, m = "invokeSuspend")
final class RestoreChainCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    final MainViewModel viewModel;
    final Chain chain;

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((RestoreChainCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    RestoreChainCoroutine(MainViewModel viewModel, Chain chain, Continuation completion) {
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
        return new RestoreChainCoroutine(viewModel, chain, completion);
    }
}
