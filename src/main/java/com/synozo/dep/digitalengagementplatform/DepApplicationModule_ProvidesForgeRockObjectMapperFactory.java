/*
 * Supplies an ObjectMapper from DepApplicationModule.plainObjectMapper(), separate from the
 * unwrappingObjectMapper() source used by the DIESL mapper factory. get() delegates to the static
 * provideForgeRockObjectMapper, which calls the module on each request and throws
 * NullPointerException on null.
 */
package com.synozo.dep.digitalengagementplatform;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DepApplicationModule_ProvidesForgeRockObjectMapperFactory  implements Provider<ObjectMapper> {

    private final DepApplicationModule module;

    public DepApplicationModule_ProvidesForgeRockObjectMapperFactory(DepApplicationModule module) {
        this.module = module;
    }

    /**
     * Static equivalent of the constructor.
     */
    public static DepApplicationModule_ProvidesForgeRockObjectMapperFactory create(DepApplicationModule module) {
        return new DepApplicationModule_ProvidesForgeRockObjectMapperFactory(module);
    }

    public static ObjectMapper provideForgeRockObjectMapper(DepApplicationModule module) {
        // The returned value passes through Preconditions.checkNotNull with the non-null message.
        return Preconditions.checkNotNull(module.plainObjectMapper(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ObjectMapper get() {
        // No mapper is kept here; each call goes back to the module.
        return provideForgeRockObjectMapper(this.module);
    }
}
