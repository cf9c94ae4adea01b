/*
 * Builds a Pair from two values, the same as calling the constructor directly.
 */
package h;

public final class TuplesKt {
    public static final <A, B> Pair<A, B> to(A a, B b) {
        return new Pair<>(a, b);
    }
}
