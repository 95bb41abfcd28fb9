/*
 * Transforms an input, cast to ChainPlot, into a Boolean that is true when its size is positive.
 */
package world.history.maap;

import app.location.ChainPlot;
import app.ruler.function.Transformer;

public final class NonEmptyFilter implements Transformer {
    @Override
    public final Object apply(Object input) {
        return ((ChainPlot) input).getSize() > 0;
    }
}
