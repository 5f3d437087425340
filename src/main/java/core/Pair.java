/*
 * Immutable, serializable holder of two values, compared part by part with null-aware equality and
 * hashed as 31 times the first hash plus the second.
 */
package core;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class Pair<A, B> implements Serializable {

    @Override // java.lang.Object
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Pair)) {
            return false;
        }
        Pair pair = (Pair) o;
        return Intrinsics.areEqual(first, pair.first) && Intrinsics.areEqual(second, pair.second);
    }

    @Override // java.lang.Object
    public int hashCode() {
        A first = this.first;
        // A null part hashes as 0; a first hash of 2 and a null second give 2 * 31 + 0 = 62.
        int result = (first == null ? 0 : first.hashCode()) * 31;
        B second = this.second;
        return result + (second != null ? second.hashCode() : 0);
    }

    @Override // java.lang.Object
    public String toString() {
        return "(" + this.first + ", " + this.second + ")";
    }

    public final A first;

    public final B second;

    public Pair(A first, B second) {
        super();
        this.first = first;
        this.second = second;
    }
}
