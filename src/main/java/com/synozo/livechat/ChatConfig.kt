package com.synozo.livechat

/**
 * Representation of Salesforce chat config
 */
data class ChatConfig(
    val liveAgentPod: String,
    val orgId: String,
    val deploymentId: String,
    val buttonId: String
)
