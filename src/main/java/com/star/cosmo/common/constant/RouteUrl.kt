/*
 * Holds the route path strings for screens across modules, nested by module so callers write names
 * such as RouteUrl.Room.CreateRoomActivity. Each path is a leading slash, a module segment and
 * then the screen's class name. A few entries name fragments rather than activities. Every value
 * is a const val, so Kotlin copies it into each caller at compile time, and a changed path reaches
 * only callers that are rebuilt.
 */
package com.star.cosmo.common.constant

object RouteUrl {

    object Splash {
        const val splashActivity = "/module_splash/SplashActivity"
    }

    /**
     * RouteKey also has a Web group, which holds the url extra key.
     */
    object Web {
        const val webActivity = "/module_web/WebActivity"
    }

    /**
     * There are seven paths here, all under module_room; their constant names are capitalized like
     * the class names.
     */
    object Room {

        const val ManagerSettingActivity = "/module_room/ManagerSettingActivity"

        const val CreateRoomActivity = "/module_room/CreateRoomActivity"

        const val MusicRoomActivity = "/module_room/MusicRoomActivity"

        const val VoiceRoomRankActivity = "/module_room/VoiceRoomRankActivity"

        const val GlobalRankActivity = "/module_room/GlobalRankActivity"

        const val UploadMusicRoomActivity = "/module_room/UploadMusicRoomActivity"

        const val RoomCommonActivity = "/module_room/RoomCommonActivity"
    }

    /**
     * RouteKey spells its matching group Sqaure, so the two objects are referenced by different
     * names.
     */
    object Square {

        const val commentActivity = "/module_square/CommentActivity"
        /**
         * The last segment of this path starts in lower case, unlike its neighbours, and is kept
         * exactly as written.
         */
        const val publishPosterActivity = "/module_square/publishPosterActivity"
        /**
         * This is the only Square entry whose path names a fragment.
         */
        const val squareFragment = "/module_square/SquareFragment"
    }

    /**
     * There are eight paths, all under module_account; RouteKey.Account holds the mobile and
     * mobile-code extra keys.
     */
    object Account {
        const val securityVerificationActivity = "/module_account/SecurityVerificationActivity"
        const val smsVerifyActivity = "/module_account/SmsVerifyActivity"
        const val changeMobileActivity = "/module_account/ChangeMobileActivity"
        const val newMobileActivity = "/module_account/NewMobileActivity"
        const val settingLoginPasswordActivity = "/module_account/SettingLoginPasswordActivity"
        const val loginActivity = "/module_account/LoginActivity"
        const val smsVerificationActivity = "/module_account/SmsVerificationActivity"
        const val logoffAccountActivity = "/module_account/LogoffAccountActivity"

    }

    /**
     * Unlike the other groups, this path has no module_ prefix; its first segment is tuichat.
     */
    object TUIChat {
        const val tUIC2CChatActivity = "/tuichat/TUIC2CChatActivity"
    }

    object Wallet {
        const val walletActivity = "/module_wallet/WalletActivity"
        const val billActivity = "/module_wallet/BillActivity"
    }

    /**
     * This group holds one fragment path and three activity paths, all under module_message.
     */
    object Message {
        const val conversationFragment = "/module_message/ConversationFragment"

        const val systemMessageActivity = "/module_message/SystemMessageActivity"

        const val noticeMessageActivity = "/module_message/NoticeMessageActivity"

        const val interactionMessageActivity = "/module_message/InteractionMessageActivity"
    }

    /**
     * This is the largest group, with twenty-eight paths under module_mine; names such as
     * guildSqaureActivity are spelled the same in constant and path.
     */
    object Mine {
        const val blackListActivity = "/module_mine/BlackListActivity"
        const val realNameActivity = "/module_mine/RealNameActivity"
        const val realNameAuthenticationActivity = "/module_mine/RealNameAuthenticationActivity"
        const val secureActivity = "/module_mine/SecureActivity"
        const val relationshipActivity = "/module_mine/RelationshipActivity"
        const val settingsActivity = "/module_mine/SettingsActivity"
        const val guildMessageActivity = "/module_mine/GuildMessageActivity"
        const val messageNoticeActivity = "/module_mine/MessageNoticeActivity"
        const val inputContentActivity = "/module_mine/InputContentActivity"
        const val guildDataActivity = "/module_mine/GuildDataActivity"
        const val guildSearchActivity = "/module_mine/GuildSearchActivity"
        const val guildMemberSearchActivity = "/module_mine/GuildMemberSearchActivity"
        const val memberRoleMyGuildActivity = "/module_mine/MemberRoleMyGuildActivity"
        const val applyCreateGuildActivity = "/module_mine/ApplyCreateGuildActivity"
        const val guildSqaureActivity = "/module_mine/GuildSqaureActivity"
        const val adolescentModelActivity = "/module_mine/AdolescentModelActivity"
        const val adolescentVerifyActivity = "/module_mine/AdolescentVerifyActivity"
        const val aboutUsActivity = "/module_mine/AboutUsActivity"
        const val editPersonalProfileActivity = "/module_mine/EditPersonalProfileActivity"
        const val introduceInputActivity = "/module_mine/IntroduceInputActivity"
        const val visitorsActivity = "/module_mine/VisitorsActivity"
        const val careerInputActivity = "/module_mine/CareerInputActivity"
        const val generalSettingActivity = "/module_mine/GeneralSettingActivity"
        const val privacySettingActivity = "/module_mine/PrivacySettingActivity"
        const val decorationActivity = "/module_mine/DecorationActivity"
        const val myBackpackActivity = "/module_mine/MyBackpackActivity"
        const val myGuildActivity = "/module_mine/MyGuildActivity"
        const val joinGuildActivity = "/module_mine/JoinGuildActivity"
    }

    /**
     * This object has no members and only reserves the RouteUrl.Home name.
     */
    object Home {

    }

    /**
     * Constant names here use both lower camel and capitalized styles, but every path sits under
     * module_main.
     */
    object Main {
        const val personalHomePageActivity = "/module_main/PersonalHomePageActivity"

        const val firstLoginInfoSelectActivity = "/module_main/FirstLoginInfoSelectActivity"

        const val giftWallActivity = "/module_main/GiftWallActivity"

        const val relationActivity = "/module_main/RelationActivity"

        const val SchemeActivity = "/module_main/SchemeActivity"
        //主页面
        const val MainActivity = "/module_main/MainActivity"
    }

    /**
     * There are four activity paths plus one fragment path, all under module_business.
     */
    object Business {

        const val beautifulNumberActivity = "/module_business/BeautifulNumberActivity"
        const val businessActivity = "/module_business/BusinessActivity"
        const val myLevelActivity = "/module_business/MyLevelActivity"
        const val nobleActivity = "/module_business/NobleActivity"

        const val myPrettyNumberFragment = "/module_business/MyPrettyNumberFragment"
    }

    /**
     * This group has a single path, under module_search.
     */
    object Search {
        const val searchActivity = "/module_search/SearchActivity"
    }


    /**
     * These are screens from module_common, whose constant names are capitalized like those in
     * Room.
     */
    object Common {
        //举报页面
        const val ReportActivity = "/module_common/ReportActivity"
        //动画播放类
        const val SvgaAnimationActivity = "/module_common/SvgaAnimationActivity"
    }
}
