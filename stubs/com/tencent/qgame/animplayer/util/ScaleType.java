/*
 * Stand-in for VAP's ScaleType (com.tencent.qgame.animplayer), an alpha-video player no registry here
 * serves: how a video fits its view.
 */
package com.tencent.qgame.animplayer.util;

public enum ScaleType {
    FIT_XY, CENTER_CROP
}
