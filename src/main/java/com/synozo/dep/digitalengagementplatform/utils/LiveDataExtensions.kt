/*
 * List and LiveData helpers: a copy of a list with one slot replaced, and a LiveData observation
 * that fires once.
 */
package com.synozo.dep.digitalengagementplatform.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

fun <T> List<T>.updateAt(index: Int, item: T): List<T> = toMutableList().apply { set(index, item) }

/**
 * Passes the next value to [block], then stops observing.
 */
inline fun <T> LiveData<T>.observeOnce(lifecycleOwner: LifecycleOwner, crossinline block: (T) -> Unit) {
    observe(lifecycleOwner, object : Observer<T> {
        override fun onChanged(t: T) {
            block(t)
            // Removing the observer here means only the first delivered value reaches block.
            removeObserver(this)
        }
    })
}
