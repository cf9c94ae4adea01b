package androidx.databinding;

/**
 * The component that bindings receive; a real build generates it with a getter for each class of
 * instance binding adapters. The app's binding adapters are all static, so it has no members.
 */
public interface DataBindingComponent {
}
