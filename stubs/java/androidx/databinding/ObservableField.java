// Stand-in for androidx.databinding:databinding-runtime (not served).
package androidx.databinding;

/**
 * Unlike the library's, not Serializable.
 */
public class ObservableField<T> extends BaseObservable {
  private T value;

  public ObservableField() {
  }

  public ObservableField(T value) {
    this.value = value;
  }

  public T get() {
    return value;
  }

  public void set(T value) {
    if (this.value != value) {
      this.value = value;
      notifyChange();
    }
  }
}
