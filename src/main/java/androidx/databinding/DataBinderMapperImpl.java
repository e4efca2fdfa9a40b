package androidx.databinding;

/**
 * The app's data-binding mapper: DataBindingUtil creates this class by name to turn a
 * data-binding layout into its binding. No annotation processor runs in this build, so it is
 * written in the form the library's generator gives it. It merges the library adapters' mapper
 * with the mappers of the modules that hold data-binding layouts (the room dialogs, the main
 * module's relation dialogs); a module's mapper is found by its package when one of its layouts
 * is first asked for.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    addMapper("com.star.cosmo.room");
    addMapper("com.star.cosmo.main");
    addMapper("com.star.cosmo.mine");
  }
}
