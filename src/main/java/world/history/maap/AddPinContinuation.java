/*
 * Runs the coroutine body that inserts one pin into the view model's database and returns the new
 * row id as a Long. create builds a fresh copy bound to another continuation. invokeSuspend and
 * invoke both run the same insert directly, without suspending.
 */
package world.history.maap;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.pin.Pin;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

@DebugMetadata(
        c = "world.history.maap.MainViewModel$addPin$1",
        f = "MainViewModel.kt",
        l = {},
        m = "invokeSuspend"
)
final class AddPinContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    final Pin pin;

    final MainViewModel viewModel;

    AddPinContinuation(MainViewModel viewModel, Pin pin, Continuation cont) {
        super(2, cont);
        this.viewModel = viewModel;
        this.pin = pin;
    }

    @Override
    public final Continuation create(Object object, Continuation cont) {
        return  new AddPinContinuation(viewModel, pin, cont);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // Rethrows if the resumed value carries a failure, so the insert does not run after an
        // earlier failure.
        ResultKt.throwOnFailure(object);
        long id = MainViewModel.access$getDatabase$p(this.viewModel).insert(this.pin);
        // The id is boxed because the coroutine result type is Object.
        return (Object)(new Long(id));
    }

    @Override
    public Object invoke(Object arg1, Object arg2) {
        CoroutineScope scope = (CoroutineScope) arg1;
        Continuation cont = (Continuation) arg2;
        // The body runs directly here; the new instance is not used.
        new AddPinContinuation(viewModel, pin, cont);
        // Unit is never a failure, so this check always passes.
        ResultKt.throwOnFailure(Unit.INSTANCE);
        long id = MainViewModel.access$getDatabase$p(viewModel).insert(pin);
        return new Long(id);
    }
}
