/*
 * Action that zips the app's log folder and queues the zip for background upload while a loading
 * dialog stays up. It shows the dialog, wraps it in a LogUploadCallback, and reports each stage to
 * that callback as a code and a message. The codes are 0 when starting, 1 once the zip exists, 998
 * when there is no external log folder, and 999 with the exception message when zipping fails. The
 * upload runs on AsyncTask's thread pool through LogUploadTask. An UploadResultCallback built
 * around the same LogUploadCallback carries later progress.
 */
package mine.settings.handlers;

import android.os.AsyncTask;

import com.star.cosmo.common.bean.LoginUserInfoBean;
import com.star.cosmo.common.bean.UserInfoBean;
import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.common.ktx.LoadingWeakReference;
import com.star.cosmo.mine.ui.settings.AboutUsActivity;

import app.renvarex.CosManager;
import app.renvarex.LogUploadTask;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.blankj.utilcode.util.PathUtils;
import app.data.UserInfoStore;
import upload.UploadResultCallback;
import com.blankj.utilcode.util.ZipUtils;

import java.io.File;
import java.io.IOException;

public final class UploadLogAction extends Lambda implements Function0 {
    public final AboutUsActivity activity;

    public UploadLogAction(AboutUsActivity aboutUsActivity) {
        super(0);
        this.activity = aboutUsActivity;
    }

    @Override
    public final Object invoke() {
        AboutUsActivity aboutUsActivity = this.activity;
        // The dialog appears before any file work, so it covers both the zipping, which runs on
        // this thread, and the upload. Only the callback dismisses it.
        LoadingWeakReference loadingDialog = LoadingViewKt.loadingDialog(aboutUsActivity, "开始上传日志,请勿关闭当前页面,等待上传完成");
        loadingDialog.show();
        LogUploadCallback logUploadCallback = new LogUploadCallback(aboutUsActivity, loadingDialog);
        Intrinsics.checkNotNullParameter(aboutUsActivity, "activity");
        File externalFilesDir = aboutUsActivity.getExternalFilesDir("");
        // Only logs the listing of the app-specific external files directory. getExternalFilesDir
        // returns null when shared storage is unavailable.
        com.blankj.utilcode.util.LogUtils.d(new Object[]{externalFilesDir != null ? externalFilesDir.listFiles() : null});
        logUploadCallback.invoke(new Pair<>(0, "开始准备上传"));
        // getExternalFilesDir creates the log folder if needed. It returns null when storage is
        // unavailable, which leads to the 998 branch.
        File externalFilesDir2 = aboutUsActivity.getExternalFilesDir("log");
        UserInfoBean userInfoBean = null;
        if (externalFilesDir2 != null) {
            File file = new File(externalFilesDir2.getAbsolutePath());
            UserInfoStore companion = UserInfoStore.companion.getInstance();
            LoginUserInfoBean loginUserInfo = companion.getLoginUserInfo();
            if (loginUserInfo != null) {
                userInfoBean = loginUserInfo.getUserInfo();
            }
            // Without login info both parts are null and StringBuilder writes them as the text
            // null, giving a name like null_null_t.zip. Here t is the current epoch milliseconds.
            // A logged-in user 42 with nickname abc gives 42_abc_t.zip.
            Integer userId = userInfoBean != null ? Integer.valueOf(userInfoBean.getUser_id()) : null;
            String nickName = userInfoBean != null ? userInfoBean.getNick_name() : null;
            long currentTimeMillis = System.currentTimeMillis();
            String zipName = new StringBuilder().append(userId).append("_").append(nickName).append("_").append(currentTimeMillis).append(".zip").toString();
            File parentFile = externalFilesDir2.getParentFile();
            // The zip goes in the parent of the log folder, so it is not written inside the folder
            // being zipped. The log folder itself is used only when it has no parent.
            File zipDir = parentFile != null ? parentFile : externalFilesDir2;
            File file2 = new File(PathUtils.join(zipDir.getAbsolutePath(), zipName));
            try {
                // the zip helper throws IOException without declaring it
                if (false) {
                    throw (IOException) null;
                }
                // Zipping runs synchronously on the calling thread before the upload is queued.
                ZipUtils.zipFile(file, file2);
                logUploadCallback.invoke(new Pair<>(1, "创建zip文件成功"));
                CosManager cosManager = CosManager.Holder.INSTANCE;
                UploadResultCallback uploadResultCallback = new UploadResultCallback(logUploadCallback);
                // The upload is queued only after a successful zip. Its failures arrive later
                // through UploadResultCallback, not through this catch.
                AsyncTask.THREAD_POOL_EXECUTOR.execute(new LogUploadTask(cosManager, file2, uploadResultCallback));
            } catch (IOException e) {
                e.printStackTrace();
                String message = e.getMessage();
                // A null exception message is sent as an empty string, and code 999 makes the
                // callback close the dialog.
                logUploadCallback.invoke(new Pair<>(999, message != null ? message : ""));
            }
        } else {
            // Code 998 closes the loading dialog without starting any zip or upload.
            logUploadCallback.invoke(new Pair<>(998, "没有日志文件"));
        }
        return Unit.INSTANCE;
    }
}
