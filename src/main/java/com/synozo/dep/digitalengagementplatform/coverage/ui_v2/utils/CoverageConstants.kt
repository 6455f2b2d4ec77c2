/*
 * Declares an empty singleton object that has no members.
 */
package com.synozo.dep.digitalengagementplatform.coverage.ui_v2.utils

object CoverageConstants
