/*
 * Runs SDK jobs on the Android JobScheduler (API 21 and up), carrying the job class name, a string
 * job id and JSON-serialised parameters in persisted extras. scheduleJobNow and scheduleDelayedJob
 * build those extras and register the job under the hash code of its string id. onStartJob
 * recreates the job by reflection, uses JobStore to refuse duplicated or superseded ids, and runs
 * the job inline or on a new thread. The finish methods reschedule under a fresh UUID when a retry
 * delay applies, release the running id and call jobFinished for threaded jobs; JobStore's current
 * id per job class ties these steps together.
 */
package co.ralbevio.mobile.push.sdk.job;

import android.annotation.TargetApi;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;
import android.os.PersistableBundle;

import co.ralbevio.mobile.push.sdk.location.LocationService;
import co.ralbevio.mobile.push.sdk.location.LocationSupport;
import co.ralbevio.mobile.push.sdk.notification.NotificationSetup;

import mce.internal.core.base.impl.util.Logger;
import mce.internal.core.base.impl.util.json.ObjectJsonConverter;

import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Job Service that runs the jobs provided by the SDK. It also does the
 * management and deduplication of those jobs.
 */

@TargetApi(21)
public class MceJobService extends JobService {

    /**
     * If serialisation throws JSONException, the failure is only logged and jobParameters is
     * stored as null. getJobParameters later reads that back as null parameters.
     */
    protected static PersistableBundle buildJobBundle(Class clazz, Object mjParams, String jobId) {
        final PersistableBundle bundle = new PersistableBundle();
        bundle.putString("jobClass", clazz.getName());
        bundle.putString("jobID", jobId);
        String mjParamsSerialised = null;
        try {
            mjParamsSerialised = new ObjectJsonConverter().toJson(mjParams).toString();
        } catch (JSONException e) {
            Logger.debug("MceJobService", "Failed to create job properties for " + clazz + " with " + mjParams, "Task");
        }
        bundle.putString("jobParameters", mjParamsSerialised);
        return bundle;
    }

    @TargetApi(value = 21)
    private MceJob instantiateJob(JobParameters params) {
        // Returns null when the extras or the jobClass entry are missing, or when the class can't
        // be loaded, instantiated or cast to MceJob. newInstance needs an accessible no-argument
        // constructor.
        String jobClass = null;
        if (params != null && params.getExtras() != null) {
            try {
                jobClass = params.getExtras().getString("jobClass");
                if (jobClass != null) {
                    return (MceJob)Class.forName(jobClass).newInstance();
                }
            } catch (Throwable e) {
                Logger.errorWithThrowable("MceJobService", "Failed to initiate job " + jobClass, e, "Task");
            }
        }
        return null;
    }

    private Object getJobParameters(JobParameters params) {
        // Extras are non-null here because both callers reach this only after instantiateJob
        // returned a job. Unparseable JSON is logged as a warning and yields null.
        String jobParameters = params.getExtras().getString("jobParameters");
        if (jobParameters != null) {
            try {
                ObjectJsonConverter parameterConverter = new ObjectJsonConverter();
                return parameterConverter.fromJson(new JSONObject(jobParameters));
            } catch (Exception e) {
                Logger.warnWithThrowable("MceJobService", "Failed to initiate job parameters from " + jobParameters, e, "Task");
            }
        }
        return null;
    }

    private void logPendingState(String step, Context context, String jobId, JobParameters params) {
        // Check its current state
        JobScheduler scheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        Logger.debug("MceJobService", "Checking info for job " + jobId, "Task");
        boolean isPending = false;

        // Scans every pending job for the numeric Android id; the result only feeds the diagnostic
        // log line.
        for (JobInfo jobInfo : scheduler.getAllPendingJobs()) {
            if (jobInfo.getId() == params.getJobId()) {
                isPending = true;
            }
        }
        Logger.debug("MceJobService", "[" + step + "] Job " + jobId + " (" + params.getJobId() + ") is pending? " + isPending, "Task");
    }

    // Scheduling
    // ----------

    public static void scheduleDelayedJob(Context context, Class clazz, Object mjParams, long delay, String jobId) {
        // Minimum latency and override deadline both equal delay, so the job becomes due once
        // delay milliseconds have passed. setPersisted keeps it across reboots, which needs the
        // RECEIVE_BOOT_COMPLETED permission.
        JobScheduler scheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);

        Logger.debug("MceJobService", "Parameters detected for job " + mjParams, "Task");

        // Because the Android id is jobId.hashCode(), scheduling again with the same string id
        // replaces the pending job in JobScheduler.
        final PersistableBundle bundle = buildJobBundle(clazz, mjParams, jobId);
        // The hash code of the job id is used as the Android job id
        JobInfo.Builder builder = new JobInfo.Builder(jobId.hashCode(), new ComponentName(context, MceJobService.class))
                .setExtras(bundle)
                .setPersisted(true)
                .setMinimumLatency(delay)
                .setOverrideDeadline(delay);

        Logger.debug("MceJobService", "Scheduling job with delay " + delay + ": " + clazz.getName() + ", " + jobId.hashCode() + ", " + bundle, "Task");
        scheduler.schedule(builder.build());
    }

    /**
     * Same as scheduleDelayedJob with a fixed delay of 1000 ms, so "now" means about one second
     * later.
     */
    public static void scheduleJobNow(Context context, Class clazz, Object mjParams, String jobId) {
        Logger.debug("MceJobService", "scheduleForNow: " + clazz.getName() + ", " + jobId, "Task");
        JobScheduler scheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);

        Logger.debug("MceJobService", "Parameters detected for job " + mjParams, "Task");

        final PersistableBundle bundle = buildJobBundle(clazz, mjParams, jobId);
        Logger.debug("MceJobService", "Parameters extras are " + bundle, "Task");
        // The hash code of the job id is used as the Android job id
        JobInfo.Builder builder = new JobInfo.Builder(jobId.hashCode(), new ComponentName(context, MceJobService.class))
                .setExtras(bundle)
                .setPersisted(true)
                .setMinimumLatency(1000)
                .setOverrideDeadline(1000);

        Logger.debug("MceJobService", "Scheduling job " + clazz.getName() + ", " + jobId.hashCode() + ", " + bundle, "Task");
        scheduler.schedule(builder.build());
    }

    /**
     * Mark an existing job as finished, or re-schedule it if not successful
     */
    public void finishThreadedJob(JobParameters params, Object mjParameters, ThreadedJob mj, final String jobId, boolean successful, long delay, boolean isThreaded) {
        // Only the id the store currently holds for this job class may reschedule or unlock. A
        // report from any other id skips that step but is still traced and released below.
        if (jobId != null) {
            JobStore store = JobStore.getInstance(getApplicationContext());
            if (store != null) {
                final String currentJobId = store.getCurrentJobId(mj.getClass().getName());
                Logger.debug("MceJobService", "Job finished. Comparing ids: " + currentJobId + ", " + jobId + " success is " + successful, "Task");

                if (jobId.equals(currentJobId)) {
                    // Current one
                    if (!successful) {
                        // A negative delay asks for the class's configured retry delay, which the
                        // store keeps in minutes: 5 becomes 5 × 60 × 1000 = 300000 ms. If the
                        // configured value is zero or less, delay stays negative and the class is
                        // unlocked instead of rescheduled.
                        if (delay < 0) {
                            // First, pick the job configured delay (in minutes)
                            store.registerRetry(getApplicationContext(), mj.getClass().getName());
                            long delayInMillis = store.getRetryDelayMinutes(mj.getClass().getName());

                            if (delayInMillis > 0) {
                                store.registerRetry(getApplicationContext(), mj.getClass().getName());
                                delay = delayInMillis;
                                delay *= 60;
                                delay *= 1000;
                            }
                        }
                        // The new UUID is stored before scheduling, so if the OS still delivers
                        // the old id, onStartJob sees it as dangling and refuses it.
                        if (delay >= 0) {
                            // Reset the job id before re-schedulling the job
                            final String newJobId = UUID.randomUUID().toString();
                            store.setCurrentJobId(getApplicationContext(), mj.getClass().getName(), newJobId);
                            scheduleDelayedJob(getApplicationContext(), mj.getClass(), mjParameters, delay, newJobId);
                        } else {
                            /// Unlock for next request
                            store.unlock(getApplicationContext(), mj.getClass().getName());
                        }
                    } else {
                        // Unlock for next request
                        store.unlock(getApplicationContext(), mj.getClass().getName());
                    }
                } else {
                    Logger.debug("MceJobService", "Job id mismatch detected. Ignoring finish report", "Task");
                }
            }

            // onStartJob returned true for threaded jobs, so the service must call jobFinished
            // itself. Passing false asks the system not to reschedule, since retries are handled
            // above.
            if (isThreaded) {
                int paramsId = -999;
                Class jobClassName = mj.getClass();
                String param = "noparams";
                if (params != null && params.getExtras() != null) {
                    String paramJobId = params.getExtras().getString("jobID");
                    if (!paramJobId.equals(jobId)) {
                        Logger.traceJob(jobId, params.getJobId(), "mismatch", paramJobId + " (" + jobClassName + ")");
                    }
                    paramsId = params.getJobId();
                    jobFinished(params, false);
                    param = "finished";
                }
                Logger.traceJob(jobId, paramsId, param, jobClassName);
            }

            // Release happens whether or not the ids matched and whether or not the job was
            // threaded.
            JobStore.getInstance(getApplicationContext()).releaseJob(jobId);

        }
    }

    /**
     * Mark an existing job as finished, and re-schedule it when a delay applies
     */
    public void finishRetryableJob(JobParameters params, Object mjParameters, RetryableJob mj, final String jobId, long delay, boolean isThreaded) {
        // Unlike finishThreadedJob, a non-positive delay falls back to the job's own
        // getRetryDelay, and any positive result reschedules. Nothing is unlocked here, and a
        // delay still at or below zero simply ends the job.
        if (jobId != null) {
            JobStore store = JobStore.getInstance(getApplicationContext());
            if (store != null) {
                final String currentJobId = store.getCurrentJobId(mj.getClass().getName());
                Logger.debug("MceJobService", "Report job finished: " + jobId + ", " + currentJobId + ", " + delay, "Task");

                if (jobId.equals(currentJobId)) {
                    // Current one
                    if (delay <= 0) {
                        // First, pick the job configured delay
                        delay = mj.getRetryDelay(getApplicationContext());
                    }
                    if (delay > 0) {
                        // Reset the job id before re-schedulling the job
                        final String newJobId = UUID.randomUUID().toString();
                        store.setCurrentJobId(getApplicationContext(), mj.getClass().getName(), newJobId);
                        scheduleDelayedJob(getApplicationContext(), mj.getClass(), mjParameters, delay, newJobId);
                    }
                }
            }

            if (isThreaded) {
                // -999 is only a trace marker for missing params. The pending state is logged just
                // before and just after jobFinished to show whether the system dropped the job.
                int paramsId = params != null ? params.getJobId() : -999;
                Class jobClassName = mj.getClass();
                if (params != null && params.getExtras() != null) {
                    String paramJobId = params.getExtras().getString("jobID");
                    if (!paramJobId.equals(jobId)) {
                        Logger.traceJob(jobId, paramsId, "mismatch", paramJobId + " (" + jobClassName + ")");
                    }
                }
                Logger.traceJob(jobId, paramsId, "finished", jobClassName);
                logPendingState("finished1", getApplicationContext(), jobId, params);
                this.jobFinished(params, false);
                Logger.debug("MceJobService", "After finish " + jobId, "Task");
                logPendingState("finished2", getApplicationContext(), jobId, params);
            }

            JobStore.getInstance(getApplicationContext()).releaseJob(jobId);

        }
    }

    @Override
    public boolean onStartJob(final JobParameters params) {
        try {
            final Context context = getApplicationContext();

            NotificationSetup.init(context);

            JobStore store = JobStore.getInstance(context);

            // Get an instance of the job
            final MceJob job = instantiateJob(params);

            // Each return of false from here on tells the system no work continues, so it won't
            // wait for jobFinished.
            if (job != null) {
                String jobId = params.getExtras().getString("jobID");
                Logger.debug("MceJobService", "onStartJob: " + jobId + " " + job.getClass(), "Task");

                // A job scheduled without a jobID skips both checks below and runs without being
                // marked as running.
                if (jobId != null) {
                    // An id already marked running is a duplicate. An id that differs from the
                    // class's current id was superseded by a newer schedule. Only an id that
                    // passes both checks is marked running.
                    if (store.isJobRunning(context, jobId)) {
                        Logger.debug("MceJobService", "Duplicated job detected. Aborting...", "Task");
                        // Indicates someone else is processing this request already.
                        Logger.traceJob(jobId, params.getJobId(), "onStartJob-duplicated", false);
                        return false;
                    } else {
                        // If the jobId detected does not match the one stored, it may not be a duplicated. It can also be a dangling Job,
                        // already cancelled and waiting for the OS to kill it
                        final String currentJobId = store.getCurrentJobId(job.getClass().getName());
                        if (!jobId.equals(currentJobId)) {
                            Logger.debug("MceJobService", "Dangling job detected. Aborting... " + jobId + ". Current job is " + currentJobId, "Task");
                            Logger.traceJob(jobId, params.getJobId(), "onStartJob-dangling", false);
                            return false;
                        }
                        store.markJobRunning(jobId);
                    }
                }

                // Parse parameters
                Object jobParameters = getJobParameters(params);

                // Non-threaded jobs run on the main thread, and their startJob result becomes
                // onStartJob's own answer on whether work continues.
                if (!job.isThreaded()) {

                    // Enable location updates only when location is supported in this context
                    if (LocationSupport.isLocationEnabled(context)) {
                        LocationService.requestUpdates(context, true);
                    }

                    Logger.debug("MceJobService", "Launching job " + job + " (" + jobId + ")", "Task");
                    // Set timer to remove lock in case something wrong happens within two minutes
                    JobStore.getInstance(context).setLockTimeout(context, job.getClass().getName(), System.currentTimeMillis()
                            + (2 * 60 * 1000)); // 120 secs

                    boolean ret = job.startJob(context, this, jobParameters, params, jobId);
                    Logger.traceJob(jobId, params.getJobId(), "onStartJob (" + job.getClass() + ")", ret);

                    return ret;
                } else {

                    Logger.debug("MceJobService", "Launching threaded job " + job + " (" + jobId + ")", "Task");

                    // Threaded jobs start a new thread and onStartJob returns true at once, so the
                    // job must end through a finish method. If startJob throws, the thread
                    // releases the id and calls jobFinished itself.
                    new Thread() {
                        public void run() {
                            try {

                                // Refresh location updates
                                LocationService.requestUpdates(context, false);
                                job.startJob(context, MceJobService.this, jobParameters, params, jobId);
                            } catch (Throwable e) {
                                Logger.errorWithThrowable("MceJobService", "Failed to start job: " + jobParameters +  " (" + jobId + ")", e, "Task");
                                if (jobId != null) {
                                    JobStore.getInstance(context).releaseJob(jobId);
                                }
                                MceJobService.this.jobFinished(params, false);
                            }
                        }

                    }.start();
                    Logger.traceJob(jobId, params.getJobId(), "onStartJob-threaded (" + job.getClass() + ")", true);
                    return true;
                }
            }
            // Reached when no job could be instantiated; the trace uses the literal id NULL.
            Logger.traceJob("NULL", (params != null ? params.getJobId() : -999), "onStartJob", false);
            return false;
        } catch(Throwable e) {
            // Any throwable is logged and the start is reported as false.
            Logger.errorWithThrowable("MceJobService", "Failed start job", e, "Task");
        }
        return false;
    }

    /**
    * Stop the job and release its id
    *
     */
    @Override
    public boolean onStopJob(final JobParameters params) {
        // The id is released before the job is asked to stop. Every path returns false, which
        // tells the system not to reschedule this execution.
        try {
            // Get an instance of the job
            final MceJob job = instantiateJob(params);

            if (job != null) {
                String jobId = params.getExtras().getString("jobID");
                if (jobId != null) {
                    JobStore.getInstance(getApplicationContext()).releaseJob(jobId);
                }

                // Parse parameters
                Object jobParameters = getJobParameters(params);
                Logger.traceJob(jobId, params.getJobId(), "onStopJob", jobParameters);
                logPendingState("onStop1", getApplicationContext(), jobId, params);
                // Ask the job to stop
                job.stopJob(this, jobParameters);
                logPendingState("onStop2", getApplicationContext(), jobId, params);
                return false;
            } else {
                return false;
            }
        } catch(Throwable e) {
            Logger.errorWithThrowable("MceJobService", "Failed stop job", e, "Task");
        }
        return false;
    }
}
