/*
 * Holds two values that cannot be reassigned after construction. Equality and hash come from both
 * values, and either value may be null. component1 and component2 return the same fields as
 * getFirst and getSecond.
 */
package h;

import java.io.Serializable;

public final class Pair<A, B> implements Serializable {
    public final A first;

    public final B second;

    public Pair(A first, B second) {
        this.first = first;
        this.second = second;
    }

    public final A getFirst() {
        return this.first;
    }

    public final B getSecond() {
        return this.second;
    }

    public final A component1() {
        return this.first;
    }

    public final B component2() {
        return this.second;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof Pair) {
            Pair other = (Pair) o;
            // areEqual compares with null allowed, so (null, "a") equals (null, "a").
            if (kotlin.jvm.internal.Intrinsics.areEqual(this.first, other.first) && kotlin.jvm.internal.Intrinsics.areEqual(this.second, other.second)) {
                return true;
            }
        }
        return false;
    }

    public int hashCode() {
        int secondHash = 0;
        Object firstValue = this.first;
        // The hash is 31 times the hash of first plus the hash of second, with null counted as 0;
        // for example ("a", null) gives 97 × 31 + 0 = 3007.
        int hashCode = (firstValue != null ? firstValue.hashCode() : 0) * 31;
        Object secondValue = this.second;
        if (secondValue != null) {
            secondHash = secondValue.hashCode();
        }
        return hashCode + secondHash;
    }

    public String toString() {
        // For example first 1 and second x print as (1, x).
        return "(" + this.first + ", " + this.second + ")";
    }
}
