/*
 * Enumerates four spending account types, each carrying a lowercase string value.
 */
package com.synozo.dep.digitalengagementplatform.spending.data.model

enum class SpendingAccountTypesEnum(val value: String) {

    HSA("hsa"),
    FSA("fsa"),
    HCA("hca"),
    HRA("hra")
}
