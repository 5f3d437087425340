package app.di;

/**
 * Declares no members; it only combines the listed interfaces for fragment subclasses.
 */
public abstract class BaseFragment implements v7.a_2, dagger.hilt.android.internal.managers.a_2.a_3,
        dagger.hilt.android.internal.managers.c_2.c_3, z7.a_2 {

}
