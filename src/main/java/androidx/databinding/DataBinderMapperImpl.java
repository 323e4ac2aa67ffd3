// What the data binding compiler would generate: DataBindingUtil instantiates this class; it joins the app's mapper.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("net.peldevia.bsms.DataBinderMapperImpl");
  }
}
