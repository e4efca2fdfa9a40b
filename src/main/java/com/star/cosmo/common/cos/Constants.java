/*
 * Holds the storage bucket, region and folder prefixes that uploads use, as mutable statics. The
 * initial values hold until setup runs; setup then replaces bucket and region with the dev or
 * online config chosen by the debug flag and puts a yyyyMMdd date folder into both prefixes.
 */
package com.star.cosmo.common.cos;

import com.blankj.utilcode.util.TimeUtils;
import com.star.cosmo.common.CommonApplicationProxy;
import com.star.cosmo.common.ktx.AppSessionKt;

import java.util.Date;

public class Constants {

    public static String BUCKET = "pro-cosmo-cos-YOUR_APP_ID";


    public static String REGION = "ap-guangzhou";

    public static String COS_PATH_PIC = "android/pic/";
    public static String COS_PATH_VIDEO = "android/video/";

    public static void setup() {
        if (AppSessionKt.isDebug()) {
            Dev dev = CommonApplicationProxy.thirdPartyConfig.getCos().getDev();
            BUCKET = dev.getBucket();
            REGION = dev.getRegion();
        } else {
            Online online = CommonApplicationProxy.thirdPartyConfig.getCos().getOnline();
            BUCKET = online.getBucket();
            REGION = online.getRegion();
        }
        // The date is taken once per setup call, so the prefixes keep that day until setup runs
        // again.
        String date = TimeUtils.date2String(new Date(), "yyyyMMdd");
        COS_PATH_PIC = "android/image/"+date+"/";
        COS_PATH_VIDEO = "android/video/"+date+"/";
    }
}
