/*
 * Stand-in for the older Salesforce chat core names (chat.sdk.android.service.core) that the
 * pre-chat screen uses; no registry serves them. See README (stand-ins).
 */
package chat.sdk.android.service.core.model;

/**
 * Maps a record field to the pre-chat field whose value fills it.
 */
public class PreChatEntityField {
    private final String fieldName;
    private final PreChatField preChatField;

    PreChatEntityField(String fieldName, PreChatField preChatField) {
        this.fieldName = fieldName;
        this.preChatField = preChatField;
    }

    public String getFieldName() {
        return fieldName;
    }

    public PreChatField getPreChatField() {
        return preChatField;
    }

    public static class Builder {
        public PreChatEntityField build(String fieldName, PreChatField preChatField) {
            return new PreChatEntityField(fieldName, preChatField);
        }
    }
}
