/*
 * Stand-in for the older Salesforce chat core names (chat.sdk.android.service.core) that the
 * pre-chat screen uses; no registry serves them. See README (stand-ins).
 */
package chat.sdk.android.service.core.model;

/**
 * One pre-chat value handed to the agent: its label, value, whether it is shown to the agent, and
 * the record field it maps to.
 */
public class PreChatField {
    private final String label;
    private final String value;
    private final boolean displayToAgent;
    private final String transcriptField;

    public PreChatField(String label, String value, boolean displayToAgent, String transcriptField) {
        this.label = label;
        this.value = value;
        this.displayToAgent = displayToAgent;
        this.transcriptField = transcriptField;
    }

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }

    public boolean isDisplayedToAgent() {
        return displayToAgent;
    }

    public String getTranscriptField() {
        return transcriptField;
    }
}
