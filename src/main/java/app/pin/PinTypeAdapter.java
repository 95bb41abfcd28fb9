/*
 * Serializes a Pin with kotlinx.serialization by copying it into a PinSurrogate and handing that
 * to PinSerializer, and reverses the steps when decoding. The pin id is not part of the surrogate,
 * so decoding always yields a Pin with id 0. The descriptor is PinSerializer's, so formats see the
 * surrogate's fields.
 */
package app.pin;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.KSerializer;

public final class PinTypeAdapter implements KSerializer {
    public static final PinTypeAdapter INSTANCE = new PinTypeAdapter();
    private static final SerialDescriptor tableInfo;

    private PinTypeAdapter() {
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // The scale is 10^6; e.g. latitude 51.5074567 becomes rint(51507456.7) = 51507457, divided
        // back to 51.507457, and rint rounds exact halves to even.
        double d2;
        double pow;
        double pow1;
        Pin pin = (Pin) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(pin, "value");
        // coordinates are rounded to six decimal places
        PinSurrogate pinSurrogate = new PinSurrogate(pin.getLabel(),
                Math.rint(pin.getLatitude() * (pow = Math.pow(10.0, d2 = 6))) / pow,
                Math.rint(pin.getLongitude() * (pow1 = Math.pow(10.0, d2))) / pow1,
                pin.getColor(), pin.getGroup(), pin.getDescription());

        PinSerializer pinSerializer = PinSerializer.INSTANCE;
        ((Encoder) encoder).encodeSerializableValue(pinSerializer, pinSurrogate);

    }

        @Override
        public Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PinSerializer pinSerializer = PinSerializer.INSTANCE;
            PinSurrogate pinSurrogate = (PinSurrogate) decoder.decodeSerializableValue(pinSerializer);
            // Id is 0 because the surrogate holds none, so callers must assign ids before updating
            // stored rows.
            Pin pin = new Pin(pinSurrogate.getName(), pinSurrogate.getLatitude(), pinSurrogate.getLongitude(), pinSurrogate.getColor(), 0, pinSurrogate.getGroup(), pinSurrogate.getDescription(), 16);
            return pin;

        }

    @Override
    public SerialDescriptor getDescriptor() {
        return tableInfo;
    }

    static {
        // Reusing PinSerializer's descriptor keeps getDescriptor consistent with what serialize
        // and deserialize actually write and read.
        tableInfo = PinSerializer.descriptor;
    }
}
