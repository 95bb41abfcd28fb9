package converters;

import app.pin.ChainNode;

import com.google.android.gms.maps.model.LatLng;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The text form of a chain's node list: the database's data column and the share code's "dt".
 * A JSON array of {name, latitude, longitude}; the parent chain is left out.
 */
public final class Converters {

    /**
     * A null list throws. Each node needs a position, and parents are not written.
     */
    public static String fromList(List<ChainNode> list) {
        JSONArray array = new JSONArray();
        try {
            for (ChainNode node : list) {
                array.put(new JSONObject()
                        .put("name", node.getName())
                        .put("latitude", node.getPosition().latitude)
                        .put("longitude", node.getPosition().longitude));
            }
        } catch (JSONException e) {
            // JSONObject.put rejects NaN and infinite doubles; that JSONException comes out
            // unchecked.
            throw new IllegalArgumentException(e);
        }
        return array.toString();
    }

    /**
     * Malformed text or a missing key throws IllegalArgumentException. "[]" gives an empty list.
     */
    public static List<ChainNode> fromString(String str) {
        List<ChainNode> nodes = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(str);
            for (int i = 0; i < array.length(); i++) {
                JSONObject node = array.getJSONObject(i);
                // Parents are left null here.
                nodes.add(new ChainNode(node.getString("name"),
                        new LatLng(node.getDouble("latitude"), node.getDouble("longitude")), null));
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return nodes;
    }
}
