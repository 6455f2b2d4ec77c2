/*
 * Declares ViewModelStateListener, an interface that has no members to implement.
 */
package com.synozo.dep.digitalengagementplatform.preferences.viewModel

interface ViewModelStateListener
