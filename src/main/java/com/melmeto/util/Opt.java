/*
 * An optional value with two private subclasses: Some holds a value and None holds nothing.
 * Instances come only from fromNull or fromDefault. Callers branch with option, switchTo or
 * orSome, or chain doIfSome and doIfNone, each of which runs only the callback for the current
 * case. isSome and isNone test the runtime subclass.
 */
package com.melmeto.util;

import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func0;
import rx.functions.Func1;

public abstract class Opt<A> {

    private static final class Some<A> extends Opt<A> {
        private final A a;

        Some(final A a) {
            this.a = a;
        }

        public A some() {
            return a;
        }
    }

    public static <A> Opt<A> fromNull(final A a) {
        return a == null ? Opt.<A>none() : Opt.some(a);
    }

    public static <A> Opt<A> fromDefault(final A a, final A aDefault) {
        // a must not be null, because equals is called on it. A value equal to the default becomes
        // None. For example, fromDefault(0, 0) is None and fromDefault(3, 0) is Some holding 3.
        return a.equals(aDefault) ? Opt.<A>none() : Opt.some(a);
    }

    private static <A> Opt<A> some(final A a) {
        return new Some<>(a);
    }

    private static final class None<A> extends Opt<A> {
        public A some() {
            throw new RuntimeException("some on None");
        }
    }

    private static <A> Opt<A> none() {
        // Each call allocates a new None, so test with isNone rather than comparing instances.
        return new None<>();
    }

    /**
     * Calling some() on a None throws a RuntimeException. Check isSome first, or use orSome or
     * switchTo to supply a fallback.
     */
    public abstract A some();

    public final void option(final Action0 b, final Action1<A> f) {
        if (isSome()) {
            f.call(some());
        } else {
            b.call();
        }
    }

    public final <B> B switchTo(final Func0<B> b, final Func1<A, B> f) {
        return isSome() ? f.call(some()) : b.call();
    }

    public final A orSome(final Func0<A> a) {
        return isSome() ? some() : a.call();
    }

    public final boolean isSome() {
        return this instanceof Some;
    }

    public final boolean isNone() {
        return this instanceof None;
    }

    /**
     * Returns this so calls can chain. For example, opt.doIfSome(f).doIfNone(g) runs exactly one
     * of f and g.
     */
    public Opt<A> doIfNone(Action0 f) {
        if (isNone()) {
            f.call();
        }
        return this;
    }


    public Opt<A> doIfSome(Action1<A> f) {
        if (isSome()) {
            f.call(some());
        }
        return this;
    }
}
