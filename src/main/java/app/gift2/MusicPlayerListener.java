/*
 * Receives playback state changes, track and playlist changes, and progress updates from a music
 * player; position and duration arrive as boxed Long values.
 */
package app.gift2;

import com.star.cosmo.room.bean.MusicBean;

import java.util.ArrayList;

public interface MusicPlayerListener {
    void onComplete();
    void onDurationChanged(Long duration);
    void onMusicSelected(MusicBean musicBean);
    void onPause();
    void onPlaylistChanged(ArrayList<MusicBean> arrayList);
    void onPositionChanged(Long position);
    void onStart();
}
