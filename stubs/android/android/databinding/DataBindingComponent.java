// Stands in for the Android Data Binding runtime: DataBindingComponent (no binding adapters here).
package android.databinding;

public interface DataBindingComponent {
}
