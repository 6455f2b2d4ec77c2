/*
 * Five screen modes; LOGIN_AND_SPINNER is the only combined one.
 */
package com.synozo.dep.digitalengagementplatform.login

/**
 * What LoginActivity shows: the form, the spinner, both, the loading video or the error view.
 */
enum class LoginViewState {
    LOGIN,
    SPINNER,
    LOGIN_AND_SPINNER,
    LOADING_VIDEO,
    ERROR
}
