package app.di;

/**
 * Declares no members; it only combines the listed interfaces for subclasses.
 */
public abstract class BaseWorker implements x7.b_2.b_3, z7.a_2 {

}
