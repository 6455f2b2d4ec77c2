/*
 * Supplies a LiveChatApi from DepApplicationApiModule.provideLiveChatApi using a Retrofit fetched
 * from the injected provider.
 */
package com.synozo.dep.digitalengagementplatform;

import com.synozo.dep.digitalengagementplatform.chat.LiveChatApi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DepApplicationApiModule_ProvidesLiveChatApi$app_newmexicoProductionFactory implements Provider<LiveChatApi> {
  private final DepApplicationApiModule module;

  /**
   * Consulted on every get(); a null provider is not caught until then.
   */
  private final Provider<Retrofit> retrofitProvider;

  public DepApplicationApiModule_ProvidesLiveChatApi$app_newmexicoProductionFactory(
      DepApplicationApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Delegates to the static method, so get() and direct callers share one null check and neither
   * caches the result.
   */
  @Override
  public LiveChatApi get() {
    return provideLiveChatApi(module, retrofitProvider.get());
  }

  public static DepApplicationApiModule_ProvidesLiveChatApi$app_newmexicoProductionFactory create(
      DepApplicationApiModule module, Provider<Retrofit> retrofitProvider) {
    return new DepApplicationApiModule_ProvidesLiveChatApi$app_newmexicoProductionFactory(module, retrofitProvider);
  }

  /**
   * Static entry point for callers that already have a Retrofit and need no provider.
   */
  public static LiveChatApi provideLiveChatApi(DepApplicationApiModule instance, Retrofit retrofit) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message
    // instead.
    return Preconditions.checkNotNull(instance.provideLiveChatApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
