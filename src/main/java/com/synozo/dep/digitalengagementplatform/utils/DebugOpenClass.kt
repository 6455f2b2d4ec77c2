package com.synozo.dep.digitalengagementplatform.utils

/**
 * Marks a class that is left open in debug builds so tests can subclass or mock it.
 */
@Target(AnnotationTarget.CLASS)
annotation class DebugOpenClass
