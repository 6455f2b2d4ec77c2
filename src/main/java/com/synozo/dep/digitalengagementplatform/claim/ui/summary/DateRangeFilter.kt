package com.synozo.dep.digitalengagementplatform.claim.ui.summary

import java.util.Date

/**
 * Defines model for displaying multiple removable filters in filter screen
 * @property startDate Add startDate argument
 * @property endDate Add endDate argument
 */
class DateRangeFilter(filterText: String, val startDate: Date, val endDate: Date) : BasicFilter(filterText)
