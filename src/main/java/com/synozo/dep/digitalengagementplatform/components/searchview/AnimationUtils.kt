/*
 * Two fades built on ViewPropertyAnimator that share one listener wrapper. The caller may take
 * over start, end and cancel; otherwise the view ends in the fade's final visibility at full
 * alpha.
 */
package com.synozo.dep.digitalengagementplatform.components.searchview

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

/**
 * Fades used by MessageSearchView to show and hide itself.
 */
object AnimationUtils {

    const val ANIMATION_DURATION_MEDIUM = 250L

    /**
     * Told when a fade starts, ends or is cancelled. Each returns whether it handled the event;
     * when it did not, the fade applies its own default (the view's final visibility).
     */
    interface AnimationListener {
        fun onAnimationStart(view: View): Boolean
        fun onAnimationEnd(view: View): Boolean
        fun onAnimationCancel(view: View): Boolean
    }

    @JvmStatic
    fun fadeInView(view: View, duration: Long, listener: AnimationListener?) {
        // Starting from transparent and visible lets the fade show from nothing even if the view
        // was GONE.
        view.alpha = 0f
        view.visibility = View.VISIBLE
        view.animate().alpha(1f).setDuration(duration).setListener(fadeListener(view, listener, View.VISIBLE))
    }

    @JvmStatic
    fun fadeOutView(view: View, duration: Long, listener: AnimationListener?) {
        view.animate().alpha(0f).setDuration(duration).setListener(fadeListener(view, listener, View.GONE))
    }

    private fun fadeListener(view: View, listener: AnimationListener?, endVisibility: Int) =
        object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                listener?.onAnimationStart(view)
            }

            override fun onAnimationEnd(animation: Animator) {
                // The animator keeps its listener for later animate() calls on this view, so the
                // listener is cleared once the fade ends.
                view.animate().setListener(null)
                // A null listener, or one returning false, gets the default: e.g. a fade-out ends
                // GONE with alpha reset to 1, ready to be shown again plainly.
                if (listener?.onAnimationEnd(view) != true) {
                    view.visibility = endVisibility
                    view.alpha = 1f
                }
            }

            override fun onAnimationCancel(animation: Animator) {
                if (listener?.onAnimationCancel(view) != true) {
                    view.visibility = endVisibility
                    view.alpha = 1f
                }
            }
        }
}
