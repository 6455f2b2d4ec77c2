/*
 * Stand-in for the Salesforce Service SDK (Chat), which no registry serves: only the members the
 * app calls. See README (stand-ins).
 */
package com.salesforce.android.chat.core;

import com.salesforce.android.chat.core.model.AvailabilityState;
import com.salesforce.android.service.common.utilities.control.Async;

/**
 * Answers agent availability from the configuration alone (the stand-in reaches no live agent
 * pod): Unknown when an org, button, deployment or pod is missing; NoAgentsAvailable when the pod
 * is named "offline" (or starts with "offline."); otherwise AgentsAvailable.
 */
public class AgentAvailabilityClient {

    private final ChatConfiguration configuration;

    AgentAvailabilityClient(ChatConfiguration configuration) {
        this.configuration = configuration;
    }

    public Async<AvailabilityState> check() {
        AvailabilityState.Status status;
        if (isBlank(configuration.getOrganizationId()) || isBlank(configuration.getButtonId())
                || isBlank(configuration.getDeploymentId()) || isBlank(configuration.getLiveAgentPod())) {
            status = AvailabilityState.Status.Unknown;
        } else if (configuration.getLiveAgentPod().equals("offline")
                || configuration.getLiveAgentPod().startsWith("offline.")) {
            status = AvailabilityState.Status.NoAgentsAvailable;
        } else {
            status = AvailabilityState.Status.AgentsAvailable;
        }
        return Async.completed(new AvailabilityState(status));
    }

    private static boolean isBlank(String value) {
        return value == null || value.trim().isEmpty();
    }
}
