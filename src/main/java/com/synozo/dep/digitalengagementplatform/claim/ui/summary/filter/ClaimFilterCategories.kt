/*
 * Five claim filter groups; values() and ordinal follow this declaration order.
 */
package com.synozo.dep.digitalengagementplatform.claim.ui.summary.filter

/**
 * The groups a claim filter belongs to. Being an enum, it is Serializable and can be a nav argument.
 */
enum class ClaimFilterCategories {
    STATUS,
    TYPE,
    PROVIDER,
    MEMBER,
    DATE_RANGE
}
