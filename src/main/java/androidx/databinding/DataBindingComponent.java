package androidx.databinding;

/**
 * Written by hand in place of the class the data-binding compiler generates. The app's binding
 * adapters are all static, so the component has no getters.
 */
public interface DataBindingComponent {
}
