/*
 * Declares a Kotlin singleton object, created once on first access.
 */
package com.synozo.dep.digitalengagementplatform.spending.util

object SpendingBundleConstants
