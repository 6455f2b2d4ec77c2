package com.daltadex.connect.push.message

/**
 * Indicates whether the push message is delivered or read.
 */
enum class PushMessageStatus(val code: Int) {
    /**
     * The push message was delivered to this device.
     */
    DELIVERED(2),

    /**
     * The user has read this push message.
     */
    READ(3);

    companion object {
        fun fromCode(code: Int): PushMessageStatus? {
            // Unknown codes, such as 1 or 4, give null rather than an exception.
            return values().firstOrNull { it.code == code }
        }
    }
}
