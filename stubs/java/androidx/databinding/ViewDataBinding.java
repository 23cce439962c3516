// Stand-in for androidx.databinding:databinding-runtime (not served): the base of the generated
// binding classes. It maps a layout's tagged views into the array that the generated
// constructors read, schedules executeBindings on the main thread after a change, watches the
// observables that a binding registers and hands included layouts to their own bindings.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBinding;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

public abstract class ViewDataBinding extends BaseObservable implements ViewBinding {
  private static final String BINDING_PREFIX = "binding_";
  private static final String LAYOUT_PREFIX = "layout";
  /** Each root view's binding, as the real runtime keeps it in a view tag. */
  private static final Map<View, ViewDataBinding> BINDINGS = Collections.synchronizedMap(new WeakHashMap<>());

  private final View root;
  private final Observable[] registered;
  private final Observable.OnPropertyChangedCallback[] listeners;
  private ViewDataBinding containingBinding;
  private LifecycleOwner lifecycleOwner;
  private boolean pendingRebind;
  private final Runnable rebind = () -> {
    synchronized (this) {
      pendingRebind = false;
    }
    executePendingBindings();
  };

  protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
    this.root = root;
    this.registered = new Observable[localFieldCount];
    this.listeners = new Observable.OnPropertyChangedCallback[localFieldCount];
  }

  public abstract void invalidateAll();

  public abstract boolean hasPendingBindings();

  public abstract boolean setVariable(int variableId, Object value);

  protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

  protected abstract void executeBindings();

  @Override
  public View getRoot() {
    return root;
  }

  public void setLifecycleOwner(LifecycleOwner owner) {
    this.lifecycleOwner = owner;
  }

  public LifecycleOwner getLifecycleOwner() {
    return lifecycleOwner;
  }

  /** Runs the pending bindings now, on the calling thread; an included binding runs with its parent. */
  public void executePendingBindings() {
    if (containingBinding != null) {
      containingBinding.executePendingBindings();
    } else if (hasPendingBindings()) {
      executeBindings();
    }
  }

  protected static void executeBindingsOn(ViewDataBinding other) {
    if (other.hasPendingBindings()) other.executeBindings();
  }

  protected void requestRebind() {
    if (containingBinding != null) {
      containingBinding.requestRebind();
      return;
    }
    synchronized (this) {
      if (pendingRebind) return;
      pendingRebind = true;
    }
    new Handler(Looper.getMainLooper()).post(rebind);
  }

  protected void setContainedBinding(ViewDataBinding included) {
    if (included != null) included.containingBinding = this;
  }

  protected void setRootTag(View view) {
    BINDINGS.put(view, this);
  }

  protected void setRootTag(View[] views) {
    for (View view : views) setRootTag(view);
  }

  static ViewDataBinding getBinding(View view) {
    return view == null ? null : BINDINGS.get(view);
  }

  /** Watches the observable in the given local field; a change that the binding reports dirty schedules a rebind. */
  protected boolean updateRegistration(int localFieldId, Observable observable) {
    Observable old = registered[localFieldId];
    if (old == observable) return false;
    if (old != null) old.removeOnPropertyChangedCallback(listeners[localFieldId]);
    registered[localFieldId] = observable;
    if (observable == null) return true;
    Observable.OnPropertyChangedCallback listener = new Observable.OnPropertyChangedCallback() {
      @Override
      public void onPropertyChanged(Observable sender, int propertyId) {
        if (registered[localFieldId] == sender && onFieldChange(localFieldId, sender, propertyId)) {
          requestRebind();
        }
      }
    };
    listeners[localFieldId] = listener;
    observable.addOnPropertyChangedCallback(listener);
    return true;
  }

  protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId,
      ViewGroup parent, boolean attachToParent, Object bindingComponent) {
    return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
        (DataBindingComponent) bindingComponent);
  }

  protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
    return DataBindingUtil.bind(view, (DataBindingComponent) bindingComponent, layoutId);
  }

  /**
   * Collects the views of an inflated layout: the root's tag "layout/name_0" gives slot 0, a tag
   * "binding_N" gives slot N, and a view listed in viewsWithIds gets the slot listed for its id.
   * An included layout whose root a parent slot names is bound on its own and lands in its slot.
   */
  protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
      IncludedLayouts includes, SparseIntArray viewsWithIds) {
    Object[] bindings = new Object[numBindings];
    mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
    return bindings;
  }

  protected static Object[] mapBindings(DataBindingComponent bindingComponent, View[] roots, int numBindings,
      IncludedLayouts includes, SparseIntArray viewsWithIds) {
    Object[] bindings = new Object[numBindings];
    for (View root : roots) mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
    return bindings;
  }

  private static void mapBindings(DataBindingComponent component, View view, Object[] bindings,
      IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
    if (getBinding(view) != null) return;
    Object tagObject = view.getTag();
    String tag = tagObject instanceof String ? (String) tagObject : null;
    int index = -1;
    if (tag != null && isRoot && tag.startsWith(LAYOUT_PREFIX)) {
      index = slotAfterUnderscore(tag);
    } else if (tag != null && tag.startsWith(BINDING_PREFIX)) {
      index = Integer.parseInt(tag.substring(BINDING_PREFIX.length()));
    } else if (viewsWithIds != null && view.getId() > 0 && viewsWithIds.indexOfKey(view.getId()) >= 0) {
      index = viewsWithIds.get(view.getId());
    }
    if (index >= 0 && index < bindings.length && bindings[index] == null) bindings[index] = view;
    if (!(view instanceof ViewGroup)) return;
    ViewGroup group = (ViewGroup) view;
    for (int i = 0; i < group.getChildCount(); i++) {
      View child = group.getChildAt(i);
      if (index >= 0 && includes != null && bindInclude(component, child, bindings, includes, index)) continue;
      mapBindings(component, child, bindings, includes, viewsWithIds, false);
    }
  }

  private static boolean bindInclude(DataBindingComponent component, View child, Object[] bindings,
      IncludedLayouts includes, int parentIndex) {
    String[] layouts = includes.layouts[parentIndex];
    Object tag = child.getTag();
    if (layouts == null || !(tag instanceof String)) return false;
    String childTag = (String) tag;
    for (int k = 0; k < layouts.length; k++) {
      if (childTag.equals("layout/" + layouts[k] + "_0")) {
        int slot = includes.indexes[parentIndex][k];
        if (bindings[slot] == null) {
          bindings[slot] = DataBindingUtil.bind(child, component, includes.layoutIds[parentIndex][k]);
        }
        return true;
      }
    }
    return false;
  }

  private static int slotAfterUnderscore(String tag) {
    try {
      return Integer.parseInt(tag.substring(tag.lastIndexOf('_') + 1));
    } catch (NumberFormatException e) {
      return -1;
    }
  }

  protected static int getColorFromResource(View view, int resourceId) {
    return view.getContext().getColor(resourceId);
  }

  public static boolean safeUnbox(Boolean value) {
    return value != null && value;
  }

  public static int safeUnbox(Integer value) {
    return value == null ? 0 : value;
  }

  public static long safeUnbox(Long value) {
    return value == null ? 0L : value;
  }

  public static float safeUnbox(Float value) {
    return value == null ? 0f : value;
  }

  public static double safeUnbox(Double value) {
    return value == null ? 0d : value;
  }

  public static char safeUnbox(Character value) {
    return value == null ? '\u0000' : value;
  }

  public static short safeUnbox(Short value) {
    return value == null ? 0 : value;
  }

  public static byte safeUnbox(Byte value) {
    return value == null ? 0 : value;
  }

  /** The layouts that a layout includes, by the slot of the view that holds them. */
  protected static class IncludedLayouts {
    public final String[][] layouts;
    public final int[][] indexes;
    public final int[][] layoutIds;

    public IncludedLayouts(int bindingCount) {
      layouts = new String[bindingCount][];
      indexes = new int[bindingCount][];
      layoutIds = new int[bindingCount][];
    }

    public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
      this.layouts[index] = layouts;
      this.indexes[index] = indexes;
      this.layoutIds[index] = layoutIds;
    }
  }
}
