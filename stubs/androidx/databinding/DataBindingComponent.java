// Stand-in for the AndroidX data binding runtime (androidx.databinding, not served by a registry).
package androidx.databinding;

/** Holder of binding adapter instances; the project's layouts use only static adapters. */
public interface DataBindingComponent {
}
