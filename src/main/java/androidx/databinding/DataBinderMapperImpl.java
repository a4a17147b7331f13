package androidx.databinding;

/**
 * The app's mapper, which DataBindingUtil loads by name; the app module's mapper brings in its
 * dependencies' mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  /**
   * Only the app package's mapper is added; any other mapper has to be added here the same way.
   */
  DataBinderMapperImpl() {
    addMapper(new com.dalvedor.picturesofthecamera.DataBinderMapperImpl());
  }
}
