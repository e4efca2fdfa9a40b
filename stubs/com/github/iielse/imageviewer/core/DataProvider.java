/*
 * Stand-in for iielse imageviewer's DataProvider (com.github.iielse.imageviewer), a viewer library no
 * registry here serves: the items of a viewer, the opened ones first, then those before and after a key.
 */
package com.github.iielse.imageviewer.core;

import java.util.List;

public interface DataProvider {
    List<Photo> loadInitial();

    List<Photo> loadAfter(long key);

    List<Photo> loadBefore(long key);
}
