/*
 * Wraps a throwable in Failure; exceptionOrNull pulls that throwable out of any object and returns
 * null for anything that is not a Failure.
 */
package core;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class Result<T extends Object> implements Serializable {

    public static final Throwable exceptionOrNull(Object obj) {
        if (obj instanceof Result.Failure) {
            return ((Result.Failure) obj).exception;
        }
        return null;
    }

    public static final class Failure implements Serializable {

        public final Throwable exception;

        public Failure(Throwable exception) {
            super();
            this.exception = exception;
        }

        @Override
        public boolean equals(Object o) {
            // Two failures are equal when their throwables are equal, with two nulls counting as
            // equal.
            return (o instanceof Failure) && Intrinsics.areEqual(exception, ((Failure) o).exception);
        }

        @Override
        public int hashCode() {
            // Unlike equals, this reads the exception without a null check, so a Failure holding
            // null throws NullPointerException here.
            return exception.hashCode();
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder("Failure(");
            builder.append(exception);
            builder.append(')');
            return builder.toString();
        }
    }
}
