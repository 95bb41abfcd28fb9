/*
 * Reads and writes ChainSurrogate values with kotlinx.serialization as a structure of six required
 * elements: strings n, dt, g and d, and ints c and cy. The static descriptor fixes the element
 * names and indexes, and childSerializers supplies one serializer per index in the same order.
 * deserialize maps each decoded index to a field and records the fields it has seen in a bit mask.
 * serialize leaves the field writing to ChainSurrogate.writeSelf, called between beginStructure
 * and endStructure.
 */
package app.pin;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.GeneratedSerializer;
import app.serialization.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import app.serialization.SerializerConstants;
import kotlinx.serialization.internal.StringSerializer;

// Generated serializer for ChainSurrogate.
public final class ChainSurrogateSerializer implements GeneratedSerializer {
    /**
     * This field is declared before the static block, so the descriptor created there gets a
     * non-null serializer reference.
     */
    public static final ChainSurrogateSerializer INSTANCE = new ChainSurrogateSerializer();
    
    public static final SerialDescriptor descriptor;
    
    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor descriptor = ChainSurrogateSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        int mask;  String n;  String dt;  int c;  String g;  int cy;  String d;
        // Formats that supply elements in declaration order take the sequential branch below.
        // Other formats report indexes one at a time, possibly out of order or with some missing.
        if (!input.decodeSequentially()) {
            n = null;
            dt = null;
            g = null;
            d = null;
            boolean reading = true;
            cy = 0;
            c = 0;
            mask = 0;
            while (reading) {
                // This call returns -1 when no elements are left. Each index sets one bit; for
                // example, reading n and c gives mask 1|4 = 5.
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1: reading = false; break;
                    case 0: n = input.decodeStringElement(descriptor, 0); mask |= 1; break;
                    case 1: dt = input.decodeStringElement(descriptor, 1); mask |= 2; break;
                    case 2: c = input.decodeIntElement(descriptor, 2); mask |= 4; break;
                    case 3: g = input.decodeStringElement(descriptor, 3); mask |= 8; break;
                    case 4: cy = input.decodeIntElement(descriptor, 4); mask |= 16; break;
                    case 5: d = input.decodeStringElement(descriptor, 5); mask |= 32; break;
                    // Any index outside 0 to 5 is rejected rather than skipped.
                    default: throw new UnknownFieldException(index);
                }
            }
        } else {
            n = input.decodeStringElement(descriptor, 0);
            dt = input.decodeStringElement(descriptor, 1);
            c = input.decodeIntElement(descriptor, 2);
            g = input.decodeStringElement(descriptor, 3);
            cy = input.decodeIntElement(descriptor, 4);
            d = input.decodeStringElement(descriptor, 5);
            // 63 has all six bits set, meaning every element was read.
            mask = 63;
        }
        input.endStructure(descriptor);
        // The mask goes to the constructor along with the fields. A field that was never read
        // arrives as null or 0.
        return new ChainSurrogate(mask, n, dt, c, g, cy, d);
    }
    
    @Override
    public SerialDescriptor getDescriptor() {
        return ChainSurrogateSerializer.descriptor;
    }
    
    @Override
    public KSerializer[] typeParametersSerializers() {
        return SerializerConstants.emptySerializers;
    }
    
    @Override
    public void serialize(Encoder encoder, Object value) {
        ChainSurrogate self = (ChainSurrogate) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(self, "value");
        SerialDescriptor descriptor = ChainSurrogateSerializer.descriptor;
        // The cast means this serializer only works with Encoder; any other Encoder
        // fails with ClassCastException.
        CompositeEncoder output = ((Encoder) encoder).beginStructure(descriptor);
        ChainSurrogate.writeSelf(self, output, descriptor);
        output.endStructure(descriptor);
    }
    
    private ChainSurrogateSerializer() {}
    
    static {
        // The six addElement calls assign indexes 0 to 5 in call order. The switch in deserialize
        // and the array in childSerializers must match that order. Passing false marks each
        // element as not optional.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("world.history.maap.database.ChainSerializer.ChainSurrogate", INSTANCE, 6);
        serialDescriptor.addElement("n", false);
        serialDescriptor.addElement("dt", false);
        serialDescriptor.addElement("c", false);
        serialDescriptor.addElement("g", false);
        serialDescriptor.addElement("cy", false);
        serialDescriptor.addElement("d", false);
        descriptor = serialDescriptor;
    }
    
    @Override
    public KSerializer[] childSerializers() {
        // Each array position matches a descriptor index: strings at 0, 1, 3 and 5, ints at 2 and
        // 4.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        return new KSerializer[] { stringSerializer, stringSerializer, intSerializer, stringSerializer, intSerializer, stringSerializer };
    }
}
