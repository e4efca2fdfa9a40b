/*
 * Stand-in for Matisse's ImageEngine (com.zhihu.matisse), a media-picker library no registry here
 * serves: the app's image loader for the picker's grid. The stand-in picker is the system's, which
 * draws its own grid, so it asks the engine for nothing.
 */
package com.zhihu.matisse.engine;

public interface ImageEngine {
}
