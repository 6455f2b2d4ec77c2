/*
 * Stand-in for the older Salesforce chat core names (chat.sdk.android.service.core) that the
 * pre-chat screen uses; no registry serves them. See README (stand-ins).
 */
package chat.sdk.android.service.core.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A record the chat creates or finds from pre-chat fields, linked to the transcript by a field.
 */
public class PreChatEntity {
    private final String name;
    private final String linkToTranscriptField;
    private final List<PreChatEntityField> fields;

    PreChatEntity(String name, String linkToTranscriptField, List<PreChatEntityField> fields) {
        this.name = name;
        this.linkToTranscriptField = linkToTranscriptField;
        this.fields = Collections.unmodifiableList(fields);
    }

    public String getName() {
        return name;
    }

    public String getLinkToTranscriptField() {
        return linkToTranscriptField;
    }

    public List<PreChatEntityField> getFields() {
        return fields;
    }

    public static class Builder {
        private final List<PreChatEntityField> fields = new ArrayList<>();
        private String linkToTranscriptField;

        public Builder addEntityField(PreChatEntityField field) {
            fields.add(field);
            return this;
        }

        public Builder linkToField(String transcriptField) {
            linkToTranscriptField = transcriptField;
            return this;
        }

        public PreChatEntity build(String name) {
            return new PreChatEntity(name, linkToTranscriptField, new ArrayList<>(fields));
        }
    }
}
