/*
 * Receives a notification action as an Activity launch, makes sure the SDK is initialized and
 * marked ready, passes the intent to the push action handler manager, then finishes at once. The
 * state manager and the handler manager are fetched lazily from the core and push holders the
 * first time each is used. The expected intent action and the extra's key are not written as
 * literals; decryptString rebuilds them at runtime by running characters of keyChars through
 * methods obtained from ReflectionCache. All instances share the four companion counters, and the
 * methods here step them modulo 128.
 */
package com.daltadex.connect.push.internal.notification.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PointF
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.daltadex.connect.core.WebexConnect
import com.daltadex.connect.core.internal.CoreHolder
import com.daltadex.connect.core.internal.states.SdkStateManager
import com.daltadex.connect.push.DecoderCursor
import com.daltadex.connect.push.ReflectionCache
import com.daltadex.connect.push.internal.PushInternals
import com.daltadex.connect.push.internal.notification.action.NotificationActionHandlerManager
import java.lang.reflect.Method

/**
 * Shows no UI; its whole life is onCreate, which does the work synchronously and then calls
 * finish.
 */
class ActionProxyActivity : Activity() {
    /**
     * Kotlin's default lazy mode synchronizes the first computation, so each provider runs at most
     * once per instance.
     */
    private val sdkStateManagerLazy: Lazy<SdkStateManager> = lazy(StateManagerProvider)
    private val handlerManagerLazy: Lazy<NotificationActionHandlerManager> = lazy(HandlerManagerProvider)

    /**
     * Handles the intent only when its action equals a decoded name. The extra's value, or an
     * empty string when the extra is missing, goes to handleAction together with the context and
     * the untouched intent.
     */
    private fun handleActionIntent(context: Context, intent: Intent) {
        // PointF.length(0, 0) is 0, so actionStart resolves to 0.
        val length = PointF.length(0.0f, 0.0f)
        val actionStart = if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1
        val actionCount = (ViewConfiguration.getKeyRepeatDelay() shr 16) + 41
        val actionKey = (Color.red(0) + 61492).toChar()
        val actionOut = arrayOfNulls<Any>(1)
        // decryptString returns its result through actionOut[0], which the cast on the next line
        // relies on.
        decryptString(actionStart, actionCount, actionKey, actionOut)
        // Kotlin == compares string contents and is false for a null action, so a foreign or
        // missing action skips handling but still reaches the counter step below.
        if ((actionOut[0] as String).intern() == intent.action) {
            sequenceIndex = (sequenceState + 115) % 128
            var extra = ""
            // lastIndexOf on empty text finds nothing and returns -1, so extraStart is 41.
            val extraStart = TextUtils.lastIndexOf("", '0', 0, 0) + 42
            val extraCount = KeyEvent.getModifierMetaStateMask().toByte() + 7
            val extraKey = TextUtils.indexOf("", "", 0, 0).toChar()
            val extraOut = arrayOfNulls<Any>(1)
            decryptString(extraStart, extraCount, extraKey, extraOut)
            val stringExtra = intent.getStringExtra((extraOut[0] as String).intern())
            // A missing extra leaves extra as the empty string, and the handler is still called.
            if (stringExtra == null) {
                sequenceState = (sequenceIndex + 105) % 128
            } else {
                extra = stringExtra
            }
            handlerManager().handleAction(context, extra, intent)
        }
        // Throws a NullPointerException when sequenceIndex + 15 is odd, that is, whenever
        // sequenceIndex is even.
        val next = sequenceIndex + 15
        sequenceState = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Returns the lazily created handler manager and steps both counters around the access.
     */
    private fun handlerManager(): NotificationActionHandlerManager {
        sequenceIndex = (sequenceState + 53) % 128
        val value = handlerManagerLazy.value
        sequenceState = (sequenceIndex + 27) % 128
        return value
    }

    /**
     * Like handlerManager, but throws before returning when sequenceIndex + 47 is odd.
     */
    private fun sdkStateManager(): SdkStateManager {
        sequenceIndex = (sequenceState + 13) % 128
        val value = sdkStateManagerLazy.value
        val next = sequenceIndex + 47
        sequenceState = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return value
    }

    /**
     * super.onCreate must run first, as Activity requires. The SDK is set up before the action is
     * forwarded, and finish runs last so the handler sees a ready SDK.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        sequenceState = (sequenceIndex + 7) % 128
        super.onCreate(savedInstanceState)

        initializeSdk(this)
        // Forward the notification action to its handler
        val intent = intent
        handleActionIntent(this, intent)

        // Close the proxy activity immediately
        finish()
        sequenceIndex = (sequenceState + 5) % 128
    }

    /**
     * Initializes the SDK only when it has no context yet, and passes the application context so
     * the short-lived Activity is not retained. It then resolves the ready state whether or not
     * initialization ran here.
     */
    private fun initializeSdk(context: Context) {
        sequenceIndex = (sequenceState + 81) % 128
        val sdk = WebexConnect.Companion
        if (sdk.getContext() == null) {
            // For an odd sum the SDK is still initialized, but a NullPointerException follows, and
            // the ready state is not resolved on that path.
            val next = sequenceIndex + 117
            sequenceState = next % 128
            if (next % 2 != 0) {
                sdk.initialize(context.applicationContext)
                throw NullPointerException()
            }
            sdk.initialize(context.applicationContext)
        }
        sdkStateManager().resolveState(SdkStateManager.Companion.sdkReady())
    }

    /**
     * Function object used as the lazy initializer; it reads the state manager from the core
     * holder singleton.
     */
    private object StateManagerProvider : () -> SdkStateManager {
        override fun invoke(): SdkStateManager = CoreHolder.Companion.instance().sdkStateManager()
    }

    /**
     * Lazy initializer that reads the action handler manager from the push holder singleton.
     */
    private object HandlerManagerProvider : () -> NotificationActionHandlerManager {
        override fun invoke(): NotificationActionHandlerManager =
            PushInternals.Holder.instance().actionHandlerManager()
    }

    /**
     * Companion state is shared by every instance and is read and written without synchronization.
     */
    companion object {
        // Counters driving the opaque branch checks
        @Suppress("PrivatePropertyName", "LocalVariableName")
        private var sequenceState: Int = 0

        @Suppress("PrivatePropertyName", "LocalVariableName")
        private var tempIndex: Int = 0

        @Suppress("PrivatePropertyName")
        private var tempState: Int = 1

        @Suppress("PrivatePropertyName", "LocalVariableName")
        private var sequenceIndex: Int = 1

        /**
         * Source characters that decryptString reads by computed index.
         */
        @Suppress("PrivatePropertyName", "PropertyName")
        private var keyChars: CharArray = charArrayOf()

        /**
         * Passed unchanged as the seed argument of the combining method for every character.
         */
        @Suppress("PrivatePropertyName")
        private val keySeed: Long = 6358276224188856943

        // Decodes count chars of keyChars, starting at start, through reflected helpers into out[0]
        private fun decryptString(start: Int, count: Int, key: Char, out: Array<Any?>) {
            // The loop index lives in the cursor's position rather than in a local variable,
            // because the reflected advance method is the only thing that moves it.
            val cursor = DecoderCursor()
            val values = LongArray(count)
            cursor.position = 0
            // Neither loop increments position itself; each relies on the call taking cursor twice
            // to move it forward.
            while (cursor.position < count) {
                val position = cursor.position
                val next = tempIndex + 67
                tempState = next % 128
                // An even sum reads keyChars at start * position and an odd sum at start +
                // position; apart from that index, the two branches run the same three calls.
                if (next % 2 == 0) {
                    val ch = keyChars[start * position]
                    val code = try {
                        // When lookup by this id yields null, the method is resolved from
                        // platform-derived arguments and the shared type signature of one int.
                        var method = ReflectionCache.lookup(2011928515)
                        if (method == null) {
                            val edgeSlop = ViewConfiguration.getEdgeSlop() shr 16
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            method = ReflectionCache.resolve(
                                edgeSlop,
                                ((if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 22165).toChar(),
                                39 - TextUtils.lastIndexOf("", '0', 0, 0), -1138790718, false, "",
                                arrayOf<Class<*>?>(Int::class.javaPrimitiveType)
                            )
                        }
                        (method as Method).invoke(null, ch.code) as Long
                    } catch (e: Throwable) {
                        // Reflection wraps a thrown exception in a wrapper whose cause is the
                        // callee's own exception; rethrowing the cause surfaces that one, or the
                        // original when there is no cause.
                        throw e.cause ?: e
                    }
                    // The character's position and keySeed go into the four-argument method
                    // together with the mapped code and the key's char code.
                    val index = cursor.position.toLong()
                    val seed = keySeed
                    val value = try {
                        var method = ReflectionCache.lookup(1819009410)
                        if (method == null) {
                            val complexToFloat = TypedValue.complexToFloat(0)
                            val sign = if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1
                            val tag = ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 22166).toChar()
                            val length = 40 - (ViewConfiguration.getTouchSlop() shr 8)
                            method = ReflectionCache.resolve(
                                sign, tag, length, -1482745725, false, "",
                                arrayOf<Class<*>?>(
                                    Long::class.javaPrimitiveType,
                                    Long::class.javaPrimitiveType,
                                    Long::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                            )
                        }
                        (method as Method).invoke(null, code, index, seed, key.code) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Stores the combined value for this position, to be turned into a character
                    // in the second pass.
                    values[position] = value
                    try {
                        // Resolved with two Object parameters and called with the same cursor for
                        // both.
                        var method = ReflectionCache.lookup(1845938432)
                        if (method == null) {
                            method = ReflectionCache.resolve(
                                View.combineMeasuredStates(0, 0),
                                (View.MeasureSpec.makeMeasureSpec(0, 0) + 22166).toChar(),
                                39 - TextUtils.indexOf("", '0', 0, 0), -1510854655, false, "",
                                arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                } else {
                    // Odd-sum path: the index is an offset from start rather than a multiple of
                    // it.
                    val ch = keyChars[start + position]
                    val code = try {
                        var method = ReflectionCache.lookup(2011928515)
                        if (method == null) {
                            method = ReflectionCache.resolve(
                                TextUtils.indexOf("", "", 0),
                                (TextUtils.getTrimmedLength("") + 22166).toChar(),
                                ExpandableListView.getPackedPositionType(0L) + 40, -1138790718, false, "",
                                arrayOf<Class<*>?>(Int::class.javaPrimitiveType)
                            )
                        }
                        (method as Method).invoke(null, ch.code) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Same combination step as the even branch, with the resolve arguments derived
                    // from other platform calls.
                    val index = cursor.position.toLong()
                    val seed = keySeed
                    val value = try {
                        var method = ReflectionCache.lookup(1819009410)
                        if (method == null) {
                            val absoluteGravity = Gravity.getAbsoluteGravity(0, 0)
                            val tag = (((Process.getThreadPriority(0) + 20) shr 6) + 22166).toChar()
                            val length = 40 - Color.alpha(0)
                            method = ReflectionCache.resolve(
                                absoluteGravity, tag, length, -1482745725, false, "",
                                arrayOf<Class<*>?>(
                                    Long::class.javaPrimitiveType,
                                    Long::class.javaPrimitiveType,
                                    Long::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                            )
                        }
                        (method as Method).invoke(null, code, index, seed, key.code) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Each position gets exactly one value before the cursor moves on.
                    values[position] = value
                    try {
                        var method = ReflectionCache.lookup(1845938432)
                        if (method == null) {
                            method = ReflectionCache.resolve(
                                Process.myPid() shr 22,
                                (22166 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar(),
                                Gravity.getAbsoluteGravity(0, 0) + 40, -1510854655, false, "",
                                arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            // Second pass: turns the stored longs into characters, stepping the cursor with the
            // same advance method.
            val chars = CharArray(count)
            cursor.position = 0
            while (cursor.position < count) {
                val position = cursor.position
                tempIndex = (tempState + 49) % 128
                // toInt followed by toChar keeps only the low 16 bits of each value.
                chars[position] = values[position].toInt().toChar()
                try {
                    var method = ReflectionCache.lookup(1845938432)
                    if (method == null) {
                        method = ReflectionCache.resolve(
                            Process.myTid() shr 22,
                            (TextUtils.lastIndexOf("", '0', 0, 0) + 22167).toChar(),
                            40 - Gravity.getAbsoluteGravity(0, 0), -1510854655, false, "",
                            arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The decoded text is handed back through out[0] because the function returns Unit.
            out[0] = String(chars)
        }
    }
}
