package app.di;

/**
 * The abstract class of view model component.
 *
 */
public abstract class ViewModelComponentBase implements vk.d_2.a_2, dagger.hilt.internal.GeneratedComponent {
}
