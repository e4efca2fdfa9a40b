/*
 * Supplies the fixed list of twelve membership rights shown in the noble screen's three-column
 * grid. It is a stateless zero-argument Kotlin function held as a single INSTANCE. NobleActivity
 * wraps it in a lazy, so the list is built once per activity and then copied into the grid
 * adapter.
 */
package com.star.cosmo.business.ui.noble;

import cn.renbetia.melody.R;

import com.star.cosmo.business.data.RightBean;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.collections.CollectionsKt;

public final class RightsProvider extends Lambda implements Function0 {
    /**
     * Shared instance; it keeps no state, so one object serves every caller.
     */
    public static final RightsProvider INSTANCE = new RightsProvider();

    @Override
    public final Object invoke() {
        return CollectionsKt.listOf(new RightBean[]{
            new RightBean(
                R.mipmap.business_nobility_authorityauthority_display_01_img,
                R.mipmap.business_nobility_authorityauthority_display_01_img,
                "贵族勋章", "专属身份勋章", true
            ),
            new RightBean(
                R.mipmap.business_nobility_authorityauthority_display_02_img,
                R.mipmap.business_nobility_authorityauthority_display_02_img,
                "入场特效", "贵族专属特效", true
            ),
            new RightBean(
                R.mipmap.business_nobility_authorityauthority_display_04_img,
                R.mipmap.business_nobility_authorityauthority_display_04_img_unselect,
                "个性名片", "彰显专属身份", true
            ),
            new RightBean(
                R.mipmap.business_nobility_authorityauthority_display_05_img,
                R.mipmap.business_nobility_authorityauthority_display_05_img_unselect,
                "专属礼物", "排面十足", true
            ),
            new RightBean(
                R.mipmap.business_nobility_authorityauthority_display_06_img,
                R.mipmap.business_nobility_authorityauthority_display_06_img_unselect,
                "贵族装扮", "专属身份勋章", false
            ),
            new RightBean(
                R.mipmap.business_nobility_authorityauthority_display_07_img,
                R.mipmap.business_nobility_authorityauthority_display_07_img_unselect,
                "专属客服", "1V1专属服务", false
            ),
            new RightBean(
                R.mipmap.business_nobility_authorityauthority_display_08_img,
                R.mipmap.business_nobility_authorityauthority_display_08_img_unselect,
                "入场座驾", "彰显专属身份", false
            ),
            new RightBean(
                R.mipmap.business_nobility_authorityauthority_display_09_img,
                R.mipmap.business_nobility_authorityauthority_display_09_img_unselect,
                "防骚扰", "为您保驾护航", false
            ),
            new RightBean(
                R.mipmap.business_nobility_authorityauthority_display_11_img,
                R.mipmap.business_nobility_authorityauthority_display_11_img_unselect,
                "进房隐身", "低调进房玩耍", false
            ),
            new RightBean(
                R.mipmap.business_nobility_authorityauthority_display_12_img,
                R.mipmap.business_nobility_authorityauthority_display_12_img_unselect,
                "榜单隐身", "低调的神秘人", false
            ),
            new RightBean(
                R.mipmap.business_nobility_authorityauthority_display_13_img,
                R.mipmap.business_nobility_authorityauthority_display_13_img_unselect,
                "防禁言", "我有话语权", false
            ),
            new RightBean(
                R.mipmap.business_nobility_authorityauthority_display_14_img,
                R.mipmap.business_nobility_authorityauthority_display_14_img_unselect,
                "防被踢", "进出房间无障碍", false
            )
        });
    }

    public RightsProvider() {
        // Arity 0 matches Function0's no-argument invoke.
        super(0);
    }

}
