/*
 * Kinds of search failure: a 404 maps to PHARMACY_NOT_FOUND, and every other failure maps to
 * ERROR.
 */
package com.synozo.dep.digitalengagementplatform.pharmacy.search

enum class PharmacySearchError {
    PHARMACY_NOT_FOUND, ERROR
}
