package com.synozo.dep.digitalengagementplatform.claim.ui.summary

import java.util.Date

/**
 * Defines model for displaying multiple removable filters in filter screen
 * @property birthDateText Add birthDateText argument
 * @property birthDate Add birthDate argument
 */
class MemberFilter(filterText: String, val birthDateText: String, val birthDate: Date?) : BasicFilter(filterText)
