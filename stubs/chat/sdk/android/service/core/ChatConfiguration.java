/*
 * Stand-in for the older Salesforce chat core names (chat.sdk.android.service.core) that the
 * pre-chat screen uses; no registry serves them. It is the same configuration as
 * com.salesforce.android.chat.core.ChatConfiguration (the stand-in there), with the pre-chat
 * fields and entities added. See README (stand-ins).
 */
package chat.sdk.android.service.core;

import chat.sdk.android.service.core.model.PreChatEntity;
import chat.sdk.android.service.core.model.PreChatField;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ChatConfiguration extends com.salesforce.android.chat.core.ChatConfiguration {

    private final List<PreChatField> userFields;
    private final List<PreChatEntity> entities;

    ChatConfiguration(String organizationId, String buttonId, String deploymentId, String liveAgentPod,
                      String visitorName, List<PreChatField> userFields, List<PreChatEntity> entities) {
        super(organizationId, buttonId, deploymentId, liveAgentPod, visitorName);
        this.userFields = userFields;
        this.entities = entities;
    }

    public List<PreChatField> getUserFields() {
        return userFields;
    }

    public List<PreChatEntity> getEntities() {
        return entities;
    }

    public static class Builder extends com.salesforce.android.chat.core.ChatConfiguration.Builder {
        private List<PreChatField> userFields = Collections.emptyList();
        private List<PreChatEntity> entities = Collections.emptyList();

        public Builder(String organizationId, String buttonId, String deploymentId, String liveAgentPod) {
            super(organizationId, buttonId, deploymentId, liveAgentPod);
        }

        public Builder userFields(PreChatField... fields) {
            userFields = Arrays.asList(fields);
            return this;
        }

        public Builder entities(PreChatEntity... preChatEntities) {
            entities = Arrays.asList(preChatEntities);
            return this;
        }

        public Builder visitorName(String name) {
            visitorName = name;
            return this;
        }

        @Override
        public ChatConfiguration build() {
            return new ChatConfiguration(organizationId, buttonId, deploymentId, liveAgentPod, visitorName,
                    userFields, entities);
        }
    }
}
