/*
 * Exposes DepApplicationModule.chatViewModelFactory as a Provider of ChatViewModelFactory. The
 * factory keeps the module with providers for a LiveChatApi and a Kotlin CoroutineDispatcher.
 * get() resolves both and passes them, in that order, to the static provideChatViewModelFactory,
 * which invokes the module and turns a null result into a NullPointerException. Nothing is cached,
 * so repeated get() calls yield whatever the module returns each time.
 */
package com.synozo.dep.digitalengagementplatform;

import com.synozo.dep.digitalengagementplatform.chat.ChatViewModelFactory;
import com.synozo.dep.digitalengagementplatform.chat.LiveChatApi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DepApplicationModule_ProvidesChatViewModelFactoryFactory implements Provider<ChatViewModelFactory> {
    private final DepApplicationModule module;
    private final Provider<LiveChatApi> liveChatApiProvider;
    /**
     * Resolved anew on each get(), so the dispatcher's lifetime is set by this provider, not by
     * the factory.
     */
    private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

    public DepApplicationModule_ProvidesChatViewModelFactoryFactory(DepApplicationModule module, Provider<LiveChatApi> liveChatApiProvider,
            Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
        this.module = module;
        this.liveChatApiProvider = liveChatApiProvider;
        this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    }

    /**
     * Static equivalent of the constructor, taking the same three arguments.
     */
    public static DepApplicationModule_ProvidesChatViewModelFactoryFactory create(DepApplicationModule module,
            Provider<LiveChatApi> liveChatApiProvider, Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
        return new DepApplicationModule_ProvidesChatViewModelFactoryFactory(module, liveChatApiProvider,
                coroutineDispatcherProvider);
    }

    /**
     * Static entry for callers that already hold both dependencies. The module's result passes
     * through Preconditions.checkNotNull with the non-null message.
     */
    public static ChatViewModelFactory provideChatViewModelFactory(DepApplicationModule module, LiveChatApi liveChatApi,
            CoroutineDispatcher coroutineDispatcher) {
        return Preconditions.checkNotNull(
                module.chatViewModelFactory(liveChatApi, coroutineDispatcher),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ChatViewModelFactory get() {
        // Both providers are queried on every call, the API before the dispatcher.
        return provideChatViewModelFactory(module, liveChatApiProvider.get(), coroutineDispatcherProvider.get());
    }
}
