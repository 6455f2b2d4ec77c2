/*
 * Stand-in for the app-facing part of the vendor push SDK (the "Mce" SDK whose other pieces sit,
 * left out of the build, under src/main/java/co/ralbevio): only the members the app calls.
 * See README (stand-ins).
 */
package co.ralbevio.mobile.push.sdk.api.notification;

/**
 * A received push message.
 */
public class NotificationDetails {
    private final String subject;
    private final String message;
    private final String messageId;

    public NotificationDetails(String subject, String message, String messageId) {
        this.subject = subject;
        this.message = message;
        this.messageId = messageId;
    }

    public String getSubject() {
        return subject;
    }

    public String getMessage() {
        return message;
    }

    public String getMessageId() {
        return messageId;
    }
}
