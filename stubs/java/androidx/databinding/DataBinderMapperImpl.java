// Stand-in for the mapper that the data-binding compiler generates for the app: it asks the
// app's own mapper (com.pelnotor.nicaifu.DataBinderMapperImpl, found by name) and each mapper
// that one depends on.
package androidx.databinding;

import android.view.View;
import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the library's, neither Parcelable nor Serializable.
 */
class DataBinderMapperImpl extends DataBinderMapper {
  private static final String APP_MAPPER = "com.pelnotor.nicaifu.DataBinderMapperImpl";
  private final List<DataBinderMapper> mappers = new ArrayList<>();

  DataBinderMapperImpl() {
    try {
      add((DataBinderMapper) Class.forName(APP_MAPPER).getDeclaredConstructor().newInstance());
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException("no data-binding mapper " + APP_MAPPER, e);
    }
  }

  /**
   * Unlike the library's merged mapper, which adds each mapper class only once, this recursion
   * adds a dependency again for every mapper that lists it.
   */
  private void add(DataBinderMapper mapper) {
    mappers.add(mapper);
    for (DataBinderMapper dependency : mapper.collectDependencies()) add(dependency);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    for (DataBinderMapper mapper : mappers) {
      ViewDataBinding binding = mapper.getDataBinder(component, view, layoutId);
      if (binding != null) return binding;
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    for (DataBinderMapper mapper : mappers) {
      ViewDataBinding binding = mapper.getDataBinder(component, views, layoutId);
      if (binding != null) return binding;
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    for (DataBinderMapper mapper : mappers) {
      int id = mapper.getLayoutId(tag);
      if (id != 0) return id;
    }
    return 0;
  }

  @Override
  public String convertBrIdToString(int id) {
    for (DataBinderMapper mapper : mappers) {
      String name = mapper.convertBrIdToString(id);
      if (name != null) return name;
    }
    return null;
  }
}
