package com.synozo.dep.digitalengagementplatform

import javax.inject.Scope

/**
 * Scope of the application component: a binding marked with it is created once per component.
 */
@Scope
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class ApplicationScope
