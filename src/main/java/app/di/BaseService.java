package app.di;

import torrarix.MainFragmentInjector;
import app.settings.DetailFragmentInjector;
import app.settings.ResultFragmentInjector;

/**
 * Declares no members; it only combines the listed injector interfaces for subclasses.
 */
public abstract class BaseService implements MainFragmentInjector, ResultFragmentInjector, DetailFragmentInjector,
        x7.a_2.b_2, z7.a_2 {

}
