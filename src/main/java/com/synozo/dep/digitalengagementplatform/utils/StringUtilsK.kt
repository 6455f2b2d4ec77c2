/*
 * Decodes Base64 into UTF-8 text, then turns each literal backslash-n pair into the platform line
 * separator.
 */
package com.synozo.dep.digitalengagementplatform.utils

import org.apache.commons.codec.binary.Base64
import org.apache.commons.codec.binary.StringUtils

fun String.decodeBase64(): String {
    return (Base64().decode(StringUtils.getBytesUtf8(this))).toString(Charsets.UTF_8).replace("\\n", System.lineSeparator())
}
