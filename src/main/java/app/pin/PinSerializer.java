/*
 * Converts a six-field surrogate of a pin to and from kotlinx.serialization encoders and decoders,
 * using short element names in its descriptor. On serialization the surrogate's own write$Self
 * writes the fields. On deserialization the fields are read here and passed to the surrogate's
 * constructor together with a bitmask of which ones were seen. The single INSTANCE and the shared
 * descriptor are built once in the static initializer. The element indices in the descriptor, in
 * deserialize and in childSerializers must stay aligned.
 */
package app.pin;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import app.serialization.IntSerializer;
import app.serialization.SerializerConstants;
import kotlinx.serialization.internal.StringSerializer;

public final class PinSerializer implements GeneratedSerializer {
    public static final PinSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    static {
        PinSerializer pinSerializer = new PinSerializer();
        INSTANCE = pinSerializer;
        // Six elements are declared, matching the six indices decoded below; there is no element
        // for the pin id, so it does not pass through this format. The names n, lt, lg, c, g and d
        // are the element names formats see, so renaming them changes the encoded form.
        PluginGeneratedSerialDescriptor classSerialDescriptorBuilder = new PluginGeneratedSerialDescriptor("world.history.maap.database.PinSerializer.PinSurrogate", pinSerializer, 6);
        classSerialDescriptorBuilder.addElement("n", false);
        classSerialDescriptorBuilder.addElement("lt", false);
        classSerialDescriptorBuilder.addElement("lg", false);
        classSerialDescriptorBuilder.addElement("c", false);
        classSerialDescriptorBuilder.addElement("g", false);
        classSerialDescriptorBuilder.addElement("d", false);
        descriptor = classSerialDescriptorBuilder;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        PinSurrogate pinSurrogate = (PinSurrogate) obj;
        Intrinsics.checkNotNull(encoder, "encoder");
        Intrinsics.checkNotNull(pinSurrogate, "value");
        SerialDescriptor serialDescriptor = descriptor;
        // The encoder is cast to Encoder, so this serializer only works with that
        // encoder type.
        CompositeEncoder beginStructure = ((Encoder) encoder).beginStructure(serialDescriptor);
        // The surrogate writes its own elements into the composite encoder between beginStructure
        // and endStructure, and the structure must be ended so the format can close it.
        PinSurrogate.write$Self(pinSurrogate, beginStructure, serialDescriptor);
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        int color;
        Intrinsics.checkNotNull(decoder, "decoder");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // Strings start as null and numbers as zero, and any element the input omits keeps that
        // value when handed to the surrogate.
        String name = null;
        String group = null;
        String description = null;
        double latitude = 0.0d;
        double longitude = 0.0d;
        int seen0 = 0;
        // In sequential mode every element is read once in index order, so all six bits are marked
        // seen at once; 63 is 1+2+4+8+16+32.
        if (beginStructure.decodeSequentially()) {
            name = beginStructure.decodeStringElement(serialDescriptor, 0);
            latitude = beginStructure.decodeDoubleElement(serialDescriptor, 1);
            longitude = beginStructure.decodeDoubleElement(serialDescriptor, 2);
            color = beginStructure.decodeIntElement(serialDescriptor, 3);
            group = beginStructure.decodeStringElement(serialDescriptor, 4);
            description = beginStructure.decodeStringElement(serialDescriptor, 5);
            seen0 = 63;
        } else {
            boolean reading = true;
            color = 0;
            while (reading) {
                // Otherwise elements may arrive in any order, and each read sets the bit for its
                // index. For example, reading name and then color gives seen0 = 1 | 8 = 9.
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                switch (decodeElementIndex) {
                    // -1 is the decoder's signal that no elements remain, which ends the loop.
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        name = beginStructure.decodeStringElement(serialDescriptor, 0);
                        seen0 |= 1;
                        break;
                    case 1:
                        latitude = beginStructure.decodeDoubleElement(serialDescriptor, 1);
                        seen0 |= 2;
                        break;
                    case 2:
                        longitude = beginStructure.decodeDoubleElement(serialDescriptor, 2);
                        seen0 |= 4;
                        break;
                    case 3:
                        color = beginStructure.decodeIntElement(serialDescriptor, 3);
                        seen0 |= 8;
                        break;
                    case 4:
                        group = beginStructure.decodeStringElement(serialDescriptor, 4);
                        seen0 |= 16;
                        break;
                    case 5:
                        description = beginStructure.decodeStringElement(serialDescriptor, 5);
                        seen0 |= 32;
                        break;
                    default:
                        // Any index outside 0 to 5 is rejected with an exception rather than
                        // skipped.
                        throw new UnknownFieldException(decodeElementIndex);
                }
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // The decoded values and the seen bitmask go to the surrogate constructor, which builds
        // the returned object.
        return new PinSurrogate(seen0, name, latitude, longitude, color, group, description);
    }

    private PinSerializer() {
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return SerializerConstants.emptySerializers;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The order must match the descriptor indices: a string name, two doubles for latitude and
        // longitude, an int color, then strings for group and description. One StringSerializer
        // instance is reused for all three string elements.
        return new KSerializer[]{stringSerializer, DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE, IntSerializer.INSTANCE, stringSerializer, stringSerializer};
    }
}
