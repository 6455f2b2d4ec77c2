package com.synozo.dep.digitalengagementplatform.findcarenow.utils

import com.synozo.dep.digitalengagementplatform.findcarenow.data.models.Coordinates
import com.damnhandy.uri.template.UriTemplate

internal class TemplateLinkUtils {
    companion object {
        /**
         * Expands href as a URI template with its latitude and longitude variables filled from
         * coordinates, and returns the resulting link string.
         */
        fun buildLink(href: String?, coordinates: Coordinates): String = UriTemplate.fromTemplate(href)
            .set("latitude", coordinates.latitude)
            .set("longitude", coordinates.longitude)
            .expand()
    }
}
