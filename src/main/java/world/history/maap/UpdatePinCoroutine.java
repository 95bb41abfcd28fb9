/*
 * Coroutine body that saves one pin through the view model's database. invoke builds a new
 * instance around the same pin and view model, runs the body once and returns Unit.
 */
package world.history.maap;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import app.pin.Pin;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

@DebugMetadata(c = "world.history.maap.MainViewModel$updatePin$1", f = "MainViewModel.kt", l = {}, m = "invokeSuspend")
final class UpdatePinCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    final /* synthetic */ MainViewModel viewModel;
    // Pin written by this coroutine; copied into each new instance.
    final /* synthetic */ Pin $pin;

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Builds the instance directly instead of through create, and ignores the receiver
        // argument.
        UpdatePinCoroutine updatePinCoroutine = new UpdatePinCoroutine(this.viewModel, this.$pin, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body's result is discarded; since it always returns Unit without suspending,
        // returning Unit here is equivalent.
        updatePinCoroutine.invokeSuspend(unit);
        return unit;
    }

    UpdatePinCoroutine(MainViewModel mainViewModel, Pin pin, Continuation completion) {
        super(2, completion);
        this.viewModel = mainViewModel;
        this.$pin = pin;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Reads MainViewModel's private database field through the access$ accessor; the save runs
        // on whatever dispatcher launched this coroutine.
        MainViewModel.access$getDatabase$p(this.viewModel).savePin(this.$pin);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // Same pin and view model, bound to the new completion.
        return new UpdatePinCoroutine(this.viewModel, this.$pin, completion);
    }
}
