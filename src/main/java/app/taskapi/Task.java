/*
 * Defines the contract of a task that completes once, with a result, a failure or a cancellation.
 * Callers poll its state through the query methods, attach listeners that run on completion, or
 * chain a continuation that yields another task.
 */
package app.taskapi;

import app.ruler.MenuOrLocationListener;
import app.tasks.Continuation;
import app.tasks.OnCompleteListener;

import java.util.concurrent.Executor;

/** A piece of work that completes once, with a result, a failure or a cancellation. */
public abstract class Task {
    /**
     * The kind argument is taken but not used by this constructor.
     */
    protected Task(int kind) {
    }

    public abstract boolean isComplete();

    public abstract boolean isSuccessful();

    public abstract boolean isCanceled();

    public abstract Object getResult();

    public abstract Exception getException();

    public abstract Task addOnSuccessListener(MenuOrLocationListener listener);

    /**
     * The executor decides which thread runs the listener; the overload without an executor leaves
     * that choice to the subclass.
     */
    public abstract Task addOnCompleteListener(Executor executor, OnCompleteListener listener);

    public abstract Task addOnCompleteListener(OnCompleteListener listener);

    public abstract Task continueWith(Continuation continuation);
}
