/*
 * Combines the App injector with a Hilt retained-component builder entry point; it adds no
 * members.
 */
package app.di;

public abstract class BaseReceiver implements AppInjector, dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent {

}
