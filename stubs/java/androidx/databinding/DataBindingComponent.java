// Stand-in for androidx.databinding:databinding-runtime (not served): the per-app component
// interface. This app's bindings use no custom binding adapters, so it declares nothing.
package androidx.databinding;

public interface DataBindingComponent {
}
