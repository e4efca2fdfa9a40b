/*
 * A mutable list that starts out sharing Kotlin's EmptyList and switches to its own ArrayList on
 * the first add, removeAt or set; size and get read whichever list is current. For example, add(0,
 * "a") on a new list first copies the empty list into an ArrayList, which then holds ["a"] with
 * size 1.
 */
package app.util2;

import kotlin.collections.AbstractMutableList;
import kotlin.collections.EmptyList;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.RandomAccess;

public final class CopyOnWriteList<T> extends AbstractMutableList<T> implements RandomAccess, Serializable {
    public final List<T> emptyList;
    /**
     * Being the same object as emptyList marks the unmodified state; each mutator tests this
     * before casting to ArrayList.
     */
    public List<? extends T> items;

    public CopyOnWriteList() {
        List<T> emptyList = EmptyList.INSTANCE;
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
    public int getSize() {
        return this.items.size();
    }

    @Override
    public T removeAt(int i) {
        if (this.items == this.emptyList) {
            // On a still-empty list the copy is made first, and ArrayList.remove then throws
            // IndexOutOfBoundsException for any index.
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
