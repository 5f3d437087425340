/*
 * Aggregates Hilt activity-retained component and entry-point interfaces into one abstract type
 * that declares nothing of its own.
 */
package app.di;

public abstract class BaseFragment implements dagger.hilt.android.components.ActivityRetainedComponent, dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, dagger.hilt.internal.GeneratedComponent {

}
