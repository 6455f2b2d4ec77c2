/*
 * Stand-in for the Salesforce Service SDK (Chat), which no registry serves: only the members the
 * app calls. See README (stand-ins).
 */
package com.salesforce.android.chat.core;

/**
 * Where a chat goes: the org, the chat button, the deployment and the live agent pod.
 */
public class ChatConfiguration {

    private final String organizationId;
    private final String buttonId;
    private final String deploymentId;
    private final String liveAgentPod;
    private final String visitorName;

    protected ChatConfiguration(String organizationId, String buttonId, String deploymentId, String liveAgentPod,
                                String visitorName) {
        this.organizationId = organizationId;
        this.buttonId = buttonId;
        this.deploymentId = deploymentId;
        this.liveAgentPod = liveAgentPod;
        this.visitorName = visitorName;
    }

    public String getOrganizationId() {
        return organizationId;
    }

    public String getButtonId() {
        return buttonId;
    }

    public String getDeploymentId() {
        return deploymentId;
    }

    public String getLiveAgentPod() {
        return liveAgentPod;
    }

    public String getVisitorName() {
        return visitorName;
    }

    public static class Builder {
        protected final String organizationId;
        protected final String buttonId;
        protected final String deploymentId;
        protected final String liveAgentPod;
        protected String visitorName;

        public Builder(String organizationId, String buttonId, String deploymentId, String liveAgentPod) {
            this.organizationId = organizationId;
            this.buttonId = buttonId;
            this.deploymentId = deploymentId;
            this.liveAgentPod = liveAgentPod;
        }

        public ChatConfiguration build() {
            return new ChatConfiguration(organizationId, buttonId, deploymentId, liveAgentPod, visitorName);
        }
    }
}
