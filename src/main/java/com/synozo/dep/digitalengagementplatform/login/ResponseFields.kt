package com.synozo.dep.digitalengagementplatform.login

/**
 * Collection of keys/fields of different responses
 */
object ResponseFields {
}
