/*
 * Binds RxJava schedulers: one DepSchedulers object pairing the shared IO pool with the Android
 * main thread, and its io scheduler alone, so a bare Scheduler injection always resolves to IO.
 */
package com.synozo.dep.digitalengagementplatform

import dagger.Module
import dagger.Provides
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

@Module
class DepApplicationSchedulerModule {

    @Provides @ApplicationScope
    fun provideIo(depSchedulers: DepSchedulers) = depSchedulers.io

    @Provides @ApplicationScope
    fun providesDepSchedulers()= object: DepSchedulers {
        override val io: Scheduler = Schedulers.io()
        override val ui: Scheduler = AndroidSchedulers.mainThread()
    }
}
