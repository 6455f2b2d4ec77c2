/*
 * Supplies an Android WebViewClient from the module's webViewClient method. It needs no other
 * dependencies, so it stores only the module.
 */
package com.synozo.dep.digitalengagementplatform;

import android.webkit.WebViewClient;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DepApplicationModule_ProvidesWebViewClientFactory implements Provider<WebViewClient> {
  private final DepApplicationModule module;

  public DepApplicationModule_ProvidesWebViewClientFactory(DepApplicationModule module) {
    this.module = module;
  }

  public static DepApplicationModule_ProvidesWebViewClientFactory create(
      DepApplicationModule module) {
    return new DepApplicationModule_ProvidesWebViewClientFactory(module);
  }

  public static WebViewClient provideWebViewClient(DepApplicationModule instance) {
    // checkNotNull makes a null from the module fail here with a NullPointerException.
    return Preconditions.checkNotNull(instance.webViewClient(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public WebViewClient get() {
    // Each get calls into the module again, so any reuse of one client is up to the module method.
    return provideWebViewClient(module);
  }
}
