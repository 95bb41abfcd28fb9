package location;

import android.content.Context;
import android.os.Looper;

import api.ApiClient;
import api.ApiClientBuilder;
import api.ApiOptions;
import api.ConnectionCallbacks;
import api.ConnectionFailedListener;
import internal.RemoteLocationClient;
import settings.ConnectionSettings;

/**
 * Builds the remote client for the location API when a connection is set up.
 */
final class LocationClientBuilder extends ApiClientBuilder {
  @Override
  public final ApiClient buildClient(
      Context context,
      Looper looper,
      ConnectionSettings clientSettings,
      Object obj,
      ConnectionCallbacks callbacks,
      ConnectionFailedListener onConnectionFailedListener) {
    // The options are cast but never passed on to the remote client.
    ApiOptions option = (ApiOptions) obj;
    return new RemoteLocationClient(
        context, looper, callbacks, onConnectionFailedListener, "locationServices", clientSettings);
  }
}
