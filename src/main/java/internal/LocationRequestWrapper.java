/*
 * Pairs a location request with the attribution tag it is sent with. The request is fixed at
 * creation, but the tag can be replaced later.
 */
package internal;

import com.google.android.gms.location.LocationRequest;

/** A location request as it goes to the location service, with the caller's attribution tag. */
public final class LocationRequestWrapper {
    private final LocationRequest request;
    private String attributionTag;

    private LocationRequestWrapper(String attributionTag, LocationRequest request) {
        this.attributionTag = attributionTag;
        this.request = request;
    }

    /**
     * The only way to build one, since the constructor is private. Note its argument order: tag
     * first, then request.
     */
    public static LocationRequestWrapper create(String attributionTag, LocationRequest request) {
        return new LocationRequestWrapper(attributionTag, request);
    }

    public LocationRequest getRequest() {
        return request;
    }

    public String getAttributionTag() {
        return attributionTag;
    }

    public void setAttributionTag(String attributionTag) {
        this.attributionTag = attributionTag;
    }
}
