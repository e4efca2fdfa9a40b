/*
 * Stand-in for VAP's IAnimListener (com.tencent.qgame.animplayer), an alpha-video player no registry
 * here serves: what an AnimView reports while it plays. DefaultImpls holds the default answer to
 * onVideoConfigReady (play), which implementers call.
 */
package com.tencent.qgame.animplayer.inter;

import com.tencent.qgame.animplayer.AnimConfig;

public interface IAnimListener {

    default boolean onVideoConfigReady(AnimConfig config) {
        return DefaultImpls.onVideoConfigReady(this, config);
    }

    void onVideoStart();

    void onVideoRender(int frameIndex, AnimConfig config);

    void onVideoComplete();

    void onVideoDestroy();

    void onFailed(int errorType, String errorMsg);

    final class DefaultImpls {
        private DefaultImpls() {
        }

        public static boolean onVideoConfigReady(IAnimListener listener, AnimConfig config) {
            return true;
        }
    }
}
