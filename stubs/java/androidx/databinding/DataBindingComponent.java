// Stand-in for androidx.databinding.DataBindingComponent, which the data binding compiler generates per app (no artifact has it); this app declares no binding adapters needing a component.
package androidx.databinding;

public interface DataBindingComponent {
}
