package app.util2;

import am.c_2;
import am.o_2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.RandomAccess;

/**
 * items is either the shared emptyList or a private ArrayList. Every mutator swaps in a copy
 * first, so the shared list is never changed and the ArrayList casts hold.
 */
public final class CopyOnWriteList<T> extends c_2<T> implements RandomAccess, Serializable {
    public final List<T> emptyList;
    public List<? extends T> items;

    public CopyOnWriteList() {
        List<T> emptyList = o_2.b;
        this.emptyList = emptyList;
        this.items = emptyList;
    }

    @Override
    public void add(int i, T t) {
        // The shared empty list is copied before the first change.
        if (this.items == this.emptyList) {
            this.items = new ArrayList((Collection) this.emptyList);
        }
        ((ArrayList) this.items).add(i, t);
    }

    @Override
    public int c() {
        return this.items.size();
    }

    /**
     * Removes and returns the element at i, copying the shared list first.
     */
    @Override
    public T f(int i) {
        if (this.items == this.emptyList) {
            this.items = new ArrayList((Collection) this.emptyList);
        }
        return (T) ((ArrayList) this.items).remove(i);
    }

    @Override
    public T get(int i) {
        return this.items.get(i);
    }

    @Override
    public T set(int i, T t) {
        if (this.items == this.emptyList) {
            this.items = new ArrayList((Collection) this.emptyList);
        }
        return (T) ((ArrayList) this.items).set(i, t);
    }
}
