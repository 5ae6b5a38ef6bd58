package androidx.databinding;

/**
 * The component the data binding compiler writes for every app: it holds the instance binding
 * adapters, and this app declares none.
 */
public interface DataBindingComponent {
}
