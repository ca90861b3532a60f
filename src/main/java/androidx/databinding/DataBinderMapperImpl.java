package androidx.databinding;

/**
 * The mapper DataBindingUtil instantiates (normally generated): the app's mapper, which brings in
 * the baseAdapters and lib_base mappers through collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.example.talk_logical.DataBinderMapperImpl());
  }
}
