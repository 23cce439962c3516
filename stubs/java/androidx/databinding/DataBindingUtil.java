// Stand-in for androidx.databinding:databinding-runtime (not served): inflates a data-bound
// layout and creates its binding through the app's mapper.
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class DataBindingUtil {
  private static final DataBinderMapper MAPPER = new DataBinderMapperImpl();
  private static DataBindingComponent defaultComponent;

  private DataBindingUtil() {
  }

  public static DataBindingComponent getDefaultComponent() {
    return defaultComponent;
  }

  public static void setDefaultComponent(DataBindingComponent component) {
    defaultComponent = component;
  }

  public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
      boolean attachToParent) {
    return inflate(inflater, layoutId, parent, attachToParent, defaultComponent);
  }

  @SuppressWarnings("unchecked")
  public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
      boolean attachToParent, DataBindingComponent component) {
    boolean useParent = parent != null && attachToParent;
    int before = useParent ? parent.getChildCount() : 0;
    View view = inflater.inflate(layoutId, parent, attachToParent);
    // The library binds every child this inflate added (several for a merge layout) through the
    // View[] mapper; this stub binds only the first one.
    if (useParent) view = parent.getChildAt(before);
    return (T) bind(view, component, layoutId);
  }

  public static <T extends ViewDataBinding> T bind(View root) {
    return bind(root, defaultComponent);
  }

  @SuppressWarnings("unchecked")
  public static <T extends ViewDataBinding> T bind(View root, DataBindingComponent component) {
    T binding = getBinding(root);
    if (binding != null) return binding;
    Object tag = root.getTag();
    int layoutId = tag instanceof String ? MAPPER.getLayoutId((String) tag) : 0;
    if (layoutId == 0) throw new IllegalArgumentException("View is not a binding layout. Tag: " + tag);
    return (T) MAPPER.getDataBinder(component, root, layoutId);
  }

  @SuppressWarnings("unchecked")
  static <T extends ViewDataBinding> T bind(View root, DataBindingComponent component, int layoutId) {
    return (T) MAPPER.getDataBinder(component, root, layoutId);
  }

  @SuppressWarnings("unchecked")
  public static <T extends ViewDataBinding> T getBinding(View view) {
    return (T) ViewDataBinding.getBinding(view);
  }

  public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
    return setContentView(activity, layoutId, defaultComponent);
  }

  public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId,
      DataBindingComponent component) {
    activity.setContentView(layoutId);
    ViewGroup content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
    // The library binds all added children when there are several; this stub binds only the
    // content view's last child.
    return bind(content.getChildAt(content.getChildCount() - 1), component, layoutId);
  }
}
