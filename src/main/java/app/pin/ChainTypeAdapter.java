/*
 * Serializes Chain through a ChainSurrogate, with nodes converted to and from a string and the
 * cyclical flag stored as an int. The descriptor comes from the surrogate serializer, so the
 * encoded shape is the surrogate's. The chain id is not stored.
 */
package app.pin;

import converters.Converters;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.KSerializer;
import kotlin.jvm.internal.Intrinsics;

public final class ChainTypeAdapter implements KSerializer {
    public static final ChainTypeAdapter INSTANCE = new ChainTypeAdapter();
    private static final SerialDescriptor descriptor = ChainSurrogateSerializer.descriptor;

    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNull(decoder, "decoder");
        ChainSurrogate chainSurrogate = (ChainSurrogate) decoder.decodeSerializableValue(ChainSurrogateSerializer.INSTANCE);
        // Any nonzero cyclical value reads as true. Mask 8 sets chainId to 0 on every decoded
        // chain.
        return new Chain(chainSurrogate.getName(), Converters.fromString(chainSurrogate.getNodes()), chainSurrogate.getColor(), 0L, chainSurrogate.getGroup(), chainSurrogate.getCyclical()!=0, chainSurrogate.getDescription(), 8);
    }

    private ChainTypeAdapter() {}

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        Chain value = (Chain) obj;
        Intrinsics.checkNotNull(encoder, "encoder");
        Intrinsics.checkNotNull(value, "value");
        ChainSurrogate chainSurrogate = new ChainSurrogate(value.getLabel(),
                Converters.fromList(value.getNodes()),
                value.getColor(), value.getGroup(),
                value.isCyclical() ? 1 : 0, value.getDescription());
        ((Encoder) encoder).encodeSerializableValue(ChainSurrogateSerializer.INSTANCE, chainSurrogate);
    }
}
