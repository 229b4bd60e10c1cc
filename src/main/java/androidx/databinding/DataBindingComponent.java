package androidx.databinding;

/**
 * The component type the binding classes take: this app's binding adapters are all static, so it
 * has nothing to supply.
 */
public interface DataBindingComponent {
}
