/*
 * Four mutually exclusive states a screen switches between while it loads.
 */
package com.synozo.dep.digitalengagementplatform.utils

/**
 * What a screen shows while it loads its data: a spinner, the data, an empty message or an error.
 */
enum class ViewState {
    LOADING,
    DATA,
    EMPTY,
    ERROR
}
