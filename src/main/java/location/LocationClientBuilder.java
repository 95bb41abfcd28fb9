/*
 * Builds the RemoteLocationClient that LocationServices.API connects through, handing over
 * context, looper, connection callbacks and client settings under the name locationServices.
 */
package location;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import internal.RemoteLocationClient;
import com.google.android.gms.common.internal.ClientSettings;

final class LocationClientBuilder extends Api.AbstractClientBuilder {
  /**
   * Each call creates a new client, tied to the given looper and reporting connection outcomes
   * through both listeners.
   */
  @Override
  public final Api.Client buildClient(
      Context context,
      Looper looper,
      ClientSettings clientSettings,
      Object obj,
      ConnectionCallbacks callbacks,
      OnConnectionFailedListener onConnectionFailedListener) {
    Api.ApiOptions option = (Api.ApiOptions) obj;
    return new RemoteLocationClient(
        context, looper, callbacks, onConnectionFailedListener, "locationServices", clientSettings);
  }
}
