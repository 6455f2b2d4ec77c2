/*
 * Stand-in for the app-facing part of the vendor push SDK (the "Mce" SDK whose other pieces sit,
 * left out of the build, under src/main/java/co/ralbevio): only the members the app calls.
 * See README (stand-ins).
 */
package co.ralbevio.mobile.push.sdk.api;

import co.ralbevio.mobile.push.sdk.api.notification.NotificationsClient;
import co.ralbevio.mobile.push.sdk.api.registration.RegistrationClient;

public final class MceSdk {

    private static final NotificationsClient NOTIFICATIONS_CLIENT = new NotificationsClient();
    private static final RegistrationClient REGISTRATION_CLIENT = new RegistrationClient();

    private MceSdk() {
    }

    public static NotificationsClient getNotificationsClient() {
        return NOTIFICATIONS_CLIENT;
    }

    public static RegistrationClient getRegistrationClient() {
        return REGISTRATION_CLIENT;
    }
}
