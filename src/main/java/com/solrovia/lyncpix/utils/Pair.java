package com.solrovia.lyncpix.utils;

import java.io.Serializable;
import java.util.Objects;

/**
 * A pair of values compared by value, so lists can look pairs up; Serializable so pairs travel in
 * Intents and Bundles.
 */
public class Pair<F, S> implements Serializable {
    public final F first;
    public final S second;

    public Pair(F first, S second) {
        this.first = first;
        this.second = second;
    }

    public static <A, B> Pair<A, B> create(A a, B b) {
        return new Pair<A, B>(a, b);
    }

    @Override
    public boolean equals(Object o) {
        // Pairs are equal when both elements are equal, whatever their type arguments. Null
        // elements are allowed.
        if (!(o instanceof Pair)) {
            return false;
        }
        Pair<?, ?> p = (Pair<?, ?>) o;
        return Objects.equals(p.first, first) && Objects.equals(p.second, second);
    }

    @Override
    public int hashCode() {
        // XOR makes (a, b) and (b, a) hash alike, and a pair of equal elements hashes to 0.
        return Objects.hashCode(first) ^ Objects.hashCode(second);
    }
}
