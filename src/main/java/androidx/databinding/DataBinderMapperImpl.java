/*
 * Registers the app module's mapper, so layout lookups through the merged mapper reach that
 * module's generated bindings.
 */
package androidx.databinding;

/**
 * The app's merged mapper, which DataBindingUtil creates when it loads. It hands every layout to
 * the module's mapper (and, through its dependencies, to the base adapters library's).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.synozo.dep.digitalengagementplatform.DataBinderMapperImpl());
  }
}
