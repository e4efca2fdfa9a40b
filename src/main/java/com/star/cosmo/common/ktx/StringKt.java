/*
 * Rewrites image URLs and formats strings for display. Pixel sizes are computed once into static
 * fields. The thumbnail helpers append a query of the form imageView2/0/w/<px>/h/<px>/q/85 to URLs
 * starting with "http", skipping URLs that already end with the same query. cosUrl2cdn swaps a
 * configured domain when AppSessionKt.isDebug() is false and needs
 * CommonApplicationProxy.thirdPartyConfig to be set first. The rest mask phone numbers, shorten
 * large counts, check digits and URL shape, and make random ids.
 */
package com.star.cosmo.common.ktx;


import com.star.cosmo.common.cos.Online;
import com.star.cosmo.common.cos.ThirdPartyConfig;

import e5.DensityUtils;

import java.util.UUID;
import java.util.regex.Pattern;

import com.star.cosmo.common.CommonApplicationProxy;

import formatting.DayCountFormatter;

import kotlin.jvm.internal.Intrinsics;


public final class StringKt {

    /**
     * Each size is computed once by DensityUtils.dp2px during class initialization and is read by
     * the thumbnail helpers and the getters below.
     */
    private static final int dp20 = DensityUtils.dp2px(20.0f);

    private static final int dp60 = DensityUtils.dp2px(60.0f);

    private static final int dp80 = DensityUtils.dp2px(80.0f);

    private static final int dp100 = DensityUtils.dp2px(100.0f);

    private static final int dp160 = DensityUtils.dp2px(160.0f);

    private static final int dp320 = DensityUtils.dp2px(320.0f);

    private static final int dp500 = DensityUtils.dp2px(500.0f);

    /**
     * Only strings starting with "http" are changed, which also covers "https"; anything else,
     * such as a local path, comes back as is.
     */
    public static final java.lang.String avatarThumbnail(java.lang.String $this$avatarThumbnail) {
        java.lang.String imgUrl = $this$avatarThumbnail;
        if (!kotlin.text.StringsKt.startsWith(imgUrl, "http", false) && !kotlin.text.StringsKt.startsWith(imgUrl, "https", false)) {
            return imgUrl;
        }
        int dp80 = StringKt.dp80;
        java.lang.String thumbnailArgs = ("imageView2/0/w/" + dp80 + "/h/" + dp80 + "/q/85").intern();
        Intrinsics.checkNotNullExpressionValue(thumbnailArgs, "this as java.lang.String).intern()");
        // A URL already ending with this exact query is returned unchanged, so a second call adds
        // nothing.
        if (kotlin.text.StringsKt.endsWith(imgUrl, thumbnailArgs, false)) {
            return imgUrl;
        }
        return imgUrl + "?" + thumbnailArgs;
    }

    /**
     * 非调试环境下按配置替换链接中的域名 <BR>
     */
    public static final java.lang.String cosUrl2cdn(java.lang.String $this$cosUrl2cdn) {
        java.lang.String imageUrl = $this$cosUrl2cdn;
        if (!kotlin.text.StringsKt.startsWith(imageUrl, "http", false) && !kotlin.text.StringsKt.startsWith(imageUrl, "https", false)) {
            return imageUrl;
        }
        // Debug sessions keep the original domain.
        if (AppSessionKt.isDebug()) {
            return imageUrl;
        }
        ThirdPartyConfig thirdPartyConfig2 = CommonApplicationProxy.thirdPartyConfig;
        // Reading the late-initialized thirdPartyConfig before it is assigned throws
        // UninitializedPropertyAccessException instead of yielding null.
        if (thirdPartyConfig2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("thirdPartyConfig");
            throw null;
        }
        Online online = thirdPartyConfig2.getCos().getOnline();
        // Read positionally, so reordering the online config's properties changes which values are
        // swapped here.
        java.lang.String cosDomain = online.component4();
        java.lang.String cdnDomain = online.component5();
        // Both domains must be non-empty; then every occurrence of cosDomain anywhere in the URL,
        // not only the host, is replaced case-sensitively with cdnDomain.
        if ((cdnDomain == null || cdnDomain.length() == 0 ? 1 : 0) == 0 && (cosDomain == null || cosDomain.length() == 0 ? 1 : 0) == 0) {
            return kotlin.text.StringsKt.replace(imageUrl, cosDomain, cdnDomain, false);
        }
        return imageUrl;
    }

    public static final java.lang.String desensitizePhoneNumber(java.lang.String $this$desensitizePhoneNumber) {
        java.lang.String phoneNumber = $this$desensitizePhoneNumber;
        // Only 11-character input is masked, keeping the first 3 and last 4 characters, so
        // "12345678901" becomes "123****8901"; any other length comes back unchanged.
        if (phoneNumber.length() == 11) {
            java.lang.String substring = phoneNumber.substring(0, 3);
            Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String…ing(startIndex, endIndex)");
            java.lang.String substring2 = phoneNumber.substring(7);
            Intrinsics.checkNotNullExpressionValue(substring2, "this as java.lang.String).substring(startIndex)");
            phoneNumber = substring + "****" + substring2;
        }
        return phoneNumber;
    }

    public static final java.lang.String format2KNumber(int number) {
        int n = number;
        // Values up to 999999, and all negatives, print as plain integers; larger ones are
        // integer-divided by 1000 (1234567 becomes 1234) and passed with the suffix "k".
        if (n > 999999) {
            return DayCountFormatter.format(n /= 1000, "k");
        }
        return String.valueOf(n);
    }

    /**
     * Same steps as avatarThumbnail with dp100; the other imageThumbnail helpers below differ only
     * in the size field they read.
     */
    public static final java.lang.String imageThumbnail100dp(java.lang.String $this$imageThumbnail100dp) {
        java.lang.String imgUrl = $this$imageThumbnail100dp;
        if (!kotlin.text.StringsKt.startsWith(imgUrl, "http", false) && !kotlin.text.StringsKt.startsWith(imgUrl, "https", false)) {
            return imgUrl;
        }
        int dp100 = StringKt.dp100;
        java.lang.String thumbnailArgs = ("imageView2/0/w/" + dp100 + "/h/" + dp100 + "/q/85").intern();
        Intrinsics.checkNotNullExpressionValue(thumbnailArgs, "this as java.lang.String).intern()");
        if (kotlin.text.StringsKt.endsWith(imgUrl, thumbnailArgs, false)) {
            return imgUrl;
        }
        return imgUrl + "?" + thumbnailArgs;
    }

    public static final java.lang.String imageThumbnail160dp(java.lang.String $this$imageThumbnail160dp) {
        java.lang.String imgUrl = $this$imageThumbnail160dp;
        if (!kotlin.text.StringsKt.startsWith(imgUrl, "http", false) && !kotlin.text.StringsKt.startsWith(imgUrl, "https", false)) {
            return imgUrl;
        }
        int dp160 = StringKt.dp160;
        java.lang.String thumbnailArgs = ("imageView2/0/w/" + dp160 + "/h/" + dp160 + "/q/85").intern();
        Intrinsics.checkNotNullExpressionValue(thumbnailArgs, "this as java.lang.String).intern()");
        if (kotlin.text.StringsKt.endsWith(imgUrl, thumbnailArgs, false)) {
            return imgUrl;
        }
        return imgUrl + "?" + thumbnailArgs;
    }

    public static final java.lang.String imageThumbnail20dp(java.lang.String $this$imageThumbnail20dp) {
        java.lang.String imgUrl = $this$imageThumbnail20dp;
        if (!kotlin.text.StringsKt.startsWith(imgUrl, "http", false) && !kotlin.text.StringsKt.startsWith(imgUrl, "https", false)) {
            return imgUrl;
        }
        int dp20 = StringKt.dp20;
        java.lang.String thumbnailArgs = ("imageView2/0/w/" + dp20 + "/h/" + dp20 + "/q/85").intern();
        Intrinsics.checkNotNullExpressionValue(thumbnailArgs, "this as java.lang.String).intern()");
        if (kotlin.text.StringsKt.endsWith(imgUrl, thumbnailArgs, false)) {
            return imgUrl;
        }
        return imgUrl + "?" + thumbnailArgs;
    }

    public static final java.lang.String imageThumbnail320dp(java.lang.String $this$imageThumbnail320dp) {
        java.lang.String imgUrl = $this$imageThumbnail320dp;
        if (!kotlin.text.StringsKt.startsWith(imgUrl, "http", false) && !kotlin.text.StringsKt.startsWith(imgUrl, "https", false)) {
            return imgUrl;
        }
        int dp320 = StringKt.dp320;
        java.lang.String thumbnailArgs = ("imageView2/0/w/" + dp320 + "/h/" + dp320 + "/q/85").intern();
        Intrinsics.checkNotNullExpressionValue(thumbnailArgs, "this as java.lang.String).intern()");
        if (kotlin.text.StringsKt.endsWith(imgUrl, thumbnailArgs, false)) {
            return imgUrl;
        }
        return imgUrl + "?" + thumbnailArgs;
    }

    /**
     * Sized with dp500 on both sides.
     */
    public static final java.lang.String imageThumbnail400dp(java.lang.String $this$imageThumbnail400dp) {
        java.lang.String imgUrl = $this$imageThumbnail400dp;
        if (!kotlin.text.StringsKt.startsWith(imgUrl, "http", false) && !kotlin.text.StringsKt.startsWith(imgUrl, "https", false)) {
            return imgUrl;
        }
        int dp500 = StringKt.dp500;
        java.lang.String thumbnailArgs = ("imageView2/0/w/" + dp500 + "/h/" + dp500 + "/q/85").intern();
        Intrinsics.checkNotNullExpressionValue(thumbnailArgs, "this as java.lang.String).intern()");
        if (kotlin.text.StringsKt.endsWith(imgUrl, thumbnailArgs, false)) {
            return imgUrl;
        }
        return imgUrl + "?" + thumbnailArgs;
    }

    public static final java.lang.String imageThumbnail60dp(java.lang.String $this$imageThumbnail60dp) {
        java.lang.String imgUrl = $this$imageThumbnail60dp;
        if (!kotlin.text.StringsKt.startsWith(imgUrl, "http", false) && !kotlin.text.StringsKt.startsWith(imgUrl, "https", false)) {
            return imgUrl;
        }
        int dp60 = StringKt.dp60;
        java.lang.String thumbnailArgs = ("imageView2/0/w/" + dp60 + "/h/" + dp60 + "/q/85").intern();
        Intrinsics.checkNotNullExpressionValue(thumbnailArgs, "this as java.lang.String).intern()");
        if (kotlin.text.StringsKt.endsWith(imgUrl, thumbnailArgs, false)) {
            return imgUrl;
        }
        return imgUrl + "?" + thumbnailArgs;
    }

    /**
     * An empty string returns true because the loop never runs; Character.isDigit also accepts
     * non-ASCII Unicode digits, not just 0-9.
     */
    public static final boolean isAllDigits(java.lang.String $this$isAllDigits) {
        boolean c = false;
        int i = 0;
        while (i < $this$isAllDigits.length()) {
            if (!Character.isDigit($this$isAllDigits.charAt(i))) {
                return c;
            } else {
                i++;
            }
        }
        c = true;
        return c;
    }

    public static final boolean isHttpUrl(java.lang.String $this$isHttpUrl) {
        // The pattern is compiled on every call; matches() needs the whole string to match, the
        // scheme check is case-sensitive, and "." skips line terminators, so text holding a
        // newline returns false.
        Pattern pattern = Pattern.compile("^https?://.*");
        Intrinsics.checkNotNullExpressionValue(pattern, "compile(pattern)");
        return pattern.matcher($this$isHttpUrl).matches();
    }

    public static final java.lang.String uniqueId() {
        // Removing the four hyphens from a random UUID leaves 32 hexadecimal characters.
        String randomUUID = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(randomUUID, "randomUUID().toString()");
        return kotlin.text.StringsKt.replace(randomUUID, "-", "", false);
    }

    /**
     * The checks run in order: an http URL already holding a width query or the imageSlim marker
     * is returned as is, so no second query is stacked.
     */
    public static final java.lang.String avatarGifOrJpgThumbnail(java.lang.String $this$avatarGifOrJpgThumbnail) {
        java.lang.String imgUrl = $this$avatarGifOrJpgThumbnail;
        if (!kotlin.text.StringsKt.startsWith(imgUrl, "http", false) && !kotlin.text.StringsKt.startsWith(imgUrl, "https", false)) {
            return imgUrl;
        }
        if (kotlin.text.StringsKt.contains((CharSequence) imgUrl, (CharSequence) "imageView2/0/w", false)) {
            return imgUrl;
        }
        if (kotlin.text.StringsKt.contains((CharSequence) imgUrl, (CharSequence) "?imageSlim", false)) {
            return imgUrl;
        }
        // A URL ending in "gif" (case-sensitive) gets ?imageSlim instead of a resize query; every
        // other URL gets the 60dp query with no end check, since the contains test above already
        // caught existing ones.
        if (kotlin.text.StringsKt.endsWith(imgUrl, "gif", false)) {
            return imgUrl.concat("?imageSlim");
        }
        int dp60 = StringKt.dp60;
        java.lang.String thumbnailArgs = ("imageView2/0/w/" + dp60 + "/h/" + dp60 + "/q/85").intern();
        Intrinsics.checkNotNullExpressionValue(thumbnailArgs, "this as java.lang.String).intern()");
        return imgUrl + '?' + thumbnailArgs;
    }

    /**
     * Exposes the precomputed pixel size; the getters below do the same for their own fields.
     */
    public static final int getDp100() {
        return dp100;
    }

    public static final int getDp160() {
        return dp160;
    }

    public static final int getDp20() {
        return dp20;
    }

    public static final int getDp320() {
        return dp320;
    }

    public static final int getDp500() {
        return dp500;
    }

    public static final int getDp60() {
        return dp60;
    }

    public static final int getDp80() {
        return dp80;
    }
}
