/*
 * Defines a state source with two operations: reading the current SdkState and resolving a key
 * against an array of candidate states. StateSet supplies one shared candidate array, PRIMARY then
 * SECONDARY. DefaultsBridge.resolveStateWithDefaults forwards to a given manager's resolveState,
 * clearing the key when bit 2 of the mask is set. When its final argument is non-null, it instead
 * throws an UnsupportedOperationException whose message decryptInto builds from the shared static
 * char table. The static counters in DefaultsBridge are stepped modulo 128 on calls and shared by
 * every caller.
 */
package com.daltadex.connect.core.internal.states;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.daltadex.connect.core.IndexHolder;
import com.daltadex.connect.core.MethodCache;

import java.lang.reflect.Method;

public interface SdkStateManager {
    /**
     * Gives every implementer access to the single StateSet instance through the interface itself.
     */
    StateSet STATE_SET = StateSet.INSTANCE;

    final class StateSet {
        static final StateSet INSTANCE = new StateSet();
        /**
         * getStates hands out this same array, not a copy, so a caller that writes into it changes
         * the order seen by every later caller.
         */
        private static final SdkStates.SdkState[] STATES = {SdkStates.SdkState.PRIMARY, SdkStates.SdkState.SECONDARY};

        /**
         * The private constructor keeps INSTANCE the only StateSet.
         */
        private StateSet() {
        }

        public final SdkStates.SdkState[] getStates() {
            return STATES;
        }
    }

    abstract class DefaultsBridge {
        /**
         * These counters are read and rewritten modulo 128 by both static methods, so their values
         * depend on the order of earlier calls.
         */
        private static int bridgeCounter;
        private static int bridgeSlot = 1, slotOffset = 1, nextSlot;
        /**
         * decryptInto reads this table; it transforms a per-call copy and never writes the table
         * back.
         */
        private static char[] encodedChars = {};

        // Decodes a string from the shared char table using offset, length, shift and rotation from params.
        private static void decryptInto(boolean reverse, String input, int[] params, Object[] output) {
            try {
                int i = slotOffset + 25;
                nextSlot = i % 128;
                if (i % 2 != 0) {
                    int trap = 78 / 0;
                }
                // Input is read as ISO-8859-1, one byte per char; a null input leaves inputBytes
                // null, and the per-position pass below is then skipped.
                byte[] inputBytes = (i % 2 != 0 ? input == null : input == null) ? null : input.getBytes("ISO-8859-1");
                IndexHolder dh = new IndexHolder();
                // params must hold at least four values in this order: offset, length, shift,
                // rotateBy.
                int offset = params[0], length = params[1], shift = params[2],
                        rotateBy = params[3];
                char[] base = encodedChars;
                // Each table char goes through the cached one-int method, and the result lands in
                // a fresh copy.
                if (base != null) {
                    int baseLength = base.length;
                    char[] baseCopy = new char[baseLength];
                    int baseIdx = 0;
                    for (; baseIdx < baseLength; ) {
                        int branch = slotOffset + 87;
                        nextSlot = branch % 128;
                        char baseChar = base[baseIdx];
                        if (branch % 2 != 0) {
                            try {
                                // The same id is looked up first and created only on a miss, so
                                // later calls reuse the cached method.
                                Object shortHash = MethodCache.getCachedMethod(-1132646144);
                                if (shortHash == null)
                                    shortHash = MethodCache.createMethod(MotionEvent.axisFromString("") + 1, (char) (43948 - TextUtils.indexOf("", "", 0)), TextUtils.indexOf("", '0', 0) + 37, 2090139809, false, "", new Class[]{int.class});
                                baseChar = (Character) ((Method) shortHash).invoke(null, (int) baseChar);
                            } catch (Throwable t) {
                                // Reflective invoke wraps failures; rethrowing the cause surfaces
                                // the original error, and without a cause the wrapper itself is
                                // rethrown.
                                Throwable realError = t.getCause();
                                if (realError != null) throw realError;
                                throw t;
                            }
                            // This path stores the character without advancing the index.
                            baseCopy[baseIdx] = baseChar;
                            continue;
                        }
                        try {
                            Object shortHash = MethodCache.getCachedMethod(-1132646144);
                            if (shortHash == null) {
                                int argb = android.graphics.Color.argb(0, 0, 0, 0), keyOffset = TextUtils.indexOf("", "") + 43948;
                                float optLevel = PointF.length(0, 0);
                                shortHash = MethodCache.createMethod(argb, (char) keyOffset, (int) (36 + (optLevel > 0 ? 1 : (optLevel == 0 ? 0 : -1))), 2090139809, false, "", new Class[]{int.class});
                            }
                            baseChar = (Character) ((Method) shortHash).invoke(null, (int) baseChar);
                        } catch (Throwable t) {
                            Throwable realError = t.getCause();
                            if (realError != null) throw realError;
                            throw t;
                        }
                        baseCopy[baseIdx++] = baseChar;
                    }
                    base = baseCopy;
                }
                char[] seg = new char[length];
                // Takes length chars starting at offset, so offset plus length must not exceed the
                // table length.
                System.arraycopy(base, offset, seg, 0, length);
                // Each input byte selects the method for its position: a byte equal to 1 picks one
                // two-argument method, any other value picks another. Both receive the segment
                // char and the previously produced char, which is 0 at position 0. Input must
                // therefore have at least length bytes.
                if (inputBytes != null) {
                    char[] decoded = new char[length];
                    dh.index = 0;
                    char accum = 0;
                    while (true) {
                        int j = dh.index;
                        // Once every position is filled, the produced chars replace the copied
                        // segment.
                        if (j >= length) {
                            seg = decoded;
                            break;
                        }
                        if (inputBytes[j] == 1) {
                            slotOffset = (nextSlot + 97) % 128;
                            char target = seg[j];
                            try {
                                Object pairMethod = MethodCache.getCachedMethod(1120334755);
                                if (pairMethod == null) {
                                    int first = TextUtils.indexOf("", '0') + 1;
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    char key = (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 43947);
                                    int third = (android.os.Process.myTid() >> 22) + 36;
                                    pairMethod = MethodCache.createMethod(first, key, third, -2110864894, false, "", new Class[]{int.class, int.class});
                                }
                                decoded[j] = (Character) ((Method) pairMethod).invoke(null, (int) target, (int) accum);
                            } catch (Throwable t) {
                                Throwable realError = t.getCause();
                                if (realError != null) throw realError;
                                throw t;
                            }
                        } else {
                            char target = seg[j];
                            try {
                                Object pairMethod = MethodCache.getCachedMethod(-719066661);
                                if (pairMethod == null) {
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    int first = 1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                                    char key = (char) (43948 - (ViewConfiguration.getScrollBarSize() >> 8));
                                    int third = 36 - View.MeasureSpec.makeMeasureSpec(0, 0);
                                    pairMethod = MethodCache.createMethod(first, key, third, 365680762, false, "", new Class[]{int.class, int.class});
                                }
                                decoded[j] = (Character) ((Method) pairMethod).invoke(null, (int) target, (int) accum);
                            } catch (Throwable t) {
                                Throwable realError = t.getCause();
                                if (realError != null) throw realError;
                                throw t;
                            }
                        }
                        // The char just produced becomes the accumulator for the next position.
                        accum = decoded[dh.index];
                        try {
                            Object stepMethod = MethodCache.getCachedMethod(-1350502168);
                            if (stepMethod == null) {
                                stepMethod = MethodCache.createMethod(TextUtils.getOffsetAfter("", 0),
                                        (char) (43948 - (ViewConfiguration.getLongPressTimeout() >> 16)),
                                        Drawable.resolveOpacity(0, 0) + 36, 1869138249, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) stepMethod).invoke(null, dh, dh);
                        } catch (Throwable t) {
                            Throwable realError = t.getCause();
                            if (realError != null) throw realError;
                            throw t;
                        }
                    }
                }
                char[] reordered = seg;
                // This rotates left by rotateBy, which must not exceed length. For example, with
                // length 5 and rotateBy 2, "abcde" first has "ab" copied to positions 3–4 and then
                // "cde" copied to 0–2, giving "cdeab".
                if (rotateBy > 0) {
                    char[] rotated = new char[length];
                    System.arraycopy(reordered, 0, rotated, 0, length);
                    int index = length - rotateBy;
                    System.arraycopy(rotated, 0, reordered, index, rotateBy);
                    System.arraycopy(rotated, rotateBy, reordered, 0, index);
                }
                // Reversal runs after rotation, so "cdeab" becomes "baedc".
                if (reverse) {
                    char[] reversed = new char[length];
                    for (int r = 0; r < length; r++) {
                        dh.index = r;
                        char rv = reordered[length - dh.index - 1];
                        reversed[r] = rv;
                    }
                    reordered = reversed;
                }
                // Subtracts shift (params[2]) from every char; for example, shift 3 turns 'd' into
                // 'a'.
                if (shift > 0) {
                    for (dh.index = 0; dh.index < length; dh.index++) {
                        char shifted = reordered[dh.index];
                        nextSlot = (slotOffset + 115) % 128;
                        reordered[dh.index] = (char) (shifted - params[2]);
                    }
                }
                String result = new String(reordered);
                slotOffset = (nextSlot + 47) % 128;
                // The caller must pass an output array with at least one slot, and the string is
                // returned through slot 0.
                output[0] = result;
            } catch (Throwable t) {
                // Any throwable, checked ones included, propagates unchanged instead of being
                // wrapped.
                throw sneakyThrow(t);
            }
        }

        // Bit 2 of the mask replaces the current state with its default (null).
        public static SdkStates.SdkState resolveStateWithDefaults(SdkStateManager SdkStateManager, SdkStates.SdkState[] availableStates,
                                                                  SdkStates.SdkState current, int mask, Object unused) {
            // Steps the shared counters modulo 128 before any other work.
            int bitOffset = bridgeCounter;
            int bitMask = bitOffset + 95;
            int slot = bitMask % 128;
            bridgeSlot = slot;
            if (bitMask % 2 == 0) {
                throw null;
            }
            // Only a null final argument reaches resolveState. Mask 2 or 3 clears current, while
            // mask 0 or 1 keeps it.
            if (unused == null) {
                if ((mask & 2) != 0) {
                    slot += 7;
                    bridgeCounter = slot % 128;
                    if (slot % 2 != 0) {
                        int trap = 38 / 0;
                    }
                    current = null;
                }
                // Delegates to the supplied manager, passing the candidate array and the possibly
                // null key.
                return SdkStateManager.resolveState(availableStates, current);
            }
            // A non-null final argument gets an interned message from decryptInto and ends in
            // UnsupportedOperationException.
            int[] params = {};
            Object[] out = new Object[1];
            decryptInto(false, "", params, out);
            String decrypted = ((String) out[0]).intern();
            throw new UnsupportedOperationException(decrypted);
        }

        /**
         * The cast to T is erased at runtime, so the throwable is rethrown as is, checked or not.
         * The RuntimeException return type only lets callers write "throw sneakyThrow(t)"; the
         * method never returns normally.
         */
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }


    SdkStates.SdkState getCurrentState();

    /**
     * The candidate array (named currentState) comes first and the key second, matching how
     * DefaultsBridge calls it.
     */
    SdkStates.SdkState resolveState(SdkStates.SdkState[] currentState, SdkStates.SdkState stateKey);
}
