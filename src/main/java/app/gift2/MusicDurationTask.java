/*
 * Runs on whatever thread executes it: it asks the audio effect manager obtained from MusicManager
 * for the duration of the file at path, in milliseconds, then passes that value to the callback if
 * one is set.
 */
package app.gift2;

import com.tencent.liteav.audio.TXAudioEffectManager;

import kotlin.jvm.functions.Function1;

public final class MusicDurationTask implements Runnable {
    public final String path;
    public final Function1 callback;
    public final MusicManager owner;

    public MusicDurationTask(MusicManager musicManager, String str, MusicDurationCallback durationCallback) {
        this.owner = musicManager;
        this.path = str;
        this.callback = durationCallback;
    }

    @Override
    public final void run() {
        String path = this.path;
        TXAudioEffectManager mTxAudioEffectManager = MusicManager.getAudioEffectManager();
        long duration = mTxAudioEffectManager.getMusicDurationInMS(path);
        Function1 function1 = this.callback;
        if (function1 != null) {
            // The long is boxed to a Long when passed through Function1.
            function1.invoke(duration);
        }
    }
}
