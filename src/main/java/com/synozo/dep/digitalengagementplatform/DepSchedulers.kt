/*
 * Groups the background and UI RxJava schedulers behind one injectable type.
 */
package com.synozo.dep.digitalengagementplatform

import io.reactivex.Scheduler

interface DepSchedulers {
    val io: Scheduler
    val ui: Scheduler
}
