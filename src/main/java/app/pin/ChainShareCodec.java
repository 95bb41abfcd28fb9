package app.pin;

import checks.Preconditions;
import kotlin.collections.CollectionsKt;
import java.util.List;
import java.util.Objects;
import json.JsonFormat;
import json.ReuseCacheSlot;
import serialization.Serializer;
import serializers.ListSerializer;
import serializers.MapSerializer;
import streaming.JsonStreamEncoder;
import streaming.OutputWriter;
import streaming.WriteMode;
import kotlin.Pair;

public final class ChainShareCodec {
    // Falls back to two empty lists when the share code cannot be parsed.
    public static final Pair decode(String shareCode) {
        Preconditions.checkParam(shareCode, "shareCode");
        try {
            // Any decode failure is swallowed, including wrong types or malformed text, so callers
            // cannot tell a corrupt code from an empty one.
            return (Pair)JsonFormat.Default.decode(ChainShareCodec.mapSerializer, shareCode);
        } catch (Exception e) {
            return new Pair(CollectionsKt.emptyList(), CollectionsKt.emptyList());
        }
    }
    
    public static final String encode(List pinNodes, List chains) {
        JsonFormat json = JsonFormat.Default;
        Serializer serializer = ChainShareCodec.mapSerializer;
        // Null inputs are replaced by empty lists so the encoded map always carries both sides;
        // decode then returns them as empty lists, not null.
        Pair pair = new Pair(pinNodes != null ? pinNodes : CollectionsKt.emptyList(), chains != null ? chains : CollectionsKt.emptyList());
        Objects.requireNonNull(json);
        Preconditions.checkParam(serializer, "serializer");
        StringBuilder sb = new StringBuilder();
        WriteMode tree = WriteMode.OBJ;
        // One reuse slot per WriteMode value, indexed by mode, so the array length must track the
        // enum.
        ReuseCacheSlot[] reuseCacheSlots = new ReuseCacheSlot[WriteMode.values().length];
        Preconditions.checkParam(sb, "output");
        Preconditions.checkParam(json, "json");
        Preconditions.checkParam(tree, "mode");
        Preconditions.checkParam(reuseCacheSlots, "modeReuseCache");
        OutputWriter outputWriter = new OutputWriter(sb, json);
        JsonStreamEncoder jsonEncoder = new JsonStreamEncoder(outputWriter, json, tree, reuseCacheSlots);
        jsonEncoder.encode(serializer, pair);
        String result = sb.toString();
        Preconditions.checkValue(result, "result.toString()");
        return result;
    }
    
    private static final Serializer keySerializer = new ListSerializer(PinTypeAdapter.INSTANCE);
    
    private static final Serializer valueSerializer = new ListSerializer(ChainTypeAdapter.INSTANCE);
    
    /**
     * Keys are pin-node lists and values are chain lists; encode and decode share this serializer,
     * so changing it changes the format in both directions.
     */
    private static final Serializer mapSerializer = new MapSerializer(ChainShareCodec.keySerializer, ChainShareCodec.valueSerializer);
}
