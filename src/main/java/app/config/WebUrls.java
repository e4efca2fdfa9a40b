/*
 * Builds the app's web-page addresses by appending fixed paths to one of two hosts read from MMKV.
 * The key host serves pages such as recharge, wallet, reports, relation and the tonality pages,
 * and the static host serves agreement, policy and rule pages. Each host is a Lazy that runs its
 * supplier on first read and then returns the cached string. Every URL is a static final built
 * when the class initializes, so a host changed in MMKV afterwards leaves these strings as they
 * were until the process restarts.
 */
package app.config;

import kotlin.Lazy;

import text.StringUtils;

import kotlin.LazyKt;

public final class WebUrls {
    /**
     * Declared above the URL fields because static initializers run in textual order, and
     * getH5KeyUrl in the fields below reads this field, which would still be null if it were
     * declared after them.
     */
    public static final Lazy h5KeyUrl = LazyKt.lazy(H5KeyUrlSupplier.INSTANCE);
    public static final Lazy h5StaticUrl = LazyKt.lazy(H5StaticUrlSupplier.INSTANCE);
    public static final String reportUsersUrl = StringUtils.concat(getH5KeyUrl(), "/report/report-users");
    public static final String reportUnionUrl = StringUtils.concat(getH5KeyUrl(), "/report/report-union");
    public static final String rechargeUrl = StringUtils.concat(getH5KeyUrl(), "/recharge");
    // A guild member's recharge page (the about-us links open it when the user is in a guild).
    public static final String guildRechargeUrl = StringUtils.concat(getH5KeyUrl(), "/guild/recharge");
    public static final String walletUrl = StringUtils.concat(getH5KeyUrl(), "/wallet");
    /**
     * This is the first field built on the static host, so h5StaticUrl's read from MMKV happens
     * here during class initialization.
     */
    public static final String userAgreementUrl = StringUtils.concat(getH5StaticUrl(), "/other/user-agreement");
    public static final String privacyPolicyUrl = StringUtils.concat(getH5StaticUrl(), "/other/privacy-policy");
    public static final String szsmUrl = StringUtils.concat(getH5StaticUrl(), "/other/szsm");
    public static final String contactUsUrl = StringUtils.concat(getH5StaticUrl(), "/contact-us");
    public static final String systemInventoryUrl = StringUtils.concat(getH5StaticUrl(), "/other/system-inventory-Android");
    public static final String dataSharingUrl = StringUtils.concat(getH5StaticUrl(), "/other/data-sharing");
    public static final String xyzzsczzxUrl = StringUtils.concat(getH5StaticUrl(), "/other/xyzzsczzx");
    public static final String blindBoxRuleUrl = StringUtils.concat(getH5StaticUrl(), "/other/blind-box-rule");
    // The gift panel's help page (an info page, so on the static host).
    public static final String giftHelpUrl = StringUtils.concat(getH5StaticUrl(), "/other/gift-help");
    public static final String relationUrl = StringUtils.concat(getH5KeyUrl(), "/other/relation");
    public static final String gzsmUrl = StringUtils.concat(getH5StaticUrl(), "/other/gzsm");
    public static final String tonalityRuleUrl = StringUtils.concat(getH5KeyUrl(), "/tonality2401/rule");
    public static final String tonalityJackpotUrl = StringUtils.concat(getH5KeyUrl(), "/tonality2401/jackpot");
    public static final String tonalityRecordUrl = StringUtils.concat(getH5KeyUrl(), "/tonality2401/record");
    public static final String tonalityBillboardUrl = StringUtils.concat(getH5KeyUrl(), "/tonality2401/billboard");
    public static final String tonalityBoxBillboardUrl = StringUtils.concat(getH5KeyUrl(), "/tonality-box/billboard");
    public static final String tonalityBoxJackpotUrl = StringUtils.concat(getH5KeyUrl(), "/tonality-box/jackpot");
    public static final String tonalityBoxRuleUrl = StringUtils.concat(getH5KeyUrl(), "/tonality-box/rule");
    public static final String tonalityBoxRecordUrl = StringUtils.concat(getH5KeyUrl(), "/tonality-box/record");
    public static final String tonalityBoxDebrisUrl = StringUtils.concat(getH5KeyUrl(), "/tonality-box/debris");

    /**
     * The first call runs H5KeyUrlSupplier; later calls return the same cached string, so the cast
     * always sees a String.
     */
    public static String getH5KeyUrl() {
        Lazy lazyValue = h5KeyUrl;
        return (String) lazyValue.getValue();
    }

    public static String getH5StaticUrl() {
        Lazy lazyValue = h5StaticUrl;
        return (String) lazyValue.getValue();
    }

    static {
        // By this point the field initializers above have already read the key host, so this call
        // returns the cached value.
        getH5KeyUrl();
    }
}
