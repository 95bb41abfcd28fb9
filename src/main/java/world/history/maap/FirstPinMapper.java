package world.history.maap;

import app.ruler.function.Transformer;

import java.util.List;

/** Maps the pin list to its first pin, or null when there is none. */
public final class FirstPinMapper implements Transformer {
    public static final FirstPinMapper INSTANCE = new FirstPinMapper();

    private FirstPinMapper() {
    }

    @Override
    public final Object apply(Object pins) {
        List list = (List) pins;
        // A null list and an empty list both give null, so callers cannot tell them apart.
        return list == null || list.isEmpty() ? null : list.get(0);
    }
}
