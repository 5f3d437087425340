/*
 * Thread-safe lazy value: the first getValue runs the initializer under a lock, stores the result
 * in a volatile field and drops the initializer, and later calls return the stored value without
 * locking. A sentinel marks the empty state, so a computed null is cached like any other value.
 */
package core;

import java.io.Serializable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class SynchronizedLazyImpl<T> implements kotlin.Lazy<T>, Serializable {

    public Function0<? extends T> initializer;

    public volatile Object value;

    public final Object lock;

    @Override
    public String toString() {
        String str;
        if (value == kotlin.UNINITIALIZED_VALUE.INSTANCE) {
            str = "Lazy value not initialized yet.";
        } else {
            // Reaching this branch means a value is already stored, so getValue returns it without
            // running the initializer.
            str = String.valueOf(getValue());
        }
        return str;
    }

    @Override
    public T getValue() {
        Object cached = value;

        // Checks if the value has been initialized
        if (cached != kotlin.UNINITIALIZED_VALUE.INSTANCE) {
            return (T) cached;
        }

        Object computed;
        T result;
        // The lock is this instance, so outside code synchronizing on the same object also holds
        // off initialization.
        synchronized (lock) {
            // Double-check
            computed = value;
            // Rechecked under the lock because another thread may have stored a value between the
            // first read and acquiring the lock.
            if (computed == kotlin.UNINITIALIZED_VALUE.INSTANCE) {
                Function0<? extends T> initializer = this.initializer;
                Intrinsics.checkNotNull(initializer);
                // If invoke throws, value stays at the sentinel and the initializer is kept, so a
                // later getValue tries again.
                computed = initializer.invoke();
                value = computed;
                // Dropping the initializer lets it and whatever it captured be garbage collected
                // once the value is stored.
                this.initializer = null;
            }
            result = (T) computed;
        }
        return result;
    }

    @Override
    public boolean isInitialized() {
        return value != kotlin.UNINITIALIZED_VALUE.INSTANCE;
    }

    public SynchronizedLazyImpl(Function0 initializerParam, Object sync, int mask) {
        super();
        this.initializer = initializerParam;
        this.value = kotlin.UNINITIALIZED_VALUE.INSTANCE;
        this.lock = this;
    }
}
