/*
 * Declares an empty singleton object with no members or behavior.
 */
package com.synozo.dep.digitalengagementplatform.common

@Suppress("unused")
object States
