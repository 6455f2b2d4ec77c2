package com.synozo.dep.digitalengagementplatform.utils

import m.a.a.a.b.a_2
import m.a.a.a.b.c_2

fun String.decodeBase64(): String {
    // Replaces the two-character text \n, not real newlines, with the line separator.
    return (a_2().f(c_2.b(this))).toString(Charsets.UTF_8).replace("\\n", System.lineSeparator())
}
