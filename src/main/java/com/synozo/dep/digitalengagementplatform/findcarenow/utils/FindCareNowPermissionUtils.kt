/*
 * Internal class with an empty companion object and no other members.
 */
package com.synozo.dep.digitalengagementplatform.findcarenow.utils

internal class FindCareNowPermissionUtils {
    companion object
}
