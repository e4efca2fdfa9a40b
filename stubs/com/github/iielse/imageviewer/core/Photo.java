/*
 * Stand-in for iielse imageviewer's Photo (com.github.iielse.imageviewer), a viewer library no
 * registry here serves: one item the viewer shows.
 */
package com.github.iielse.imageviewer.core;

public interface Photo {
    long id();

    int itemType();
}
