// The interface the data binding compiler would generate per app (no artifact ships it); this app declares no binding adapters needing a component.
package androidx.databinding;

/**
 * Declares no getters, so bindings never need a component instance supplied.
 */
public interface DataBindingComponent {
}
