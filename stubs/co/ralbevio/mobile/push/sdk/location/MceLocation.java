/*
 * Stand-in for the app-facing part of the vendor push SDK (the "Mce" SDK whose other pieces sit,
 * left out of the build, under src/main/java/co/ralbevio): only the members the app calls.
 * See README (stand-ins).
 */
package co.ralbevio.mobile.push.sdk.location;

/**
 * A place the SDK watches (a geofence or beacon).
 */
public class MceLocation {
    private final String id;

    public MceLocation(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
