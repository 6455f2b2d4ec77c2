/*
 * Holds the fields of one push message, built by a single shared processor through parse. The
 * three time setters keep status in step: assigning a non-null time recomputes it, and READ
 * outranks DELIVERED. getPayloadJson exposes data as the payload.
 */
package com.daltadex.connect.push.message

import com.daltadex.connect.push.PushMessageProcessor
import java.util.Date
import org.json.JSONObject
import payload.JsonPayloadSource

/**
 * A simple POJO that represents a single push message.
 * Provides convenience functions to get payload JSON, status values, etc.
 * Parsed from a [JSONObject].
 */
class PushMessage : JsonPayloadSource {

    /*
     * Member getters & setters
     */
    var messageId: String? = null

    var data: JSONObject? = null

    var extras: JSONObject? = null

    var collapseKey: String? = null

    var priority = 0

    var subtitle: String? = null

    var body: String? = null

    var category: String? = null

    var notification: Notification? = null

    var readTime: Date? = null
        set(value) {
            field = value
            // Assigning null skips the recompute, so clearing a time never moves status back.
            if (field != null) {
                updateStatus()
            }
        }

    /**
     * Defaults to the moment the object is constructed.
     */
    var timestamp: Date? = Date()

    var receivedTime: Date? = null
        set(value) {
            field = value
            if (field != null) {
                updateStatus()
            }
        }

    var deliveredTime: Date? = null
        set(value) {
            field = value
            if (field != null) {
                updateStatus()
            }
        }

    var status = PushMessageStatus.DELIVERED

    /*
     * Member logics
     */
    override fun getPayloadJson(): JSONObject? {
        return data
    }

    fun updateStatus() {
        // With readTime set, the result is READ whatever else is set. With only deliveredTime set,
        // it is DELIVERED. With neither, the current value is kept, so a receivedTime alone
        // changes nothing.
        status = when {
            readTime != null -> {
                PushMessageStatus.READ
            }
            deliveredTime != null -> {
                PushMessageStatus.DELIVERED
            }
            else -> {
                status
            }
        }
    }

    /*
     * Companion object
     */
    companion object {
        /**
         * Built on the first parse or getProcessor call; lazy's default synchronized mode creates
         * it at most once across threads.
         */
        private val processorLazy: Lazy<PushMessageProcessor> = lazy { PushMessageProcessor() }

        fun parse(obj: JSONObject): PushMessage {
            return getProcessor().parse(obj)
        }

        fun getProcessor(): PushMessageProcessor {
            return processorLazy.value
        }
    }
}
