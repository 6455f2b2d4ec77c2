package com.synozo.dep.digitalengagementplatform.claim.ui.summary

/**
 * A filter value whose equality and hash use only filterText, so extraText never affects matching
 * in sets, maps or lookups.
 */
open class BasicFilter(val filterText: String, var extraText: String? = null) {
    override fun equals(other: Any?): Boolean {
        return if (other is BasicFilter)
            other.filterText == this.filterText
        else
            false
    }

    override fun hashCode(): Int {
        return filterText.hashCode()
    }
}
