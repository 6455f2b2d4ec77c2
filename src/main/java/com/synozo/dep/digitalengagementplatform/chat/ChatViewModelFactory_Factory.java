package com.synozo.dep.digitalengagementplatform.chat;

import i.a.a_2;

import kotlinx.coroutines.b0;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChatViewModelFactory_Factory implements a_2 {
  private a_2<LiveChatApi> liveChatApiProvider;

  private a_2<b0> coroutineScopeProvider;

  @Override
  public ChatViewModelFactory get() {
    // Every call builds a new factory from the current provider values. Both provider fields must
    // be non-null.
    return newInstance(liveChatApiProvider.get(), coroutineScopeProvider.get());
  }

  public static ChatViewModelFactory newInstance(LiveChatApi liveChatApi, b0 coroutineScope) {
    return new ChatViewModelFactory(liveChatApi, coroutineScope);
  }
}
