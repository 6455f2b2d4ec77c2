/*
 * Turns AppBarLayout offset callbacks into three coarse states and passes only transitions to the
 * subclass's onStateChanged. Offset 0 is EXPANDED. An offset whose magnitude reaches
 * totalScrollRange is COLLAPSED, and anything in between is IDLE.
 */
package com.synozo.dep.digitalengagementplatform.components

import com.google.android.material.appbar.AppBarLayout

import kotlin.math.abs

abstract class AppBarStateChangedListener : AppBarLayout.OnOffsetChangedListener {

    enum class State {
        EXPANDED,
        COLLAPSED,
        IDLE
    }

    private var currentState = State.IDLE

    abstract fun onStateChanged(appBarLayout: AppBarLayout?, state: State)

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {

        val newState = when {
            verticalOffset == 0 -> {
                State.EXPANDED
            }
            abs(verticalOffset) >= appBarLayout.totalScrollRange -> {
                State.COLLAPSED
            }
            else -> {
                State.IDLE
            }
        }

        updateState(appBarLayout, newState)
    }

    private fun updateState(appBarLayout: AppBarLayout, newState: State) {
        // Because the state starts at IDLE, a first mid-scroll offset reports nothing, and
        // repeated offsets in the same state are never reported.
        if (currentState != newState) {
            onStateChanged(appBarLayout, newState)
        }
        currentState = newState
    }
}
