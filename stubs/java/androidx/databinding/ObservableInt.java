// Stand-in for androidx.databinding:databinding-runtime (not served).
package androidx.databinding;

/**
 * Unlike the library's, neither Parcelable nor Serializable.
 */
public class ObservableInt extends BaseObservable {
  private int value;

  public ObservableInt() {
  }

  public ObservableInt(int value) {
    this.value = value;
  }

  public int get() {
    return value;
  }

  public void set(int value) {
    if (this.value != value) {
      this.value = value;
      notifyChange();
    }
  }
}
