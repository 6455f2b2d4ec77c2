/*
 * Declares an empty singleton object with no members.
 */
package com.synozo.dep.digitalengagementplatform.spending.data.model

object SpendingTypes
