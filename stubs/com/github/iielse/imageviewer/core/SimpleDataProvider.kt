/*
 * Stand-in for iielse imageviewer's SimpleDataProvider (com.github.iielse.imageviewer), a viewer
 * library no registry here serves: a fixed list opened at clickedData. Kotlin, because callers pass
 * its arguments by name.
 */
package com.github.iielse.imageviewer.core

class SimpleDataProvider(private val clickedData: Photo, private val dataSet: List<Photo>) : DataProvider {

    override fun loadInitial(): List<Photo> = listOf(clickedData)

    override fun loadAfter(key: Long): List<Photo> {
        val index = dataSet.indexOfFirst { it.id() == key }
        return if (index < 0) emptyList() else dataSet.subList(index + 1, dataSet.size)
    }

    override fun loadBefore(key: Long): List<Photo> {
        val index = dataSet.indexOfFirst { it.id() == key }
        return if (index < 0) emptyList() else dataSet.subList(0, index)
    }
}
