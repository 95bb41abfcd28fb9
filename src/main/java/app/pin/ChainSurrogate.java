/*
 * Holds the six fields of a chain in a form kotlinx.serialization can encode and decode. Decoding
 * goes through the bitmask constructor, which rejects input missing any field. Direct construction
 * uses the other constructor, which rejects null strings. writeSelf emits the fields as elements 0
 * to 5, the same order the bitmask bits follow.
 */
package app.pin;

import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.jvm.internal.Intrinsics;

/**
 * Serializable copy of a chain: name, node text, colour, group, cyclical as 0 or 1, description.
 * All six must be present when built from decoded input.
 */
final class ChainSurrogate {
    private final String name;
    private final String nodes;
    private final int color;
    private final String group;
    private final int cyclical;
    private final String description;

    // Each bit of seen0 marks a field that was present in the input
    public ChainSurrogate(int seen0, String n, String dt, int c, String g, int cy, String d) {
        // Key i names the field guarded by bit i of seen0, so this order must match writeSelf's
        // element indices.
        String[] keys = {"n", "dt", "c", "g", "cy", "d"};
        for (int i = 0; i < keys.length; i++) {
            // Example: seen0 of 63 (binary 111111) passes, while 59 (binary 111011) lacks bit 2
            // and throws for "c".
            if ((seen0 & (1 << i)) == 0) {
                throw new MissingFieldException(keys[i]);
            }
        }
        this.name = n;
        this.nodes = dt;
        this.color = c;
        this.group = g;
        this.cyclical = cy;
        this.description = d;
    }

    public ChainSurrogate(String name, String nodes, int color, String group, int cyclical, String description) {
        // Color and cyclical are ints, so they need no null check.
        Intrinsics.checkNotNullParameter(name, "n");
        Intrinsics.checkNotNullParameter(nodes, "dt");
        Intrinsics.checkNotNullParameter(group, "g");
        Intrinsics.checkNotNullParameter(description, "d");
        this.name = name;
        this.nodes = nodes;
        this.color = color;
        this.group = group;
        this.cyclical = cyclical;
        this.description = description;
    }

    /**
     * These element indices must stay aligned with the keys and bits in the decoding constructor.
     */
    public static void writeSelf(ChainSurrogate self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeStringElement(serialDesc, 0, self.name);
        output.encodeStringElement(serialDesc, 1, self.nodes);
        output.encodeIntElement(serialDesc, 2, self.color);
        output.encodeStringElement(serialDesc, 3, self.group);
        output.encodeIntElement(serialDesc, 4, self.cyclical);
        output.encodeStringElement(serialDesc, 5, self.description);
    }

    public String getName() {
        return name;
    }

    public String getNodes() {
        return nodes;
    }

    public int getColor() {
        return color;
    }

    public String getGroup() {
        return group;
    }

    public int getCyclical() {
        return cyclical;
    }

    public String getDescription() {
        return description;
    }
}
