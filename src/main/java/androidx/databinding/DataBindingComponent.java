package androidx.databinding;

/**
 * Normally generated into the app by the data binding compiler (one getter per instance binding
 * adapter). The app's layouts use no instance binding adapters, so it has no members.
 */
public interface DataBindingComponent {
}
