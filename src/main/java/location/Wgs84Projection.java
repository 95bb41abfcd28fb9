package location;

import api.ApiClientKey;
import api.ServiceApi;

/**
 * Holds the descriptor that ties the location API name to its client builder and key.
 */
public class Wgs84Projection {

  /*
   * The API descriptor used to connect to the location services.
   */
  public static final ServiceApi API =
          new ServiceApi(
                    "LocationServices.API",
                  new LocationClientBuilder(),
                  new ApiClientKey()
          );
  
}
