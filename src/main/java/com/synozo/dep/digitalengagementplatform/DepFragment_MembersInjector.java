/*
 * Static helpers that inject a DepFragment's dependencies. The view-model factory is written
 * straight into a field, while the links provider goes through a setter, so any logic in
 * setLinksResourceProvider runs during injection.
 */
package com.synozo.dep.digitalengagementplatform;

import androidx.lifecycle.ViewModelProvider;

import com.synozo.dep.digitalengagementplatform.baseResource.LinksResourceProvider;

public final class DepFragment_MembersInjector {
  public static void injectViewModelFactory(DepFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectLinksResourceProvider(DepFragment instance,
      LinksResourceProvider linksResourceProvider) {
    instance.setLinksResourceProvider(linksResourceProvider);
  }
}
