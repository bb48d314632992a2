package android.databinding;

/**
 * Supplies the objects that hold instance binding adapters. The app declares only static
 * adapters, so there is nothing to supply.
 */
public interface DataBindingComponent {
}
