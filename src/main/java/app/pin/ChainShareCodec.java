/*
 * Converts a pair of pin-node and chain lists to and from a JSON share code using
 * kotlinx.serialization's default Json instance. Both directions use the same pair serializer,
 * built from two list serializers, so decode reads the shape encode writes.
 */
package app.pin;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import java.util.List;
import java.util.Objects;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PairSerializer;
import kotlin.Pair;

public final class ChainShareCodec {
    // Falls back to two empty lists when the share code cannot be parsed.
    public static final Pair decode(String shareCode) {
        Intrinsics.checkNotNullParameter(shareCode, "shareCode");
        try {
            return (Pair)Json.Default.decodeFromString(ChainShareCodec.mapSerializer, shareCode);
        } catch (Exception e) {
            return new Pair(CollectionsKt.emptyList(), CollectionsKt.emptyList());
        }
    }
    
    public static final String encode(List pinNodes, List chains) {
        Json json = Json.Default;
        KSerializer serializer = ChainShareCodec.mapSerializer;
        // A null list is written as an empty list rather than failing.
        Pair pair = new Pair(pinNodes != null ? pinNodes : CollectionsKt.emptyList(), chains != null ? chains : CollectionsKt.emptyList());
        Objects.requireNonNull(json);
        Intrinsics.checkNotNullParameter(serializer, "serializer");
        String result = json.encodeToString(serializer, pair);
        Intrinsics.checkNotNullExpressionValue(result, "result.toString()");
        return result;
    }
    
    private static final KSerializer keySerializer = new ArrayListSerializer(PinTypeAdapter.INSTANCE);
    
    private static final KSerializer valueSerializer = new ArrayListSerializer(ChainTypeAdapter.INSTANCE);
    
    /**
     * This field is declared after the two list serializers because static fields initialize in
     * textual order. Moving it above them would pass nulls into PairSerializer.
     */
    private static final KSerializer mapSerializer = new PairSerializer(ChainShareCodec.keySerializer, ChainShareCodec.valueSerializer);
}
