package app.pin;

public final class ChainWrapper
{
    /**
     * The argument is ignored; construction has no effect.
     */
    public ChainWrapper(int ignored) {}
}
