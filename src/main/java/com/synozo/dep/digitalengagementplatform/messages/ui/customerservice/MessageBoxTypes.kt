/*
 * Declares an empty singleton object that holds no members.
 */
package com.synozo.dep.digitalengagementplatform.messages.ui.customerservice

object MessageBoxTypes
