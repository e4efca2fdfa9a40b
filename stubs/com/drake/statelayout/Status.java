/*
 * Stand-in for StateLayout's Status (com.drake.statelayout), a library no registry here serves:
 * the states a StateLayout can show.
 */
package com.drake.statelayout;

public enum Status {
    LOADING, EMPTY, ERROR, CONTENT
}
