/*
 * Serializes integer values with kotlinx.serialization as a primitive INT. It uses one shared
 * instance and one descriptor named kotlin.Int. Decoding returns the boxed result of decodeInt.
 */
package app.serialization;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PrimitiveSerialDescriptor;

public final class IntSerializer implements KSerializer {

    public static final IntSerializer INSTANCE = new IntSerializer();

    private static final SerialDescriptor descriptor =
            new PrimitiveSerialDescriptor("kotlin.Int", PrimitiveKind.INT.INSTANCE);

    private IntSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        // Any Number is accepted and narrowed with intValue, so a Long of 4294967297 encodes as 1,
        // and a non-Number throws ClassCastException.
        int intValue = ((Number) obj).intValue();
        ((Encoder) encoder).encodeInt(intValue);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return decoder.decodeInt();
    }
}
