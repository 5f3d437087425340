/*
 * Exposes Hilt's view-model factories entry point as a memberless abstract component type.
 */
package app.di;

public abstract class BaseWorker implements dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint, dagger.hilt.internal.GeneratedComponent {

}
