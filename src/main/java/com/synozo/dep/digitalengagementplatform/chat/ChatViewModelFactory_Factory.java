/*
 * Supplies ChatViewModelFactory objects from two injected providers. get() asks each provider for
 * a fresh value on every call and passes both values to newInstance, which callers can also use
 * directly with ready-made arguments.
 */
package com.synozo.dep.digitalengagementplatform.chat;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChatViewModelFactory_Factory implements Provider<ChatViewModelFactory> {
  private Provider<LiveChatApi> liveChatApiProvider;

  // Yields the CoroutineDispatcher passed to ChatViewModelFactory as its second argument.
  private Provider<CoroutineDispatcher> coroutineScopeProvider;

  public ChatViewModelFactory_Factory(
      Provider<LiveChatApi> liveChatApiProvider,
      Provider<CoroutineDispatcher> coroutineScopeProvider) {
    this.liveChatApiProvider = liveChatApiProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public ChatViewModelFactory get() {
    return newInstance(liveChatApiProvider.get(), coroutineScopeProvider.get());
  }

  public static ChatViewModelFactory newInstance(LiveChatApi liveChatApi, CoroutineDispatcher coroutineScope) {
    return new ChatViewModelFactory(liveChatApi, coroutineScope);
  }
}
