/*
 * Hands the language preferences screen its view model factory by assigning the field directly,
 * with no check for null.
 */
package com.synozo.dep.digitalengagementplatform.settings.language.ui;

import com.synozo.dep.digitalengagementplatform.settings.language.viewmodel.LanguagePreferencesViewModelFactory;

public final class LanguagePreferencesFragment_MembersInjector {
  public static void injectViewModelFactory(LanguagePreferencesFragment instance,
      LanguagePreferencesViewModelFactory viewModelFactory) {
    instance.languagePreferencesViewModelFactory = viewModelFactory;
  }
}
