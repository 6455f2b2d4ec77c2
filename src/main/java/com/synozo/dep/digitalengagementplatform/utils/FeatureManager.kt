/*
 * Build flags in which not-production and debug both equal the negation of the production flag.
 */
package com.synozo.dep.digitalengagementplatform.utils

@DebugOpenClass
open class FeatureManager {
    // True when the build environment is "production"
    private val production = "production" == "production"
    /**
     * Initializers run top to bottom, so this must stay below production.
     */
    private val notProduction = !isProduction()
    private val debug = isNotProduction()

    fun isNotProduction(): Boolean = notProduction

    fun isProduction(): Boolean = production

    fun isDebug(): Boolean = debug
}
