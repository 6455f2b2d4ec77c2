/*
 * Base listener whose three animation callbacks all return false, so subclasses override only the
 * events they need.
 */
package com.synozo.dep.digitalengagementplatform.components.searchview

import android.view.View

abstract class AnimationListener : AnimationUtils.AnimationListener {

    override fun onAnimationStart(view: View): Boolean = false

    override fun onAnimationEnd(view: View): Boolean = false

    override fun onAnimationCancel(view: View): Boolean = false
}
