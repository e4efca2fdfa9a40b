/*
 * Reacts to an SVGA decode result by building dynamic content for an entrance animation and
 * playing it. It sets white text of the user's name followed by "进入了房间", loads the avatar on the
 * parser executor, and picks two level badges from the user's customInfo. The drawable then plays
 * once in the task's view, with a PlayCallback that finishes the task at the end. If the view is
 * gone, or decoding fails, the task finishes immediately.
 */
package app.gift2;

import android.graphics.Bitmap;
import android.os.Handler;
import android.text.TextPaint;

import com.blankj.utilcode.util.LogUtils;
import com.opensource.svgaplayer.CosmoSVGAImageView;
import com.star.cosmo.common.ktx.ExtraFunctionKt;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef;

import java.util.HashMap;

import svga.ImageLoadTask;
import svga.SvgaDrawable;
import svga.SvgaDynamicEntity;
import svga.SvgaParser;
import svga.SvgaVideoEntity;

public final class VideoLoadListener implements SvgaParser.ParseListener {
    public final SvgaLoadTask task;

    public VideoLoadListener(SvgaLoadTask svgaLoadTask) {
        this.task = svgaLoadTask;
    }

    @Override
    public final void onComplete(SvgaVideoEntity videoItem) {
        LogUtils.i("onComplete->videoItem ", this.task.taskId);
        CosmoSVGAImageView cosmoSVGAImageView = this.task.viewRef.get();
        SvgaDynamicEntity dynamicEntity = new SvgaDynamicEntity();
        TextPaint textPaint = new TextPaint();
        textPaint.setColor(-1);
        textPaint.setTextSize(22.0f);
        StringBuilder sb = new StringBuilder();
        sb.append(" ");
        TRTCVoiceRoomDef.UserInfo userInfo = this.task.userInfo;
        // A null userInfo makes the text " null 进入了房间", because StringBuilder appends "null".
        sb.append(userInfo != null ? userInfo.userName : null);
        sb.append(" 进入了房间");
        String content = sb.toString();
        dynamicEntity.textDirty = true;
        dynamicEntity.dynamicText.put("name", content);
        ((HashMap) dynamicEntity.dynamicTextPaint).put("name", textPaint);
        TRTCVoiceRoomDef.UserInfo userInfo2 = this.task.userInfo;
        String headUrl = userInfo2 != null ? userInfo2.userAvatar : null;
        String str = headUrl == null ? "" : headUrl;
        // The Handler binds to the Looper of the thread running onComplete, and its constructor
        // throws if that thread has none. A null avatar URL becomes "".
        Handler handler = new Handler();
        SvgaParser.executor.execute(new ImageLoadTask(str, handler, dynamicEntity));
        long activeTime = 0L;
        HashMap customInfo;
        String userAct;
        long userActTime;
        if (userInfo2 != null && (customInfo = userInfo2.customInfo) != null
                && (userAct = ExtraFunctionKt.getStringFromByte(customInfo, "UserAct")) != null) {
            // parseLong has no catch here, so a non-numeric UserAct value makes onComplete throw
            // NumberFormatException. IsActive and level behave the same way.
            userActTime = Long.parseLong(userAct);
        } else {
            userActTime = 0L;
        }
        // The user level defaults to 1 without userInfo, while the anchor level defaults to 0.
        int userLevel = userInfo2 != null ? userInfo2.userLevel : 1;
        if (userInfo2 != null) {
            HashMap activeInfo = userInfo2.customInfo;
            if (activeInfo != null) {
                String isActive = ExtraFunctionKt.getStringFromByte(activeInfo, "IsActive");
                if (isActive != null) {
                    activeTime = Long.parseLong(isActive);
                }
            }
        }
        HashMap levelInfo;
        String level;
        int anchorLevel;
        if (userInfo2 != null && (levelInfo = userInfo2.customInfo) != null
                && (level = ExtraFunctionKt.getStringFromByte(levelInfo, "level")) != null) {
            anchorLevel = Integer.parseInt(level);
        } else {
            anchorLevel = 0;
        }
        long timeStamp = System.currentTimeMillis() / 1000;
        // 604800: one week in seconds
        Bitmap backgroundForUserType = ExtraFunctionKt.getBackgroundForUserType(0, userActTime + 604800 > timeStamp ? 0 : 1, userLevel);
        HashMap<String, Bitmap> map2 = dynamicEntity.dynamicImage;
        // A null bitmap leaves the key out, so no badge image is supplied for that slot.
        if (backgroundForUserType != null) {
            map2.put("userlevel", backgroundForUserType);
        }
        // The second badge uses type 1 with the IsActive time and the anchor level, and it reads
        // the clock again.
        Bitmap backgroundForUserType2 = ExtraFunctionKt.getBackgroundForUserType(1, activeTime + 604800 > System.currentTimeMillis() / 1000 ? 0 : 1, anchorLevel);
        if (backgroundForUserType2 != null) {
            map2.put("anchorlevel", backgroundForUserType2);
        }
        SvgaDrawable drawable = new SvgaDrawable(videoItem, dynamicEntity);
        // The view is held weakly; if it is gone, nothing is played and the task is finished.
        if (cosmoSVGAImageView != null) {
            cosmoSVGAImageView.setVideoItem(videoItem);
            // Plays one loop, and clears the view when playback stops.
            cosmoSVGAImageView.setLoops(1);
            cosmoSVGAImageView.setImageDrawable(drawable);
            cosmoSVGAImageView.setFillMode(CosmoSVGAImageView.c_2.Clear);
            cosmoSVGAImageView.setCallback(new PlayCallback(this.task));
            cosmoSVGAImageView.d();
            return;
        }
        LogUtils.e("view already release", this.task.taskId);
        this.task.finish();
    }

    @Override
    public final void onError() {
        LogUtils.i("onComplete-> onError", this.task.taskId);
        this.task.finish();
    }
}
