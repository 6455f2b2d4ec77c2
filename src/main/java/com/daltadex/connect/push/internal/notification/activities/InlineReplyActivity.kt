/*
 * Shows a text box and a send button for replying to a notification named by a string extra in the
 * launching intent. onCreate reads that extra and finishes at once when it is missing or blank;
 * otherwise it inflates the layout and wires the send button to onClick. onClick rejects blank
 * text and passes any other text to sendReply, which hands it to the notification helper together
 * with the stored notification tag and closes the activity. The log tag, the intent key and the
 * log messages all come from decodeString in the companion.
 */
package com.daltadex.connect.push.internal.notification.activities

import logging.LogLevel
import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.os.Process
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.EditText
import android.widget.ImageButton
import com.daltadex.connect.push.PushMessagingCompanion
import com.daltadex.connect.push.PushResourceIds
import com.daltadex.connect.push.ReflectionCache
import instrumentation.TraceHooks
import java.lang.reflect.Method

class InlineReplyActivity: Activity(), View.OnClickListener {
    /**
     * Calling the factory object runs its invoke, so the LogProvider is fetched on first use
     * rather than when the activity is built.
     */
    private val logProvider by lazy { LogProviderFactory() }
    private val notificationHelper by lazy { NotificationHelperFactory() }

    /**
     * Used both as the log tag and as the first argument to showNotification.
     */
    private val tag = decodeString("", KeyEvent.getModifierMetaStateMask().toByte() + 20).intern()
    /**
     * Set in onCreate; once onCreate gets past its early return, this is non-blank for the rest of
     * the activity's life.
     */
    private var notificationTag: String? = ""
    private lateinit var editText: EditText
    private lateinit var replyButton: ImageButton

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        notificationTag = intent.getStringExtra(decodeString("", 6 - (ViewConfiguration.getWindowTouchSlop() shr 8)).intern())
        // Returning here skips setContentView, so editText and replyButton stay uninitialised, but
        // no click listener is set either, so onClick cannot reach them.
        if (notificationTag.isNullOrBlank()) {
            logProvider.getLogger()?.log(LogLevel.ERROR, tag, decodeString("", 24 - View.combineMeasuredStates(0, 0)).intern())
            finish()
            return
        }

        val layout = com.daltadex.connect.push.PushLayoutIds.inlineReply
        setContentView(layout)

        editText = findViewById(PushResourceIds.inlineReplyInput)
        replyButton = findViewById(PushResourceIds.inlineReplySend)
        replyButton.setOnClickListener(this)
    }

    override fun onClick(view: View) {
        // The finally block pairs this with onClickExit, even when the method returns early or
        // throws.
        TraceHooks.onClickEnter(view)
        try {
            val reply = editText.text.toString()
            if (reply.isBlank()) {
                logProvider.getLogger()?.log(LogLevel.ERROR, tag, decodeString("", (ViewConfiguration.getScrollDefaultDelay() shr 16) + 23).intern())
                // The activity stays open, so the user can type again.
                return
            }
            sendReply(reply)
        } finally {
            TraceHooks.onClickExit()
        }
    }

    private fun sendReply(message: String) {
        // The elvis only satisfies the nullable type; onCreate has already rejected a null or
        // blank tag.
        notificationHelper.showNotification(tag, message, notificationTag ?: "")
        finish()
    }

    companion object {
        // Key parts of the string cipher.
        private val keyPart0 = '\u1d26'
        private val keyPart1 = '\u4d07'
        private val keyPart2 = '\uedca'
        private val keyPart3 = '\u03e8'

        // Decrypts an obfuscated string two chars at a time; the round functions are looked up by reflection.
        private fun decodeString(encoded: String, length: Int): String {
            // Each pass reads index and index + 1, so an odd-length input would index past the
            // end.
            val source = encoded.toCharArray()
            // Holds the read/write cursor in getProvider.
            val state = PushMessagingCompanion()
            val decoded = CharArray(source.size)
            state.getProvider = 0
            val block = CharArray(2)
            while (state.getProvider < source.size) {
                block[0] = source[state.getProvider]
                block[1] = source[state.getProvider + 1]
                // Starts at a fixed value and drops by a fixed step after each of the 16 rounds.
                var sum = 58224
                for (round in 0 until 16) {
                    val first = block[0]
                    // Mixes the first char with the round sum and its own left-shifted value plus
                    // a 16-bit value derived from keyPart2.
                    val mixedFirst = (first.code + sum) xor
                        ((first.code shl 4) + ((keyPart2.code.toLong() xor 0x8cfc63c7642624ddUL.toLong()).toInt() and 0xFFFF))
                    val second = try {
                        // On a cache miss the method is loaded; the second half asks for the same
                        // id, so after the first load both halves use the cached method.
                        var method = ReflectionCache.getCachedMethod(-662322341)
                        if (method == null) {
                            method = ReflectionCache.loadMethod(
                                Gravity.getAbsoluteGravity(0, 0),
                                (TextUtils.indexOf("", "") + 22166).toChar(),
                                40 - Gravity.getAbsoluteGravity(0, 0),
                                326187610,
                                false,
                                "",
                                arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, block[1].code, mixedFirst, first.code ushr 5, keyPart3.code) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps the callee's exception, so the cause is rethrown to
                        // surface the original error.
                        throw e.cause ?: e
                    }
                    // Stored before mixedSecond is computed, because the second half of the round
                    // works on this new value.
                    block[1] = second
                    val mixedSecond = (second.code + sum) xor
                        ((second.code shl 4) + ((keyPart0.code.toLong() xor 0x8cfc63c7642624ddUL.toLong()).toInt() and 0xFFFF))
                    block[0] = try {
                        var method = ReflectionCache.getCachedMethod(-662322341)
                        if (method == null) {
                            val elapsedCpuTime = Process.getElapsedCpuTime()
                            method = ReflectionCache.loadMethod(
                                ViewConfiguration.getMaximumFlingVelocity() shr 16,
                                ((if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 22165).toChar(),
                                40 - TextUtils.indexOf("", "", 0, 0),
                                326187610,
                                false,
                                "",
                                arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, block[0].code, mixedSecond, second.code ushr 5, keyPart1.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    sum -= 40503
                }
                // The two processed chars go to the same positions they were read from.
                decoded[state.getProvider] = block[0]
                decoded[state.getProvider + 1] = block[1]
                try {
                    // Nothing else in the loop changes state.getProvider, so the loop ends only if
                    // this call moves the cursor forward.
                    var method = ReflectionCache.getCachedMethod(1422291710)
                    if (method == null) {
                        method = ReflectionCache.loadMethod(
                            ViewConfiguration.getScrollBarSize() shr 8,
                            (Color.green(0) + 22166).toChar(),
                            40 - TextUtils.indexOf("", "", 0, 0),
                            -1624077313,
                            false,
                            "",
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Keeps only the first length chars; String throws if length exceeds the decoded
            // array.
            return String(decoded, 0, length)
        }
    }
}
