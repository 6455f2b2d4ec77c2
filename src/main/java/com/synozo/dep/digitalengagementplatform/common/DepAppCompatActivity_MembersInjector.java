/*
 * Assigns the ViewModelProvider.Factory and LinksResourceProvider fields of a DepAppCompatActivity
 * directly; getLinksResourceProvider creates its own provider when the second one was never
 * assigned.
 */
package com.synozo.dep.digitalengagementplatform.common;

import androidx.lifecycle.ViewModelProvider;

import com.synozo.dep.digitalengagementplatform.baseResource.LinksResourceProvider;

public final class DepAppCompatActivity_MembersInjector {
  public static void injectViewModelFactory(DepAppCompatActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectLinksResourceProvider(DepAppCompatActivity instance,
      LinksResourceProvider linksResourceProvider) {
    instance.linksResourceProvider = linksResourceProvider;
  }
}
