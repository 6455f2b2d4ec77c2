package com.synozo.dep.digitalengagementplatform.findcarenow.utils

import com.synozo.dep.digitalengagementplatform.findcarenow.data.models.Coordinates
import e.a.a.a.e_2

internal class TemplateLinkUtils {
    companion object {
        /**
         * href may be null; coordinates go in under the keys latitude and longitude.
         */
        fun buildLink(href: String?, coordinates: Coordinates): String = e_2.j(href)
            .u("latitude", coordinates.latitude)
            .u("longitude", coordinates.longitude)
            .d()
    }
}
