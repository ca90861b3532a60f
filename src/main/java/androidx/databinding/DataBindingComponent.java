package androidx.databinding;

/**
 * Normally generated; empty because no binding adapter needs an instance.
 */
public interface DataBindingComponent {
}
