/*
 * Stand-in for the app updater's dialog (b5.UpdateDialog): the updater downloads the new apk and
 * has the device install it, which a stand-in does not do. An offered apkVersionCode newer than
 * the installed app's versionCode shows the offered version, size and description; a forced update
 * can't be dismissed without the update button. Any other offer shows no dialog, only a toast that
 * the app is up to date when toastEnabled. SettingsActivity fills the Builder's fields and calls
 * build().show().
 */
package b5;

import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.widget.Toast;

public final class UpdateDialog {
    private final AlertDialog dialog;
    private final Builder builder;

    private UpdateDialog(Builder builder) {
        this.builder = builder;
        AlertDialog.Builder alert = new AlertDialog.Builder(builder.context)
                .setTitle(builder.apkVersionName + " (" + builder.apkSize + ")")
                .setMessage(builder.apkDescription)
                .setCancelable(!builder.forcedUpgrade)
                .setPositiveButton("更新", null);
        if (!builder.forcedUpgrade) {
            alert.setNegativeButton("取消", null);
        }
        dialog = alert.create();
    }

    public void show() {
        long installed;
        try {
            installed = builder.context.getPackageManager()
                    .getPackageInfo(builder.context.getPackageName(), 0).getLongVersionCode();
        } catch (PackageManager.NameNotFoundException e) {
            installed = 0;
        }
        if (builder.apkVersionCode > installed) {
            dialog.show();
        } else if (builder.toastEnabled) {
            Toast.makeText(builder.context, "已是最新版本", Toast.LENGTH_SHORT).show();
        }
    }

    public static final class Builder {
        final Context context;
        public String apkUrl = "";
        public String apkName = "";
        public int smallIcon;
        public int apkVersionCode;
        public String apkVersionName = "";
        public String apkSize = "";
        public String apkMD5 = "";
        public String apkDescription = "";
        public boolean forcedUpgrade;
        public boolean notificationEnabled = true;
        public boolean toastEnabled = true;
        public boolean autoInstall = true;

        public Builder(Context context) {
            this.context = context;
        }

        public UpdateDialog build() {
            return new UpdateDialog(this);
        }
    }
}
