/*
 * Stand-in for TRTC's background-music player TXAudioEffectManager (LiteAVSDK_TRTC is served only with
 * native code; an audio device is not rebuilt): keeps the volumes and play state of each music id and
 * reports a started play to its observer; plays no sound. Called members only.
 */
package com.tencent.liteav.audio;

import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class TXAudioEffectManager {

    /** One music to play: id and file path or URL. */
    public static class AudioMusicParam {
        public int id;
        public String path;
        public int loopCount;
        public boolean publish;
        public boolean isShortFile;
        public long startTimeMS;
        public long endTimeMS;

        public AudioMusicParam(int id, String path) {
            this.id = id;
            this.path = path;
        }
    }

    public interface TXMusicPlayObserver {
        void onStart(int id, int errCode);

        void onPlayProgress(int id, long curPtsMS, long durationMS);

        void onComplete(int id, int errCode);
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<Integer, TXMusicPlayObserver> observers = new HashMap<>();
    private final Map<Integer, Integer> playoutVolumes = new HashMap<>();
    private final Map<Integer, Integer> publishVolumes = new HashMap<>();
    private final Map<Integer, Boolean> playing = new HashMap<>();

    public void setMusicObserver(int id, TXMusicPlayObserver observer) {
        observers.put(id, observer);
    }

    /** Starts a music; its observer (set before or right after) hears onStart. */
    public boolean startPlayMusic(AudioMusicParam param) {
        playing.put(param.id, true);
        main.post(() -> {
            TXMusicPlayObserver observer = observers.get(param.id);
            if (observer != null && Boolean.TRUE.equals(playing.get(param.id))) {
                observer.onStart(param.id, 0);
            }
        });
        return true;
    }

    public void stopPlayMusic(int id) {
        playing.remove(id);
    }

    public void pausePlayMusic(int id) {
        if (playing.containsKey(id)) {
            playing.put(id, false);
        }
    }

    public void resumePlayMusic(int id) {
        if (playing.containsKey(id)) {
            playing.put(id, true);
        }
    }

    public boolean isPlaying(int id) {
        return Boolean.TRUE.equals(playing.get(id));
    }

    public void setMusicPlayoutVolume(int id, int volume) {
        playoutVolumes.put(id, volume);
    }

    public void setMusicPublishVolume(int id, int volume) {
        publishVolumes.put(id, volume);
    }

    /** The length of a music file in milliseconds, or -1 when it cannot be read. */
    public long getMusicDurationInMS(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return duration == null ? -1 : Long.parseLong(duration);
        } catch (RuntimeException e) {
            return -1;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // nothing to release
            }
        }
    }
}
