package world.history.maap;

import kotlin.coroutines.Continuation;
import app.pin.Chain;

/** Puts a deleted chain back, keeping its id: the same insert as saveChainAsync. */
final class RestoreChainCoroutine extends SaveChainContinuation {
    /**
     * Adds nothing to its parent; create still returns a SaveChainContinuation.
     */
    RestoreChainCoroutine(MainViewModel viewModel, Chain chain, Continuation completion) {
        super(viewModel, chain, completion);
    }
}
