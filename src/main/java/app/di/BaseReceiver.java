package app.di;

/**
 * Declares no members; it only combines the listed interfaces for subclasses.
 */
public abstract class BaseReceiver implements AppInjector, dagger.hilt.android.internal.managers.c_2.a_2, z7.a_2 {

}
