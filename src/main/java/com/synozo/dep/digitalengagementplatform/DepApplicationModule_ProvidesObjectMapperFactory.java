/*
 * Supplies the ObjectMapper that module.createObjectMapper returns, and needs no input besides the
 * module. Each get() calls createObjectMapper again through provideObjectMapper, and a null return
 * makes Preconditions.checkNotNull throw with the fixed message.
 */
package com.synozo.dep.digitalengagementplatform;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DepApplicationModule_ProvidesObjectMapperFactory implements Provider<ObjectMapper> {
  private final DepApplicationModule module;

  public DepApplicationModule_ProvidesObjectMapperFactory(DepApplicationModule module) {
    this.module = module;
  }

  public static DepApplicationModule_ProvidesObjectMapperFactory create(
      DepApplicationModule module) {
    return new DepApplicationModule_ProvidesObjectMapperFactory(module);
  }

  /**
   * Static form that works without a factory instance, because the module is passed in explicitly.
   */
  public static ObjectMapper provideObjectMapper(DepApplicationModule module) {
    return Preconditions.checkNotNull(module.createObjectMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ObjectMapper get() {
    return provideObjectMapper(module);
  }
}
