/*
 * A service that cannot be bound, whose static startLocationUpdates asks LocationBroadcastReceiver
 * to start fused location updates unless they are already running.
 */
package co.ralbevio.mobile.push.sdk.location;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import lib.core.common.shared.base.util.Logger;

public class LocationRetrieveService
  extends Service
{
  @Override
public IBinder onBind(Intent intent)
  {
    return null;
  }
  
  public static void startLocationUpdates(Context context, boolean check) {
      
      // Passing true skips the enabled check. Passing false requires locations to be enabled.
      if ((!check) && (!LocationSupport.isLocationsEnabled(context))) {
          Logger.debug("@Location.@RetrieveService", "Locations are disabled", "Loc", "Geo");
          return;
      }
      
      
      // The interned string literal is one shared monitor, so the check of the started flag and
      // the start cannot interleave between callers.
      synchronized ("co.ralbevio.mobile.push.sdk.location.LocationRetrieveService") {
          Logger.info("@Location.@RetrieveService", "Location updates start request", "Loc", "Geo");
          if (!LocationSupport.isLocationUpdatesStarted(context)) {
              LocationBroadcastReceiver.startLocationUpdates(context);
          }
      }
  }
}
