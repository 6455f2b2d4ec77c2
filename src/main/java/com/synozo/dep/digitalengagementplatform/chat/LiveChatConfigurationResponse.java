/*
 * Holds six live-chat configuration strings read from JSON through the annotated constructor. It
 * offers getters, value equality over all six fields and an isComplete check. The bare
 * @JsonIgnoreProperties names no properties and leaves ignoreUnknown at its default of false, so
 * it does not by itself make Jackson skip unknown keys.
 */
package com.synozo.dep.digitalengagementplatform.chat;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties
public class LiveChatConfigurationResponse {

    public static final class Builder {
        private Builder() {
        }
    }

    /**
     * The fields are assigned only in the constructor, and no method here changes them afterwards.
     */
    private String payload;
    private String liveAgentPod;
    private String orgId;
    private String templateId;
    private String deploymentId;
    private String buttonId;

    public LiveChatConfigurationResponse(@JsonProperty("payload") String payload,
                                         @JsonProperty("liveAgentPod") String liveAgentPod,
                                         @JsonProperty("orgId") String orgId,
                                         @JsonProperty("templateId") String templateId,
                                         @JsonProperty("deploymentId") String deploymentId,
                                         @JsonProperty("buttonId") String buttonId) {
        this.payload = payload;
        this.liveAgentPod = liveAgentPod;
        this.orgId = orgId;
        this.templateId = templateId;
        this.deploymentId = deploymentId;
        this.buttonId = buttonId;
    }

    public String getPayload() {
        return payload;
    }

    public String getLiveAgentPod() {
        return liveAgentPod;
    }

    public String getOrgId() {
        return orgId;
    }

    public String getTemplateId() {
        return templateId;
    }

    public String getDeploymentId() {
        return deploymentId;
    }

    public String getButtonId() {
        return buttonId;
    }

    /**
     * True only when all six strings are non-null and non-empty. For example, a buttonId of "" or
     * a null orgId makes it false, while a value of a single space still passes.
     */
    public boolean isComplete() {
        return payload != null && !payload.isEmpty() &&
               liveAgentPod != null && !liveAgentPod.isEmpty() &&
               orgId != null && !orgId.isEmpty() &&
               templateId != null && !templateId.isEmpty() &&
               deploymentId != null && !deploymentId.isEmpty() &&
               buttonId != null && !buttonId.isEmpty();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Using getClass() rather than instanceof means an instance of a subclass never equals an
        // instance of this class.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        LiveChatConfigurationResponse that = (LiveChatConfigurationResponse) o;

        if (payload != null ? !payload.equals(that.payload) : that.payload != null) {
            return false;
        }
        if (liveAgentPod != null ? !liveAgentPod.equals(that.liveAgentPod) : that.liveAgentPod != null) {
            return false;
        }
        if (orgId != null ? !orgId.equals(that.orgId) : that.orgId != null) {
            return false;
        }
        if (templateId != null ? !templateId.equals(that.templateId) : that.templateId != null) {
            return false;
        }
        if (deploymentId != null ? !deploymentId.equals(that.deploymentId) : that.deploymentId != null) {
            return false;
        }
        return buttonId != null ? buttonId.equals(that.buttonId) : that.buttonId == null;
    }

    @Override
    public int hashCode() {
        // Folds the six fields with multiplier 31, counting nulls as 0. With payload "a" (hash 97)
        // and the rest null, the steps run 97, 3007, 93217, 2889727, 89581537. The final
        // multiplication by 31 overflows int and wraps to -1517939649, which Java allows for a
        // hash.
        int result = payload != null ? payload.hashCode() : 0;
        result = 31 * result + (liveAgentPod != null ? liveAgentPod.hashCode() : 0);
        result = 31 * result + (orgId != null ? orgId.hashCode() : 0);
        result = 31 * result + (templateId != null ? templateId.hashCode() : 0);
        result = 31 * result + (deploymentId != null ? deploymentId.hashCode() : 0);
        result = 31 * result + (buttonId != null ? buttonId.hashCode() : 0);
        return result;
    }
}
