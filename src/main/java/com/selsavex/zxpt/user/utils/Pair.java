/*
 * Immutable holder for two values whose equality and hash combine both elements, with create
 * inferring the type arguments. Both elements must be non-null, because hashCode and equals call
 * them directly.
 */
package com.selsavex.zxpt.user.utils;

public class Pair<F, S> {
    public final F mFirst;
    public final S mSecond;

    public Pair(F first, S second) {
        mFirst = first;
        mSecond = second;
    }

    public static <A, B> Pair<A, B> create(A a, B b) {
        return new Pair<A, B>(a, b);
    }

    @Override
    public int hashCode() {
        // Combines as 31 * hash(first) + hash(second); element hashes of 1 and 2 give 33.
        int result = mFirst.hashCode();
        result = 31 * result + mSecond.hashCode();
        return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        if (!(o instanceof Pair)) {
            return false;
        }

        Pair<F, S> other;

        try {
            other = (Pair<F, S>) o;
        } catch (ClassCastException e) {
            return false;
        }

        return mFirst.equals(other.mFirst) && mSecond.equals(other.mSecond);
    }
}
