package com.synozo.dep.digitalengagementplatform.preferences.model

/**
 * An enum to categorise the type of contact being edited, be it Email, Mobile Phone, or Primary Phone
 * contact.
 */
enum class EditContactType {

    EMAIL,

    MOBILE_PHONE,

    PRIMARY_PHONE
}
