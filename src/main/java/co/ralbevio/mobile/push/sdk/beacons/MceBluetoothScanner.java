/*
 * Runs a Bluetooth LE scanning service that alternates between a scan window and a pause, and fans
 * each result out to a static set of listeners. Below API 21, startScanner uses the static alive
 * flag to start the service once and registers a BeaconScanListener; on API 21 and up it hands off
 * to ScannerV21Launcher instead. Inside the service, onStartCommand calls startScan2, which posts
 * a stopScan task on the Handler; stopScan2 then calls scheduleNextScan, which posts a startScan
 * task, so the two keep each other going. The loop ends when location or the scanner setting is
 * off, or the service is destroyed. Either scan callback feeds dispatchScanResult, which forwards
 * results only while the static scanning flag is true.
 */
package co.ralbevio.mobile.push.sdk.beacons;

import android.annotation.TargetApi;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;

import co.ralbevio.mobile.push.sdk.location.LocationSupport;
import lib.sdk.base.core.common.logging.Logger;

import java.util.LinkedList;
import java.util.List;

/**
 * Bluetooth scanner service providing "heartbeat" scanning: it wakes up at scheduled times, reports the contents of
 * the scans to the registered listeners and then stops until the next scheduled scan.
 */
public class MceBluetoothScanner extends Service {

    /**
     * Defines the interface of Bluetooth observers.
     */
    public interface ScanListener {

        /**
         * Indicates that a scan result was received.
         *
         * @param device    the remote device.
         * @param rssi      the signal strength in decibels.
         * @param scanBytes the scan record byte array.
         */
        public void onScanResult2(BluetoothDevice device, int rssi, byte[] scanBytes);

        /**
         * Indicates that the Bluetooth scanner has started.
         */
        public void onScanStarted();

        /**
         * Indicates that the Bluetooth scanner has stopped.
         */
        public void onScanStopped(boolean tempStop);
    }

    /**
     * Defines a task scheduled for the future.
     */
    private static abstract class ScannerTask implements Runnable {
        /**
         * Used only in log messages and toString.
         */
        private String taskName;
        /**
         * Absolute wall-clock time in milliseconds. Callers set it 1000 ms later than the Handler
         * delay they post with, which gives the posted run a margin before isDue reports the task
         * as overdue.
         */
        private long scheduledTime;
        /**
         * Guarded by the synchronized run and isDue. It becomes true only after execute returns,
         * so a task posted twice (by postDelayed and again by resumePendingTask) executes at most
         * once.
         */
        private boolean executed;

        /**
         * Creates a task to run at a specific time.
         *
         * @param name          the descriptive task name.
         * @param scheduledTime the scheduled time (epoch).
         */
        public ScannerTask(String name, long scheduledTime) {
            this.taskName = name;
            this.scheduledTime = scheduledTime;
            this.executed = false;
        }

        /**
         * @return true is task is due.
         */
        public synchronized boolean isDue() {
            // Example: a task posted with a 30001 ms delay gets scheduledTime now+31001, so isDue
            // stays false until about a second after the Handler should already have run it.
            return !executed && scheduledTime < System.currentTimeMillis();
        }

        /**
         * Performs the actual task - called when the task is now due.
         */
        protected abstract void execute();

        @Override
        /**
         * Executes the task as run method.
         */
        public synchronized void run() {
            try {
                if (!executed) {
                    execute();
                    executed = true;
                }
            } catch (Throwable t) {
                // Catching Throwable keeps a failing task from propagating into the Handler's
                // looper. Executed stays false, so the same task can still be run again later.
                Logger.warning("@Location.@Bluetooth.@Scanner", "Scanner task " + taskName + " failed", t, "Bcn");
            }
        }

        @Override
        public String toString() {
            // scheduledTo is the number of milliseconds left before the due time, and it is
            // negative once the task is overdue.
            return "ScannerTask{" + "name='" + taskName + '\'' + ", scheduledTo=" + (scheduledTime - System.currentTimeMillis()) + ", executed=" + executed + '}';
        }
    }

    /**
     * Responds to older Bluetooth APIs
     */
    @TargetApi (19)
    private class LegacyScanCallback implements BluetoothAdapter.LeScanCallback {
        // Pre-21 callback. Being synchronized on the callback object serializes concurrent
        // deliveries before they reach the shared dispatch.
        synchronized public void onLeScan(BluetoothDevice device, int rssi, byte[] scanBytes) {
            Logger.verbose("@Location.@Bluetooth.@Scanner", "Bluetooth callback old on scan result was called", "Bcn");
            dispatchScanResult(device, rssi, scanBytes);
        }
    } //LegacyScanCallback

    /**
     * Responds to modern Bluetooth APIs
     */
    @TargetApi (21)
    private class ModernScanCallback extends ScanCallback {

        @Override
        public void onBatchScanResults(List<ScanResult> results) {
            // Batched results are replayed one at a time through onScanResult with
            // CALLBACK_TYPE_ALL_MATCHES, so they take the same dispatch path as single results.
            super.onBatchScanResults(results);
            for (ScanResult result : results) {
                onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result);
            }
        }

        @Override
        public void onScanFailed(int errorCode) {
            Logger.verbose("@Location.@Bluetooth.@Scanner", "Bluetooth callback scan failed received: " + errorCode, "Bcn");
            super.onScanFailed(errorCode);
            // Removes the pending stopScan task so it cannot fire later. stopScan2(false) then
            // tells listeners the scan stopped and schedules the next scan, which replaces
            // pendingTask.
            handler.removeCallbacks(pendingTask);
            stopScan2(false);
        }

        @Override
        @TargetApi (21)
        public void onScanResult(int callbackType, ScanResult result) {
            Logger.verbose("@Location.@Bluetooth.@Scanner", "Bluetooth callback on scan result was called", "Bcn");
            super.onScanResult(callbackType, result);

            // Unpacks the ScanResult into the device, RSSI and raw record bytes that ScanListener
            // takes, which is the same shape the legacy callback delivers.
            dispatchScanResult(result.getDevice(), result.getRssi(), result.getScanRecord().getBytes());
        }
    } //ModernScanCallback

    // Statics
    private static MceBluetoothScanner instance;
    /**
     * Shared by all service instances and the static entry points. It is also the lock object for
     * the alive check in startScanner and for creating the startScan task.
     */
    private static final List<ScanListener> listeners = new LinkedList<MceBluetoothScanner.ScanListener>();
    /**
     * Selects both the scan mode and which pause and duration settings are read. It is read at
     * each scheduling step, so a change applies from the next cycle.
     */
    private static boolean lowLatency = false;
    /**
     * True between a scan's start notification and its stop. dispatchScanResult drops results
     * while it is false.
     */
    private static boolean scanning = false;
    /**
     * Set by the pre-21 startScanner path before the service is started, and cleared in onDestroy.
     */
    private static boolean alive = false;


    /**
     * Adds a Bluetooth observer.
     *
     * @param listener the Bluetooth observer to add.
     */
    public static void addListener(ScanListener listener) {
        // Deduplicates by concrete class rather than by instance. A second listener of an already
        // registered class is dropped, so repeated startScanner calls keep only the first
        // BeaconScanListener.
        synchronized (listeners) {
            for (ScanListener existing : listeners) {
                if (existing.getClass().equals(listener.getClass())) {
                    Logger.debug("@Location.@Bluetooth.@Scanner", "Listener class " + listener.getClass() + " already exists - aborting addition", "Bcn");
                    return;
                }
            }
            listeners.add(listener);
        }
    }

    /**
     * Checks global indications for "alive" status
     *
     * @return true if it believed that the scanner is working.
     */
    private static boolean isAlive() {
        return alive;
    }

    /**
     * Checks if the new API for scanning should be used.
     *
     * @return true if new API needs to be used.
     */
    private static boolean isNewApi() {
        final int version = Build.VERSION.SDK_INT;
        Logger.debug("@Location.@Bluetooth.@Scanner", "Checking is new API: " + version + " , " + 21, "Bcn");

        boolean supported = false;

        /* You can alter here to lock down the new API in versions or lower it for earlier versions of SDK. */
        try {
            // Both conditions must hold: the ScanSettings class must load and the SDK must be at
            // least 21. Any exception during the lookup leaves supported false.
            Class.forName("android.bluetooth.le.ScanSettings");
            if (version >= 21) {
                supported = true;
            }

        } catch (Exception ignored) {
        }

        return supported;
    }

    /**
     * Sends a matching scan result to all observers.
     *
     * @param device         the remote device.
     * @param signalStrength the signal strength in - decibels.
     * @param scanBytes      the actual scan record byte array.
     */
    static void dispatchScanResult(BluetoothDevice device, int signalStrength, byte[] scanBytes) {
        // Results that arrive while scanning is false, for example just after notifyScanStopped,
        // are discarded without reaching listeners.
        if (scanning) {
            synchronized (listeners) {
                Logger.verbose("@Location.@Bluetooth.@Scanner", "Bluetooth callback on scan result is being dispatched", "Bcn");
                for (ScanListener listener : listeners) {
                    listener.onScanResult2(device, signalStrength, scanBytes);
                }
            }
        }
    }

    /**
     * Notifies all observers that bluetooth scanning has started.
     */
    static void notifyScanStarted() {
        Logger.trace("@Location.@Bluetooth.@Scanner", "Bluetooth callback start scan was called");
        // scanning is set before listeners are notified, so results arriving while onScanStarted
        // runs already pass the dispatch check.
        scanning = true;
        synchronized (listeners) {
            Logger.verbose("@Location.@Bluetooth.@Scanner", "Bluetooth callback start scan is being dispatched", "Bcn");
            for (ScanListener listener : listeners) {
                listener.onScanStarted();
            }
        }
    }

    /**
     * Notifies all observers that bluetooth scanning has stopped.
     */
    static void notifyScanStopped(boolean short_cycle) {
        Logger.verbose("@Location.@Bluetooth.@Scanner", "Bluetooth callback stop scan was called " + short_cycle, "Bcn");
        // Cleared before listeners are called, so results arriving during onScanStopped are
        // already being dropped.
        scanning = false;
        synchronized (listeners) {
            Logger.verbose("@Location.@Bluetooth.@Scanner", "Bluetooth callback stop scan is being dispatched", "Bcn");
            for (ScanListener listener : listeners) {
                listener.onScanStopped(short_cycle);
            }
        }
    }

    /**
     * Determined if high intensity scanning should be done.
     *
     * @param lowLatency when true, scan at full intensity.
     */
    public static void setLowLatency(boolean lowLatency) {
        MceBluetoothScanner.lowLatency = lowLatency;
    }

    /**
     * Starts the Bluetooth scanner - by switching to its service mode.
     *
     * @param context the current context.
     */
    @TargetApi (Build.VERSION_CODES.JELLY_BEAN_MR2)
    public static void startScanner(Context context) {
        // On API 21 and up the whole start is delegated, and nothing below runs; the rest of the
        // method is the pre-21 path.
        if (Build.VERSION.SDK_INT >= 21) {
            Logger.debug("@Location.@Bluetooth.@Scanner", "Using new bluetooth scanner", "Bcn");
            ScannerV21Launcher.start(context);
        } else {

            try {
                Logger.debug("@Location.@Bluetooth.@Scanner", "Bluetooth scanner start was called while scanner is (" + (alive ? "alive" : "not alive") + ")", "Bcn");
                BluetoothManager bluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
                Logger.debug("@Location.@Bluetooth.@Scanner", "Bluetooth scanner passed init stage 1", "Bcn");
                BluetoothAdapter bluetoothAdapter = bluetoothManager.getAdapter();
                Logger.debug("@Location.@Bluetooth.@Scanner", "Bluetooth scanner passed init stage 2", "Bcn");
                if (bluetoothAdapter == null) {
                    Logger.verbose("@Location.@Bluetooth.@Scanner", "Can't start bluetooth scanner - bluetooth is not supported", "Bcn");
                    return;
                }
                Logger.debug("@Location.@Bluetooth.@Scanner", "Bluetooth scanner passed init stage 3: " + BeaconSettings.isScannerEnabled(context), "Bcn");
                if (BeaconSettings.isScannerEnabled(context)) {
                    // Fast check outside the lock. When alive is already set, no second service is
                    // started; instead the running instance is asked to re-post its task if it is
                    // overdue.
                    if (alive) {
                        Logger.debug("@Location.@Bluetooth.@Scanner", "Bluetooth scanner is already alive - quiting", "Bcn");
                        if (instance != null) {
                            Logger.debug("@Location.@Bluetooth.@Scanner", "Verifying last task not in sync", "Bcn");
                            instance.resumePendingTask();
                        } else {
                            Logger.debug("@Location.@Bluetooth.@Scanner", "Last task verified before quiting", "Bcn");
                        }
                    } else {
                        // Checked again under the lock so that only one concurrent caller finds
                        // alive false, sets it and goes on to start the service.
                        synchronized (listeners) {
                            Logger.debug("@Location.@Bluetooth.@Scanner", "Bluetooth scanner is not alive now", "Bcn");
                            if (isAlive()) {
                                Logger.debug("@Location.@Bluetooth.@Scanner", "Bluetooth scanner is already alive in sync - quiting", "Bcn");
                                if (instance != null) {
                                    Logger.debug("@Location.@Bluetooth.@Scanner", "Verifying last task in sync", "Bcn");
                                    instance.resumePendingTask();
                                } else {
                                    Logger.debug("@Location.@Bluetooth.@Scanner", "No service instance before quiting", "Bcn");
                                }
                                return;
                            } else {
                                Logger.debug("@Location.@Bluetooth.@Scanner", "Bluetooth scanner is not alive in sync", "Bcn");
                                alive = true;
                            }
                        }
                        Logger.debug("@Location.@Bluetooth.@Scanner", "Bluetooth scanner passed init stage 4", "Bcn");
                        // The listener is added before the service starts, so the first scan's
                        // results can reach it.
                        addListener(new BeaconScanListener(context));
                        Logger.debug("@Location.@Bluetooth.@Scanner", "Starting bluetooth scanner service", "Bcn");

                        Intent intent = new Intent();
                        intent.setClass(context, MceBluetoothScanner.class);
                        // If startService throws, SDK levels above 25 retry with
                        // startForegroundService. On other levels the exception is swallowed, and
                        // alive stays true.
                        try {
                            context.startService(intent);
                        } catch (Exception e) {
                            if (android.os.Build.VERSION.SDK_INT > 25) {
                                context.startForegroundService(intent);
                            }
                        }
                        Logger.debug("@Location.@Bluetooth.@Scanner", "Bluetooth scanner passed init stage 5", "Bcn");
                    }
                }
            } catch (Throwable e) {
                // Any failure during startup is logged rather than thrown to the caller. alive may
                // already be true by the time a failure occurs.
                Logger.error("@Location.@Bluetooth.@Scanner", "Error in scanner startup", e, "Bcn");
            }
        }
    }

    // Private vars
    private BluetoothAdapter adapter;
    /**
     * The single task currently posted, either startScan or stopScan. Each scheduling step
     * replaces it, and resumePendingTask inspects it.
     */
    private ScannerTask pendingTask;
    private Handler handler;
    private ModernScanCallback scanCallback;
    private MceBluetoothScanner.LegacyScanCallback legacyScanCallback;

    /**
     * Set when a start command arrives for an instance that is already scanning or disabled, so
     * onDestroy then leaves the static scanning flag unchanged.
     */
    private boolean startedWhileScanning = false;

    /**
     * Checks if the Bluetooth adapter is properly initialized.
     *
     * @return the adapter or null when it fails to obtain one in order to be able to support scanning.
     */
    @TargetApi (18)
    private BluetoothAdapter obtainAdapter() {
        final String originalSourceLogTag = "@Location.@Bluetooth.@Scanner";

        final int version = Build.VERSION.SDK_INT;
        Logger.verbose(originalSourceLogTag, "Bluetooth scanner service verifying bluetooth adapter " +
            version + " , " + 21, "Bcn");

        // On API 21 and up the adapter is re-fetched whenever the adapter or its LE scanner is
        // null. This lets a later call pick up a scanner that was unavailable before. Older levels
        // fetch the adapter once.
        if (version >= 21) {
            if (adapter == null || adapter.getBluetoothLeScanner() == null) {
                BluetoothManager manager = (BluetoothManager) getApplicationContext().getSystemService(Context.BLUETOOTH_SERVICE);
                this.adapter = manager.getAdapter();
                Logger.verbose(originalSourceLogTag, "Bluetooth scanner service created new adapter " + adapter + " , " + adapter.getBluetoothLeScanner(), "Bcn");
            } else {
                Logger.verbose(originalSourceLogTag, "Bluetooth scanner service adapter already exists", "Bcn");
            }
        } else {
            if (adapter == null) {
                BluetoothManager manager = (BluetoothManager) getApplicationContext().getSystemService(Context.BLUETOOTH_SERVICE);
                this.adapter = manager.getAdapter();
                Logger.verbose(originalSourceLogTag, "Bluetooth scanner service created new adapter " + adapter, "Bcn");
            } else {
                Logger.verbose(originalSourceLogTag, "Bluetooth scanner service adapter already exists", "Bcn");
            }
        }
        // May still be null when the system provides no adapter, and callers check for that.
        return adapter;
    }

    /**
     * Posts the pending task again when it is overdue and has not run yet.
     */
    private void resumePendingTask() {
        Logger.debug("@Location.@Bluetooth.@Scanner", "[qamark] Verifying pending scanner task...", "Bcn");
        // Re-posts the task only when it has not executed and is more than its 1000 ms margin past
        // the posted delay. A task posted in time is left alone, so the cycle is not doubled.
        if (pendingTask != null && pendingTask.isDue()) {
            Logger.debug("@Location.@Bluetooth.@Scanner", "[qamark] Reactivating pending scanner task... " + pendingTask, "Bcn");
            handler.post(pendingTask);
        } else {
            Logger.debug("@Location.@Bluetooth.@Scanner", "[qamark] Pending scanner task verified: " + pendingTask, "Bcn");
        }
    }

    /**
     * Schedules the next scan, or stops the service when the scanner is disabled.
     */
    @TargetApi (18)
    void scheduleNextScan() {
        if (BeaconSettings.isScannerEnabled(getApplicationContext())) {
            // The interval is the pause setting plus 1 ms. For example, a pause of 30000 gives a
            // delay of 30001 ms and a scheduledTime of now+31001.
            final long scanInterval = lowLatency ? BeaconSettings.getLowLatencyScanPause(getApplicationContext()) + 1 : BeaconSettings.getScanPause(getApplicationContext()) + 1;
            Logger.debug("@Location.@Bluetooth.@Scanner", "[qamark] Bluetooth scanner service scheduling next scan after " + scanInterval + " [" + this + "]", "Bcn");
            synchronized (listeners) {
                // pendingTask is assigned under the listeners lock, which is the same lock
                // startScanner holds when it calls resumePendingTask on its locked path.
                pendingTask = new ScannerTask("startScan", System.currentTimeMillis() + scanInterval + 1000) {
                    protected void execute() {
                        Logger.debug("@Location.@Bluetooth.@Scanner", "[qamark] Bluetooth scanner service scheduled scan was called [" + MceBluetoothScanner.this + "]", "Bcn");

                        startScan2();
                    }
                };

                handler.postDelayed(pendingTask, scanInterval);
            }
        } else {
            // Disabling the scanner ends the cycle. stopSelf leads to onDestroy, which clears
            // alive so that a later startScanner can start the service again.
            scanning = false;
            // Stop self
            stopSelf();
        }
    }

    /**
     * Starts scanning activity.
     */
    @TargetApi (18)
    void startScan2() {
        // When location is off, the cycle ends without notifying listeners: pendingTask is dropped
        // and the service stops itself.
        if (! LocationSupport.isLocationEnabled(getApplicationContext())) {
            Logger.debug("@Location.@Bluetooth.@Scanner", "[qamark] Location was disabled, quiting...", "Bcn");
            pendingTask = null;
            scanning = false;
            // Stop self
            stopSelf();
            return;
        }

        scanning = true;
        // Listeners are notified before the adapter is checked. When the bluetooth_off branch
        // below skips the scan, they get onScanStarted with no onScanStopped for that cycle.
        notifyScanStarted();
        Logger.debug("@Location.@Bluetooth.@Scanner", "[qamark] Bluetooth scanner start scan was called [" + this + "]", "Bcn");
        if (adapter == null) {
            obtainAdapter();
        }
        // With no usable adapter, the failure is reported and the next scan is scheduled directly,
        // skipping the stop step.
        if (adapter == null || !adapter.isEnabled()) {
            ScanStatusReporter.instance.reportScanStatus(getApplicationContext(), false, "bluetooth_off");
            Logger.verbose("@Location.@Bluetooth.@Scanner", "Scan can't be done - bluetooth is not enabled. Scheduling next scan", "Bcn");
            scheduleNextScan();
            return;
        }

        Logger.debug("@Location.@Bluetooth.@Scanner", "[qamark] Bluetooth scanner service starting scan " + adapter + " [" + this + "]", "Bcn");
        // start
        if (Build.VERSION.SDK_INT >= 21) {
            ScanSettings.Builder builder;
            builder = new ScanSettings.Builder();

            // The low-latency flag selects the scan mode on the modern API. The legacy API has no
            // mode setting.
            if (lowLatency)
                builder.setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY);
            else
                builder.setScanMode(ScanSettings.SCAN_MODE_LOW_POWER);

            try {
	      // An empty filter list applies no filtering, so every advertisement seen is reported to
	      // scanCallback.
	      adapter.getBluetoothLeScanner().startScan(new LinkedList<ScanFilter>(), builder.build(), scanCallback);
	      ScanStatusReporter.instance.reportScanStatus(getApplicationContext(), true, null);
            } catch (NullPointerException e) {
        ScanStatusReporter.instance.reportScanStatus(getApplicationContext(), false, "not_determined");
	        Logger.debug("@Location.@Bluetooth.@Scanner", "[qamark] Bluetooth disabled during start operation [" + this + "]", "Bcn");
	        // Exit scanning status
	        notifyScanStopped(false);
	        // Reschedule scanning
	        scheduleNextScan();
	        return;
        }
        } else {
            adapter.startLeScan(legacyScanCallback);
            ScanStatusReporter.instance.reportScanStatus(getApplicationContext(), true, null);
        }

        // Duration setting plus 1 ms. For example, a duration of 10000 posts stopScan after 10001
        // ms, with scheduledTime at now+11001.
        final long stopInterval = lowLatency ? BeaconSettings.getLowLatencyScanDuration(getApplicationContext()) + 1 : BeaconSettings.getScanDuration(getApplicationContext()) + 1;
        Logger.verbose("@Location.@Bluetooth.@Scanner", "[qamark] Bluetooth scanner service stop scan was scheduled in " + stopInterval, "Bcn");
        pendingTask = new ScannerTask("stopScan", System.currentTimeMillis() + stopInterval + 1000) {
            protected void execute() {
                Logger.debug("@Location.@Bluetooth.@Scanner", "[qamark] Bluetooth scanner service scheduled stop scan was called [" + MceBluetoothScanner.this + "]", "Bcn");

                stopScan2(true);
            }
        };

        handler.postDelayed(pendingTask, stopInterval);
    }

    /**
     * Stops scanning activity.
     */
    @TargetApi (18)
    void stopScan2(boolean short_cycle) {
        // Same location gate as startScan2. Turning location off during a scan window ends the
        // whole cycle at the next stop.
        if (! LocationSupport.isLocationEnabled(getApplicationContext())) {
            Logger.debug("@Location.@Bluetooth.@Scanner", "[qamark] Location was disabled, quiting...", "Bcn");
            pendingTask = null;
            scanning = false;
            // Stop self
            stopSelf();
            return;
        }

        Logger.debug("@Location.@Bluetooth.@Scanner", "Bluetooth scanner service stop scan was called [" + this + "]", "Bcn");
        // Refreshed on each stop so that an adapter or LE scanner that became available since the
        // start is used.
        obtainAdapter();
        // When the adapter is missing or disabled, listeners are not notified and scanning is not
        // cleared here, but the next scan is still scheduled below.
        if (adapter != null && adapter.isEnabled()) {
            Logger.debug("@Location.@Bluetooth.@Scanner", "[qamark] Bluetooth scanner service stop scan is required [" + this + "]", "Bcn");
            scanning = false;
            notifyScanStopped(short_cycle);
            Logger.verbose("@Location.@Bluetooth.@Scanner", "Bluetooth scanner service stopping scan [" + this + "]", "Bcn");
            if (Build.VERSION.SDK_INT >= 21) {
                try {
                    // Errors while stopping, such as Bluetooth being switched off mid-scan, are
                    // only logged, and the cycle continues.
                    adapter.getBluetoothLeScanner().stopScan(scanCallback);
                } catch (Exception e) {
                    Logger.debug("@Location.@Bluetooth.@Scanner", "[qamark] Bluetooth disabled during stop operation [" + this + "]", "Bcn");
                }
            } else {
                try {
                    adapter.stopLeScan(legacyScanCallback);
                } catch (Exception e) {
                    Logger.debug("@Location.@Bluetooth.@Scanner", "[qamark] Bluetooth disabled during stop operation [" + this + "]", "Bcn");
                }
            }
        }

        // Reschedule scanning
        scheduleNextScan();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; the service is only ever started.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Logger.debug("@Location.@Bluetooth.@Scanner", "Bluetooth scanner service created " + this, "Bcn");
        // The no-argument Handler uses the looper of the thread running onCreate, which is the
        // main thread for a service. All scan tasks therefore run there.
        handler = new Handler();
        // The modern callback exists only when isNewApi holds; otherwise scanCallback stays null.
        // The legacy callback is created in every case.
        if (isNewApi()) {
            scanCallback = new MceBluetoothScanner.ModernScanCallback();
        }
        legacyScanCallback = new MceBluetoothScanner.LegacyScanCallback();
        obtainAdapter();
    }

    @TargetApi (18)
    @Override
    public void onDestroy() {
        // Cleared first so that a startScanner call after this point starts a new service instead
        // of resuming this one.
        MceBluetoothScanner.alive = false;
        Logger.debug("@Location.@Bluetooth.@Scanner", "Bluetooth scanner service destroyed " + alive + ", " + scanning + " [" + this + "]", "Bcn");

        // A redundant start leaves scanning as it was, since another scan cycle may still be
        // reporting.
        if (!startedWhileScanning)
            scanning = false;

        // Removes every posted runnable, including pendingTask and any delayed stopSelf, so no
        // scan step runs after destruction.
        handler.removeCallbacksAndMessages(null);
        try {
            if (Build.VERSION.SDK_INT >= 21) {
                // If adapter is null or has no LE scanner, this call throws and the exception is
                // logged below.
                adapter.getBluetoothLeScanner().stopScan(scanCallback);
            } else if (adapter != null) {
                adapter.stopLeScan(legacyScanCallback);
            }
        } catch (Exception e) {
            Logger.debug("@Location.@Bluetooth.@Scanner", "[qamark] Bluetooth scan not stopped on destroy [" + this + "]", "Bcn");
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Logger.debug("@Location.@Bluetooth.@Scanner", "Bluetooth scanner service start command [" + this + "]", "Bcn");
        // Without an adapter, no scan is attempted. The service stops itself after one second and
        // asks not to be restarted.
        if (adapter == null) {
            scanning = false;
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    stopSelf();
                }
            }, 1000);

            return START_NOT_STICKY;
        } else if (!scanning && BeaconSettings.isScannerEnabled(getApplicationContext())) {
            // Recorded so startScanner can reach this instance's pendingTask through
            // resumePendingTask. START_STICKY asks the system to recreate the service if it is
            // killed.
            MceBluetoothScanner.instance = this;
            startScan2();
            Logger.verbose("@Location.@Bluetooth.@Scanner", "Bluetooth scanner service starting scan " + this, "Bcn");
	    BeaconsVerifier.start(getApplicationContext());
            return START_STICKY;
        } else {
            Logger.debug("@Location.@Bluetooth.@Scanner", "Bluetooth scanner service was started in vane while scanning is " + scanning + " scanner enabled is " + BeaconSettings.isScannerEnabled(getApplicationContext()) + " [" + this + "]", "Bcn");
            // A start command that arrives while scanning is active or the scanner is disabled
            // marks this instance and stops it after one second, without starting a scan.
            startedWhileScanning = true;
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Logger.debug("@Location.@Bluetooth.@Scanner", "Stopping void scanner service [" + MceBluetoothScanner.this + "]", "Bcn");
                    stopSelf();
                }
            }, 1000);
        }
        return START_NOT_STICKY;
    }
}
