package androidx.databinding;

/**
 * The component interface that the data-binding compiler generates; this app binds no adapters
 * through a component, so it is empty.
 */
public interface DataBindingComponent {
}
