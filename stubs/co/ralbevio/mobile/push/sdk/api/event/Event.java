/*
 * Stand-in for the app-facing part of the vendor push SDK (the "Mce" SDK whose other pieces sit,
 * left out of the build, under src/main/java/co/ralbevio): only the members the app calls.
 * See README (stand-ins).
 */
package co.ralbevio.mobile.push.sdk.api.event;

public class Event {
    private final String type;
    private final String name;

    public Event(String type, String name) {
        this.type = type;
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }
}
