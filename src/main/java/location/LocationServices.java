package location;

import com.google.android.gms.common.api.Api;

/**
 * Holds the descriptor that ties the location API name to its client builder and key.
 */
public class LocationServices {

  /*
   * The API descriptor used to connect to the location services.
   */
  public static final Api API =
          new Api(
                    "LocationServices.API",
                  new LocationClientBuilder(),
                  new Api.ClientKey()
          );
  
}
