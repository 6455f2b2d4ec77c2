/*
 * Names four coverage kinds: medical, dental, prescription and behavioral health.
 */
package com.synozo.dep.digitalengagementplatform.coverage.data.models_v2

enum class CoverageTypes(  ){
    MEDICAL,
    DENTAL,
    PRESCRIPTION,
    BEHAVIORAL_HEALTH
}
