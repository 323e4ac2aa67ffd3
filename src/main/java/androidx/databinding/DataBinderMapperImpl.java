// What the data binding compiler would generate: DataBindingUtil instantiates this class; it joins the app's mapper.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // A feature package: the runtime loads its DataBinderMapperImpl by name.
    addMapper("net.peldevia.bsms");
    // Adds the app's own generated mapper directly as an instance, next to the one registered
    // above by package name.
    addMapper(new net.peldevia.bsms.TodoDataBinderMapperImpl());
  }
}
