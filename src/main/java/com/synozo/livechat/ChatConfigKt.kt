/*
 * Builds a ChatConfig from a React Native map, using an empty string for any key that reads as
 * null.
 */
package com.synozo.livechat

import com.facebook.react.bridge.ReadableMap

fun ReadableMap.toChatConfig(): ChatConfig {
    return ChatConfig(
        getString("liveAgentPod") ?: "",
        getString("orgId") ?: "",
        getString("deploymentId") ?: "",
        getString("buttonId") ?: ""
    )
}
