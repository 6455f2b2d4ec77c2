/*
 * Turns an authentication callback JSON object into an AuthenticateCallbackResponse for Jackson.
 * deserialize reads the whole object as a tree and copies its string fields, using empty strings
 * for a missing authId, template, stage or header and null for a missing tokenId. parseCallbacks
 * then walks the callbacks array, and getNodeList supplies each entry's output and input arrays.
 */
package com.synozo.dep.digitalengagementplatform.preAuthorization.util

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.JsonNode
import com.synozo.dep.digitalengagementplatform.login.AuthenticateCallbackResponse
import com.synozo.dep.digitalengagementplatform.login.Callback
import com.synozo.dep.digitalengagementplatform.login.IO
import com.synozo.dep.digitalengagementplatform.login.IOList
import com.synozo.dep.digitalengagementplatform.login.IOSingle

class AuthorizationCallbackDeserializer : JsonDeserializer<AuthenticateCallbackResponse?>() {

    override fun deserialize(p: JsonParser?, ctxt: DeserializationContext?): AuthenticateCallbackResponse {
        val treeCodec = p?.getCodec()
        // When the parser or its codec is missing, node stays null and each field below falls back
        // to its default, so a blank response is built instead of an exception.
        val node = if (p != null && treeCodec != null) treeCodec.readTree<JsonNode>(p) else null

        val authId = node?.get("authId")?.asText() ?: ""
        val template = node?.get("template")?.asText() ?: ""
        val stage = node?.get("stage")?.asText() ?: ""
        val header = node?.get("header")?.asText() ?: ""
        val tokenId = node?.get("tokenId")?.asText()
        val callbacks = parseCallbacks(node?.get("callbacks"))

        return AuthenticateCallbackResponse(authId, template, stage, header, tokenId, callbacks)
    }

    private fun parseCallbacks(callbackNode: JsonNode?): MutableList<Callback>? {

        // A missing callbacks field, or one that is not a JSON array, gives null rather than an
        // empty list.
        if (callbackNode == null || !callbackNode.isArray) {
            return null
        }

        val callbackList: MutableList<Callback> = ArrayList()

        for (node in callbackNode) {
            val outputNodes: List<JsonNode> = getNodeList(node, "output")
            val inputNodes: List<JsonNode> = getNodeList(node, "input")
            val outputs: MutableList<IO> = ArrayList()

            for (result in outputNodes) {
                val value: JsonNode = result.get("value")
                // An array value such as ["a","b"] becomes an IOList of its elements' text, and
                // any other value becomes one IOSingle.
                if (value.isArray) {
                    val name = result.get("name").asText()
                    val valueList: MutableList<String> = ArrayList()
                    for (i in value) {
                        valueList.add(i.asText())
                    }
                    outputs.add(IOList(name, valueList))
                } else {
                    val name: String = result.get("name").asText()
                    val values: String = result.get("value").asText()
                    outputs.add(IOSingle(name, values))
                }
            }

            // Inputs are not checked for arrays, and each one becomes an IOSingle built from its
            // value's text.
            val callBack = Callback(
                type = node.get("type").asText() ?: "",
                input = inputNodes.map { result ->
                    IOSingle(
                        result.get("name").asText(),
                        result.get("value").asText()
                    )
                },
                output = outputs
            )
            callbackList.add(callBack)
        }

        return callbackList
    }

    private fun getNodeList(node: JsonNode, fieldName: String): List<JsonNode> {
        val list = node.get(fieldName)
        // A missing field gives an empty list, so a callback with no output or input still yields
        // a Callback.
        return list?.toList() ?: emptyList()
    }
}
