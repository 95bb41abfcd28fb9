/*
 * Provides one zero-length KSerializer array that can be reused wherever a serializer list is
 * empty.
 */
package app.serialization;

import kotlinx.serialization.KSerializer;

/**
 * Shared empty serializer array.
 */
public final class SerializerConstants {
    public static final KSerializer[] emptySerializers = new KSerializer[0];
}
