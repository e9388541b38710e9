package androidx.databinding;

/**
 * Written by hand in place of the root mapper the data-binding compiler generates, which
 * DataBindingUtil creates. Adding the app's mapper also adds, through collectDependencies, the
 * mappers of the libraries it uses.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.garnotra.android.companion.DataBinderMapperImpl());
  }
}
