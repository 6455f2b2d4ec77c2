package com.synozo.dep.digitalengagementplatform.covid19;

/**
 * Writes the factory directly into covid19ViewModelFactory, so that field must stay non-private in this
 * package.
 */
public final class Covid19Activity_MembersInjector {
  public static void injectViewModelFactory(Covid19Activity instance,
      Covid19ViewModelFactory viewModelFactory3) {
    instance.covid19ViewModelFactory = viewModelFactory3;
  }
}
