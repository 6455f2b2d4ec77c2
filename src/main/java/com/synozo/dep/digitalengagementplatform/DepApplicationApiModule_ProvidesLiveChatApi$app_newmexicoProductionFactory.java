package com.synozo.dep.digitalengagementplatform;

import com.synozo.dep.digitalengagementplatform.chat.LiveChatApi;

import f.a.e_2;

import i.a.a_2;

import n.u;

public final class DepApplicationApiModule_ProvidesLiveChatApi$app_newmexicoProductionFactory implements a_2<LiveChatApi> {
  private final DepApplicationApiModule module;

  private final a_2<u> retrofitProvider;

  /**
   * Stores both references without checks; a null provider fails only when get() runs.
   */
  public DepApplicationApiModule_ProvidesLiveChatApi$app_newmexicoProductionFactory(
      DepApplicationApiModule module, a_2<u> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LiveChatApi get() {
    // Every call reads retrofitProvider again and calls the module again; nothing is kept.
    return provideLiveChatApi(module, retrofitProvider.get());
  }

  public static DepApplicationApiModule_ProvidesLiveChatApi$app_newmexicoProductionFactory create(
      DepApplicationApiModule module, a_2<u> retrofitProvider) {
    return new DepApplicationApiModule_ProvidesLiveChatApi$app_newmexicoProductionFactory(module, retrofitProvider);
  }

  /**
   * Static entry point for callers that already have a u and need no provider.
   */
  public static LiveChatApi provideLiveChatApi(DepApplicationApiModule instance, u retrofit) {
    return e_2.c(instance.provideLiveChatApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
