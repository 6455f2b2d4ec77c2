/*
 * Supplies a new LinksResourceProvider on every request, since this provider carries no scope
 * annotation.
 */
package com.synozo.dep.digitalengagementplatform

import com.synozo.dep.digitalengagementplatform.baseResource.LinksResourceProvider
import dagger.Module
import dagger.Provides

@Module
class DepApplicationLinksModule {

    @Provides
    fun provideLinksResourceProvider() = LinksResourceProvider()
}
