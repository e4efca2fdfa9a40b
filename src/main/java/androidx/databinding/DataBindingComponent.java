package androidx.databinding;

/** The app's data-binding component: it has no instance binding adapters, so no getters. */
public interface DataBindingComponent {
}
