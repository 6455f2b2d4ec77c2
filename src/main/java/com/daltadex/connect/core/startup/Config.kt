package com.daltadex.connect.core.startup

/**
 * Configuration holder for the SDK.
 *
 * This class stores the app ID, client key and environment settings,
 * together with an optional region and a flag.
 *
 * @property appId The unique identifier for the app
 * @property clientKey The client key of the app
 * @property environment The target environment
 * @property region Optional region specification
 * @property enabled Boolean flag, false by default
 *
 */
class Config(appId: String, clientKey: String, environment: Environment) {

    /**
     * Client key of the app.
     */
    val clientKey: String

    /**
     * Target environment for SDK operations.
     *
     */
    val environment: Environment

    /**
     * Application identifier for the SDK.
     */
     var appId: String

    /**
     * Optional region specification.
     */
    var region: String? = null

    /**
     * Defaults to false and is never set by the constructor.
     */
    var enabled: Boolean = false

    /**
     * appId can be reassigned later; clientKey and environment cannot.
     */
    init {
        this.clientKey = clientKey
        this.environment = environment
        this.appId = appId
    }

    override fun toString(): String {
        // Only appId and clientKey are printed; region, environment and enabled are left out.
        return "Config(appId='$appId', clientKey='$clientKey')"
    }
}
