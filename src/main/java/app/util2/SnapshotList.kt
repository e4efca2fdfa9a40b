/*
 * A read-only list that holds its own copy of the given list, so later changes to the source list
 * are not seen here.
 */
package app.util2

import java.io.Serializable
import java.util.RandomAccess

internal class SnapshotList<T : Any>(list: List<T>) : AbstractList<T>(), RandomAccess, Serializable {
    private val items = ArrayList(list)
    override val size: Int get() = items.size
    override fun get(index: Int): T = items[index]
    override fun toArray(): Array<Any?> = items.toTypedArray<Any?>()
}
