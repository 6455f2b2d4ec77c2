/*
 * Supplies an ObjectMapper taken from DepApplicationModule.unwrappingObjectMapper(), not from
 * plainObjectMapper(), which the ForgeRock mapper factory uses. get() routes through the static
 * provideDIESLObjectMapper, which calls the module each time.
 */
package com.synozo.dep.digitalengagementplatform;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DepApplicationModule_ProvidesDIESLObjectMapperFactory implements Provider<ObjectMapper> {

    private final DepApplicationModule module;

    public DepApplicationModule_ProvidesDIESLObjectMapperFactory(DepApplicationModule module) {
        this.module = module;
    }

    /**
     * Static equivalent of the constructor.
     */
    public static DepApplicationModule_ProvidesDIESLObjectMapperFactory create(DepApplicationModule module) {
        return new DepApplicationModule_ProvidesDIESLObjectMapperFactory(module);
    }

    /**
     * The returned value passes through Preconditions.checkNotNull with the non-null message.
     */
    public static ObjectMapper provideDIESLObjectMapper(DepApplicationModule module) {
        return Preconditions.checkNotNull(module.unwrappingObjectMapper(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ObjectMapper get() {
        // Each call reaches the module again; nothing is memoized in this factory.
        return provideDIESLObjectMapper(this.module);
    }
}
