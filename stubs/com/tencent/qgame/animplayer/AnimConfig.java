/*
 * Stand-in for VAP's AnimConfig (com.tencent.qgame.animplayer), an alpha-video player no registry here
 * serves: what the player knows of the video it plays, here a nominal length.
 */
package com.tencent.qgame.animplayer;

public class AnimConfig {
    public int totalFrames = 20;
    public int fps = 20;
}
