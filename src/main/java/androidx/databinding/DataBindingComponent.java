package androidx.databinding;

/**
 * The app declares no binding adapters, so the component has no getters. The data binding
 * compiler would normally generate this interface.
 */
public interface DataBindingComponent {
}
