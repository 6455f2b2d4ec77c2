/*
 * Stores location events persistently and delivers them to the backend with retries. queueEvent
 * stamps an event with the current time, adds it to LocationSupport's events queue, starts an
 * immediate send on a background thread, and schedules LocationEventsTask. sendQueuedEvents sends
 * the whole queue, plus any event described by trigger parameters, through EventsScheduler. Only
 * on success does it clear the queue and broadcast each event. As a BackOffIntentService,
 * onQueueTrigger sends only when the SDK is registered, and scheduleAlarm adds getBackOffDelay on
 * attempts after the first.
 */
package co.ralbevio.mobile.push.sdk.location;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;

import co.ralbevio.mobile.push.sdk.events.EventsJson;
import co.ralbevio.mobile.push.sdk.events.EventsScheduler;
import co.ralbevio.mobile.push.sdk.alarm.BackOffIntentService;

import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import lib.core.common.shared.base.api.BroadcastEvent;
import lib.core.common.shared.base.api.RegistrationManager;
import lib.core.common.shared.base.api.RegistrationState;
import lib.core.common.shared.base.api.SendResult;
import lib.core.common.shared.base.api.attribute.Attribute;
import lib.core.common.shared.base.api.attribute.StringAttribute;
import lib.core.common.shared.base.api.event.Event;
import lib.core.common.shared.base.backoff.BackOff;
import lib.core.common.shared.base.broadcast.BroadcastSender;
import lib.core.common.shared.base.task.ScheduledTask;
import lib.core.common.shared.base.util.Logger;

public class LocationEventsIntentService extends BackOffIntentService {

    /**
     * Queue additions and sends within this process hold this lock. Because of that, no event can
     * be added between reading the queue and clearing it after a successful send.
     */
    private static final Object eventsLock = new Object();

    /**
     * Creates an IntentService.
     */
    public LocationEventsIntentService() {
      super(LocationEventsIntentService.class.getName());
    }

    public static void sendEventBroadcast(Context context, Event event) {
        try {
            // Each event is broadcast as its own one-element JSON array under the SEND_EVENTS key.
            // Any failure is only logged.
            Event[] eventList = new Event[] {event};
            Bundle bundle = new Bundle();
            bundle.putString("co.ralbevio.mobile.push.sdk.EVENTS", EventsJson.toJsonArray(eventList).toString());
            BroadcastSender.send(context, BroadcastEvent.SEND_EVENTS, bundle, null);
        } catch (Exception e) {
            Logger.errorWithCause("@Location.@IntentService.@Events", "Failed to broadcast send location event event", e, "Loc", "Geo");
        }
    }

    /**
     * Create a location event
     *
     * @param type the location type
     * @param id the location id
     * @param action the event name
     * @param timestamp the event time in milliseconds
     * @return the event
     */
    private static Event createEvent(String type, String id, String action, long timestamp) {
        // The location id becomes the single "locationId" string attribute, the type becomes the
        // event type and the action its name.
        StringAttribute attribute = new StringAttribute("locationId", id);
        List<Attribute> attributes = new LinkedList<Attribute>();
        attributes.add(attribute);
        return new Event(type, action, new Date(timestamp), attributes, null, null);
    }

    /**
     * Parses the event from the trigger parameters.
     */
    public static Event parseTrigger(Map<String, String> params) {
        Event result = null;
        if (params == null) {
            return null;
        }

        // All four of locationId, locationType, name and timestamp must be present and non-null.
        // The timestamp must also parse as a long, for example "123", otherwise the result is null
        // and a parse failure is logged.
        if (params.containsKey("locationId")) {
            String locationId = params.get("locationId");
            String locationType = params.get("locationType");
            String action = params.get("name"); // e.g. enter, exit, dwell
            String timstampStr = params.get("timestamp"); // String for timestamp in milli

            if (locationType != null && locationId != null && action != null && timstampStr != null) {
                try {
                    long timestamp = Long.parseLong(timstampStr);
                    Logger.info("@Location.@IntentService.@Events", "queue trigger: name = " + action + " , id = " + locationId + ", timstamp = " + timestamp, "Loc", "Geo");
                    result = createEvent(locationType, locationId, action, timestamp);
                } catch (Exception e) {
                    Logger.errorWithCause("@Location.@IntentService.@Events", "Failed to parse timestamp", e, "Loc", "Geo");
                }
            }
        }

        return result;
    }

    public static Result sendQueuedEvents(Context context, Map<String, String> params) {
        synchronized (eventsLock) {
            LocationSupport.EventsQueue eventsQueue = LocationSupport.getEventsQueue(context);
            List<Event> events = eventsQueue.getEvents();
            // An event built from the trigger is appended to the list that is sent, not passed to
            // the queue's add method.
            Event newEvent = parseTrigger(params);
            if (newEvent != null) {
                events.add(newEvent);
            }
            if (!events.isEmpty())
            {
                try
                {
                    Logger.debug("@Location.@IntentService.@Events", "Trying to send location events: " + events, "Loc", "Geo");
                    SendResult result = EventsScheduler.sendEvents(context, events);
                    if(result.isSuccess()){
                        Logger.debug("@Location.@IntentService.@Events", "Successful send of location events: " + events, "Loc", "Geo");
                        // On success the queue is cleared, then every sent event is broadcast.
                        eventsQueue.clear(context);
                        for (Event event : events) {
                            sendEventBroadcast(context, event);
                        }
                        return new Result(result.isSuccess());
                    }
                    // The failure log includes the exception if there is one, otherwise the
                    // response status, message and body when a response exists.
                    if(result.getException() != null){
                        Logger.errorWithCause("@Location.@IntentService.@Events", "Failed to send location events " + result.getMessage() , result.getException(), "Loc", "Geo");
                    }else{
                        Logger.error("@Location.@IntentService.@Events", "Failed to send location events " + result.getMessage() +
                                (result.getResponse() != null?" ["+result.getResponse().getStatusCode() + ", " + result.getResponse().getStatusMessage() + ", " + result.getResponse().getBody() + "]":""), "Loc", "Geo");
                    }
                }
                catch (Exception e)
                {
                    Logger.errorWithCause("@Location.@IntentService.@Events", "Failed to send location event", e, "Loc", "Geo");
                }
                // Any failure or thrown exception returns a failed Result without clearing the
                // queue, so the events remain for a later attempt.
                return new Result(false);
            }
            // An empty queue with no trigger event counts as success.
            return new Result(true);
        }
    }

    public static void queueEvent(Context context, String type, String id, String action) {
        synchronized (eventsLock) {
            Event event = createEvent(type, id, action, System.currentTimeMillis());
            LocationSupport.EventsQueue eventsState = LocationSupport.getEventsQueue(context);
            // The event is stored before any send attempt, so it stays queued if the immediate
            // send fails.
            eventsState.add(context, event);
            HashMap<String,String> params = new HashMap<>();
            // The background thread needs eventsLock, so its send waits until this method returns.
            // The params map is empty, so no trigger event is added.
            sendQueuedEventsInBackground(context);
            try {
                new LocationEventsTask(context).schedule(new LocationEventsIntentService(), params);
            } catch (Throwable t) {
                Logger.debug("@Location.@IntentService.@Events", action + " event for location " + id + " send failed. Error is: " + t + ". Initiating backoff plan...", "Loc", "Geo");
                // something went wrong. Just queue the job and try to send later.
                new LocationEventsTask(context).schedule(new LocationEventsIntentService(), params);
            }
        }
    }

    public static void sendQueuedEventsInBackground(final Context context) {
        // Empty parameters mean only the stored queue is sent. Exceptions are logged as warnings
        // and not rethrown.
        final Map<String, String> params = new HashMap<>();
        new Thread() {
            @Override
            public void run() {
                try {
                    Logger.debug("@Location.@IntentService.@Events", "Trying to send location events in a threaded task", "Loc", "Geo");
                    sendQueuedEvents(context, params);
                } catch (Exception e) {
                    Logger.warnWithCause("@Location.@IntentService.@Events", "Failed to send location events in a threaded task", e, "Loc", "Geo");
                }
            }
        }.start();
    }

    @Override
    public void scheduleAlarm(Context context, AlarmManager am, PendingIntent pintent, boolean first_attempt) {
        // The first attempt fires at once. Later attempts wait for getBackOffDelay.
        long delay = 0;
        if (!first_attempt) {
            delay = getBackOffDelay(context);
        }
        // Elapsed realtime with wakeup is unaffected by wall-clock changes and wakes the device
        // when the alarm is due.
        am.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + delay, pintent);
        Logger.info("@Location.@IntentService.@Events", "scheduled with interval " + delay, "Loc", "Geo", "Task");
    }

    /**
     * Returns the class to relay events to.
     *
     * @param context the Context to use
     */
    @Override
    public Class< ? > getListenerClass(Context context) {
        return LocationEventsListener.class;
    }

    /**
     * Returns the task used to schedule this service.
     *
     * @param context the Context to use
     */
    @Override
    public ScheduledTask getTask(Context context) {
        return new LocationEventsTask(context);
    }

    /**
     * Returns the back off plan of this service.
     *
     * @param context the Context to use
     */
    @Override
    protected BackOff getBackOff(Context context) {
        return new GeofenceBackOff(context);
    }

    /**
     * Sends the queued location events once the SDK is registered.
     *
     * @param context the Context to use
     * @param params the trigger parameters
     */
    @Override
    public Result onQueueTrigger(Context context, Map<String, String> params) {
        RegistrationState state = RegistrationManager.getInstance().getState(context);
        // Without registration a failed Result is returned and the queue is left untouched.
        if (RegistrationState.REGISTERED.equals(state)) {
            Logger.info("@Location.@IntentService.@Events", "onQueueTrigger was called", "Loc", "Geo" ,"Task");
            return sendQueuedEvents(context, params);
        }
        return new Result(false);
    }

    /**
     * Defines the back off plan used for sending location events.
     */
    private static class GeofenceBackOff extends BackOff {

        GeofenceBackOff(Context context) {
            super(context);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public long[] getPeriods() {
            // Seven periods in this order. Their unit is set by BackOff.
            return new long[]{1, 1, 1, 2, 5, 10, 20};
        }

        @Override
        public String getId() {
            return "GeofenceUbBackOff";
        }
    }
}
