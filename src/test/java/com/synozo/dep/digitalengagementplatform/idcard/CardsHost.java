/*
 * Holds one helper that pops the next intent an activity started, through Robolectric's shadow.
 */
package com.synozo.dep.digitalengagementplatform.idcard;

import android.app.Activity;
import android.content.Intent;



import static org.robolectric.Shadows.shadowOf;

/** Signs in the members of the cards area's data file on their known device, and follows the app. */
public final class CardsHost {

    private CardsHost() {
    }

    /** The intent the activity started last. */
    public static Intent started(Activity from) {
        // Removes the intent from the queue, so repeated calls give later intents and null once
        // none are left.
        return shadowOf(from).getNextStartedActivity();
    }
}
