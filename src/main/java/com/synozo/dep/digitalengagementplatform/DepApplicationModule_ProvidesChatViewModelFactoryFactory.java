package com.synozo.dep.digitalengagementplatform;

import com.synozo.dep.digitalengagementplatform.chat.ChatViewModelFactory;
import com.synozo.dep.digitalengagementplatform.chat.LiveChatApi;

import f.a.e_2;

import i.a.a_2;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Supplies the ChatViewModelFactory itself, which is why "Factory" appears twice in the name. It
 * needs a LiveChatApi and a CoroutineDispatcher, and every get() calls module.chatViewModelFactory
 * again.
 */
public final class DepApplicationModule_ProvidesChatViewModelFactoryFactory implements a_2 {
    private final DepApplicationModule module;
    private final a_2<LiveChatApi> liveChatApiProvider;
    private final a_2<CoroutineDispatcher> coroutineDispatcherProvider;

    public DepApplicationModule_ProvidesChatViewModelFactoryFactory(DepApplicationModule module, a_2<LiveChatApi> liveChatApiProvider,
            a_2<CoroutineDispatcher> coroutineDispatcherProvider) {
        this.module = module;
        this.liveChatApiProvider = liveChatApiProvider;
        this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    }

    public static DepApplicationModule_ProvidesChatViewModelFactoryFactory create(DepApplicationModule module,
            a_2<LiveChatApi> liveChatApiProvider, a_2<CoroutineDispatcher> coroutineDispatcherProvider) {
        return new DepApplicationModule_ProvidesChatViewModelFactoryFactory(module, liveChatApiProvider,
                coroutineDispatcherProvider);
    }

    /**
     * Static entry for callers that already hold both dependencies. The module's result passes
     * through e_2.c with the non-null message.
     */
    public static ChatViewModelFactory provideChatViewModelFactory(DepApplicationModule module, LiveChatApi liveChatApi,
            CoroutineDispatcher coroutineDispatcher) {
        return e_2.c(
                module.chatViewModelFactory(liveChatApi, coroutineDispatcher),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ChatViewModelFactory get() {
        // The API is read before the dispatcher, matching the module method's parameter order.
        return provideChatViewModelFactory(module, liveChatApiProvider.get(), coroutineDispatcherProvider.get());
    }
}
