/*
 * Keeps beacon scanning in line with location settings through a sticky service that re-checks
 * every minute on one shared static Handler. start creates the handler and starts the service, and
 * schedules a BeaconsJob instead if starting fails on API levels above 25. onStartCommand begins
 * the self-reposting check, and onDestroy removes pending checks and clears the handler so a later
 * start can run again.
 */
package co.ralbevio.mobile.push.sdk.beacons;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;

import co.ralbevio.mobile.push.sdk.location.LocationSupport;
import co.ralbevio.mobile.push.sdk.job.JobHelper;

public class BeaconsVerifier extends Service {
  /**
   * A non-null handler also tells start that the service was already started.
   */
  private static Handler handler;

  // Re-checks the beacon settings once a minute and reschedules itself.
  static void scheduleCheck(final Context context) {
    if (handler == null) {
      handler = new Handler();
    }
    handler.postDelayed(new Runnable() {
      @Override
      public void run() {
        // Beacons are switched on only when they are off and at least one region is configured,
        // and the scanner starts only if the flag then reads enabled.
        if (!BeaconsPreferences.isEnabled(context)) {
          LocationSupport.Settings settings = LocationSupport.getSettings(context);
          if (settings.getBeaconRegions() != null && !settings.getBeaconRegions().isEmpty()) {
            BeaconsPreferences.setEnabled(context, true);
            if (BeaconsPreferences.isEnabled(context)) {
              MceBluetoothScanner.startScanner(context);
            }
          }
        }
        LocationSupport.verifyLocations(context);
        // Reposting keeps the check repeating every 60000 ms until onDestroy removes the
        // callbacks.
        scheduleCheck(context);
      }
    }, 1 * 60 * 1000);
  }

  public static void start(Context context) {
    if (handler == null) {
      handler = new Handler();
      Intent intent = new Intent();
      intent.setClass(context, BeaconsVerifier.class);
      try {
        context.startService(intent);
      } catch (Exception e) {
        // A failed service start falls back to a job only on API 26 and above.
        if (android.os.Build.VERSION.SDK_INT > 25) {
          JobHelper.schedule(context, new BeaconsJob(), null);
        }
      }
    }
  }

  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (handler != null) {
      handler.removeCallbacksAndMessages(null);
    }
    handler = null;
  }

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    scheduleCheck(getApplicationContext());
    // START_STICKY has the system recreate the service after it is killed, which calls
    // onStartCommand again and restarts the loop.
    return START_STICKY;
  }
}
