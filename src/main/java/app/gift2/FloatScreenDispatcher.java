/*
 * Turns one FloatScreen signalling message into calls on three caller-supplied callbacks, picking
 * the payload to read from the message's type field, 0 to 6. In types 0, 3 and 6, calls gated by
 * banner flags go to the first Function11 and calls gated by middle flags go to the second. The
 * Function3 requests a gift animation. In those same types, each flag is matched against whether
 * allServerMsgType is exactly 1, so a message can show in a room but not server-wide, or the
 * reverse. No state is kept: every choice comes from the message, plus the current room read from
 * RoomManager for type 5.
 */
package app.gift2;

import anim.DisplayMode;

import com.star.cosmo.room.bean.signalling.BoxGift;
import com.star.cosmo.room.bean.signalling.CommonFlutter;
import com.star.cosmo.room.bean.signalling.FloatScreen;
import com.star.cosmo.room.bean.signalling.GiftMsg;
import com.star.cosmo.room.bean.signalling.LoudSpeaker;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import text.StringUtils;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import com.star.cosmo.room.utils.RoomManager;

public final class FloatScreenDispatcher {
    // A notify flag of 1 applies to room messages, 2 to all-server messages
    public static void dispatchFloatScreen(FloatScreen floatScreen, kotlin.jvm.functions.Function11 onSeatMessageCallback, kotlin.jvm.functions.Function11 onSeatMessage, kotlin.jvm.functions.Function3 onGiftGifCallback) {
        // A null message throws here before any callback runs.
        Intrinsics.checkNotNullParameter(floatScreen, "floatScreen");
        // Every animation request below uses the default display mode. The boxed values 0 to 3 go
        // into the third and fifth callback arguments, and 0 also fills room-id or price slots
        // that a payload does not supply.
        DisplayMode displayMode = DisplayMode.DEFAULT;
        Integer three = 3;
        Integer two = 2;
        Integer zero = 0;
        Integer one = 1;
        switch (floatScreen.getType()) {
            case 0:
                GiftMsg giftMsg = floatScreen.getGiftMsg();
                // A missing gift message or missing extra config returns at once, so neither
                // notices nor the animation appear.
                if (giftMsg != null) {
                    GiftMsg.GiftExtraCfg gift_extra_cfg = giftMsg.getGift_extra_cfg();
                    if (gift_extra_cfg == null) {
                        return;
                    }
                    int room_banner_notify = gift_extra_cfg.getRoom_banner_notify();
                    Integer allServerMsgType = floatScreen.getAllServerMsgType();
                    // Only a value of exactly 1 counts as server-wide, so a null type is treated
                    // as a room message.
                    boolean allServer = allServerMsgType != null && allServerMsgType.intValue() == 1;
                    // For example, room_banner_notify 2 with allServerMsgType 1 fires one banner
                    // for each entry in the seat list, so a gift to three seats gives three
                    // banners. A flag of 0 never passes either test.
                    if ((room_banner_notify == 1 && !allServer) || (room_banner_notify == 2 && allServer)) {
                        for (GiftMsg.UserSeat userSeat : giftMsg.getUser_seat_list()) {
                            onSeatMessageCallback.invoke(giftMsg.getForm_avatar(), giftMsg.getRoom_id(), zero, giftMsg.getForm_nickname(), userSeat.getTo_nickname(), giftMsg.getGift_number(), giftMsg.getGift_img(), giftMsg.getGift_diamond(), "", "", null);
                        }
                    }
                    int room_middle_notify = gift_extra_cfg.getRoom_middle_notify();
                    if ((room_middle_notify == 1 && !allServer) || (room_middle_notify == 2 && allServer)) {
                        for (GiftMsg.UserSeat userSeat2 : giftMsg.getUser_seat_list()) {
                            onSeatMessage.invoke(giftMsg.getForm_avatar(), giftMsg.getGift_img(), giftMsg.getGift_number(), giftMsg.getForm_nickname(), zero, giftMsg.getRoom_id(), giftMsg.getForm_user_id(), userSeat2.getTo_nickname(), giftMsg.getGift_diamond(), "", "");
                        }
                    }
                    Integer allServerMsgType2 = floatScreen.getAllServerMsgType();
                    // The animation plays only when allServerMsgType is exactly 0. A null or
                    // nonzero type skips it.
                    if (allServerMsgType2 == null || allServerMsgType2.intValue() != 0) {
                        break;
                    } else {
                        // The no-op callback accepts the animation's string result and discards
                        // it.
                        onGiftGifCallback.invoke(giftMsg.getGift_gif(), displayMode, NoopStringCallback.INSTANCE);
                    }
                } else {
                    return;
                }
                break;
            case 1:
                // A loudspeaker goes to the middle-notice callback with no flag check. Its content
                // takes the second slot, which type 0 uses for the gift image, and 2 fills both
                // the third and fifth slots.
                LoudSpeaker loudSpeaker = floatScreen.getLoudSpeaker();
                if (loudSpeaker != null) {
                    onSeatMessage.invoke(loudSpeaker.getForm_avatar(), loudSpeaker.getContent(), two, loudSpeaker.getForm_nickname(), two, loudSpeaker.getRoom_id(), loudSpeaker.getForm_user_id(), "", zero, "", "");
                    break;
                } else {
                    return;
                }
            case 2:
                // The same payload goes to the banner callback, with the content in the fifth
                // slot, where type 0 puts the receiver's nickname.
                LoudSpeaker loudSpeaker2 = floatScreen.getLoudSpeaker();
                if (loudSpeaker2 != null) {
                    onSeatMessageCallback.invoke(loudSpeaker2.getForm_avatar(), loudSpeaker2.getRoom_id(), two, loudSpeaker2.getForm_nickname(), loudSpeaker2.getContent(), zero, null, zero, "", "", null);
                    break;
                } else {
                    return;
                }
            case 3:
                BoxGift box = floatScreen.getBox();
                List to_user = box != null ? box.getTo_user() : null;
                Integer subType = floatScreen.getSubType();
                // With subType 20, only the lottery flags are consulted and no animation plays.
                // Without it, boxType 1 uses the lottery flags and other box types use the room
                // flags.
                boolean subTypeTwenty = subType != null && subType.intValue() == 20;
                if (box != null) {
                    Integer allServerMsgType3 = floatScreen.getAllServerMsgType();
                    // One animation is requested per gift listed in the box event, regardless of
                    // how many receivers got it, and only when allServerMsgType is 0.
                    if (allServerMsgType3 != null && allServerMsgType3.intValue() == 0 && !subTypeTwenty) {
                        for (BoxGift.BoxEvent.Gift gift : box.getBox_event().getGiftList()) {
                            onGiftGifCallback.invoke(gift.getGift_gif(), displayMode, NoopStringCallbackB.INSTANCE);
                        }
                    }
                }
                // Indexes the box's gifts by id so each receiver's content can find its name,
                // image, price and flags. If ids repeat, the later gift wins.
                LinkedHashMap giftsById = new LinkedHashMap();
                BoxGift.BoxEvent box_event = box != null ? box.getBox_event() : null;
                List<BoxGift.BoxEvent.Gift> giftList = box_event != null ? box_event.getGiftList() : null;
                // Throws if the box, its event or its gift list is null. The receiver list gets
                // the same check below, so type 3 needs a complete box.
                Intrinsics.checkNotNull(giftList);
                for (BoxGift.BoxEvent.Gift gift2 : giftList) {
                    giftsById.put(gift2.getId(), gift2);
                }
                Intrinsics.checkNotNull(to_user);
                Iterator iterator = to_user.iterator();
                while (iterator.hasNext()) {
                    BoxGift.ToUser toUser = (BoxGift.ToUser) iterator.next();
                    // Each receiver and gift-content pair is judged on its own and yields at most
                    // one banner and one middle notice, because the subType 20 tests and the
                    // boxType branches exclude each other.
                    for (BoxGift.ToUser.GiftContent giftContent : toUser.getGiftContents()) {
                        BoxGift.BoxEvent.Gift gift3 = (BoxGift.BoxEvent.Gift) giftsById.get(giftContent.getGiftId());
                        BoxGift.BoxEvent.GiftExtraCfg gift_extra_cfg2 = gift3 != null ? gift3.getGift_extra_cfg() : null;
                        // A gift id missing from the map, or a gift without config, gives flag 0,
                        // which no banner test accepts.
                        int room_banner_notify2 = gift_extra_cfg2 != null ? gift_extra_cfg2.getRoom_banner_notify() : 0;
                        int lottery_room_banner_notify = gift_extra_cfg2 != null ? gift_extra_cfg2.getLottery_room_banner_notify() : 0;
                        Integer allServerMsgType4 = floatScreen.getAllServerMsgType();
                        boolean allServer2 = allServerMsgType4 != null && allServerMsgType4.intValue() == 1;
                        // For example, subType 20, a null allServerMsgType and
                        // lottery_room_banner_notify 1 give a banner with 3 as its third argument
                        // and the gift name as its fifth.
                        if ((allServer2 && lottery_room_banner_notify == 2 && subTypeTwenty) || (!allServer2 && lottery_room_banner_notify == 1 && subTypeTwenty)) {
                            String giftName = gift3 != null ? gift3.getName() : null;
                            if (giftName == null) {
                                giftName = "";
                            }
                            onSeatMessageCallback.invoke(box.getAvatar(), box.getRoom_id(), three, String.valueOf(box.getNickname()), giftName, giftContent.getGiftNum(), gift3 != null ? gift3.getGift_img() : null, gift3 != null ? Integer.valueOf(gift3.getGift_diamond()) : null, floatScreen.getRemark(), "", null);
                        }
                        // boxType 1 reuses the lottery banner flag without subType 20. It differs
                        // from the subType 20 banner only by also passing the gift name in the
                        // tenth slot.
                        if (floatScreen.getBoxType() == 1) {
                            if ((allServer2 && lottery_room_banner_notify == 2 && !subTypeTwenty) || (!allServer2 && lottery_room_banner_notify == 1 && !subTypeTwenty)) {
                                String avatar = box.getAvatar();
                                Integer room_id = box.getRoom_id();
                                String nickname = box.getNickname();
                                String name = gift3 != null ? gift3.getName() : null;
                                if (name == null) {
                                    name = "";
                                }
                                Integer giftNum = giftContent.getGiftNum();
                                onSeatMessageCallback.invoke(avatar, room_id, three, nickname, name, giftNum, gift3 != null ? gift3.getGift_img() : null, gift3 != null ? Integer.valueOf(gift3.getGift_diamond()) : null, floatScreen.getRemark(), gift3 != null ? gift3.getName() : null, null);
                            }
                        } else if ((allServer2 && room_banner_notify2 == 2 && !subTypeTwenty) || (!allServer2 && room_banner_notify2 == 1 && !subTypeTwenty)) {
                            String avatar2 = box.getAvatar();
                            Integer room_id2 = box.getRoom_id();
                            String nickname2 = box.getNickname();
                            String nickname3 = toUser.getNickname();
                            Integer giftNum2 = giftContent.getGiftNum();
                            String gift_img = gift3 != null ? gift3.getGift_img() : null;
                            Integer diamond = gift3 != null ? Integer.valueOf(gift3.getGift_diamond()) : null;
                            String remark = floatScreen.getRemark();
                            String name2 = gift3 != null ? gift3.getName() : null;
                            onSeatMessageCallback.invoke(avatar2, room_id2, one, nickname2, nickname3, giftNum2, gift_img, diamond, remark, name2, null);
                        }
                        // This defaults to 1, unlike the other flags, so a room message for a gift
                        // without config still passes the room middle test below; a gift missing
                        // from the box's list has no image to show, so it defaults to 0.
                        int room_middle_notify2 = gift_extra_cfg2 != null ? gift_extra_cfg2.getRoom_middle_notify() : gift3 != null ? 1 : 0;
                        int lottery_room_middle_notify = gift_extra_cfg2 != null ? gift_extra_cfg2.getLottery_room_middle_notify() : 0;
                        if ((allServer2 && lottery_room_middle_notify == 2 && subTypeTwenty) || (!allServer2 && lottery_room_middle_notify == 1 && subTypeTwenty)) {
                            String avatar3 = box.getAvatar();
                            String gift_img2 = gift3 != null ? gift3.getGift_img() : null;
                            // The gift is known to exist here because a missing gift leaves the
                            // lottery flag at 0. This still throws if the gift has no image.
                            Intrinsics.checkNotNull(gift_img2);
                            // subType 20 middle notices pass 3 in the fifth slot, while the two
                            // branches below pass 1.
                            onSeatMessage.invoke(avatar3, gift_img2, giftContent.getGiftNum(), box.getNickname(), three, box.getRoom_id(), box.getUser_id(), toUser.getNickname(), gift3.getGift_diamond(), floatScreen.getRemark(), gift3.getName());
                        }
                        if (floatScreen.getBoxType() == 1) {
                            if ((allServer2 && lottery_room_middle_notify == 2 && !subTypeTwenty) || (!allServer2 && lottery_room_middle_notify == 1 && !subTypeTwenty)) {
                                String avatar4 = box.getAvatar();
                                String gift_img3 = gift3 == null ? null : gift3.getGift_img();
                                Intrinsics.checkNotNull(gift_img3);
                                onSeatMessage.invoke(avatar4, gift_img3, giftContent.getGiftNum(), box.getNickname(), one, box.getRoom_id(), box.getUser_id(), toUser.getNickname(), gift3.getGift_diamond(), floatScreen.getRemark(), gift3.getName());
                            }
                        } else {
                            if ((allServer2 && room_middle_notify2 == 2 && !subTypeTwenty) || (!allServer2 && room_middle_notify2 == 1 && !subTypeTwenty)) {
                                String avatar5 = box.getAvatar();
                                String gift_img4 = gift3 == null ? null : gift3.getGift_img();
                                Intrinsics.checkNotNull(gift_img4);
                                onSeatMessage.invoke(avatar5, gift_img4, giftContent.getGiftNum(), box.getNickname(), one, box.getRoom_id(), box.getUser_id(), toUser.getNickname(), gift3.getGift_diamond(), floatScreen.getRemark(), gift3.getName());
                            }
                        }
                    }
                }
                break;
            case 4:
                // Type 4 ignores flags, subType and boxType: every content of every receiver
                // yields one banner. Its fifth slot is a fixed prefix joined to the receiver's
                // nickname, and its eighth slot is the content's amount instead of a gift price.
                BoxGift box2 = floatScreen.getBox();
                List to_user2 = box2 != null ? box2.getTo_user() : null;
                LinkedHashMap giftsById2 = new LinkedHashMap();
                BoxGift.BoxEvent box_event2 = box2 != null ? box2.getBox_event() : null;
                List<BoxGift.BoxEvent.Gift> giftList2 = box_event2 != null ? box_event2.getGiftList() : null;
                // As in type 3, a missing box, event, gift list or receiver list throws.
                Intrinsics.checkNotNull(giftList2);
                for (BoxGift.BoxEvent.Gift gift4 : giftList2) {
                    giftsById2.put(gift4.getId(), gift4);
                }
                Intrinsics.checkNotNull(to_user2);
                Iterator iterator2 = to_user2.iterator();
                while (iterator2.hasNext()) {
                    BoxGift.ToUser toUser2 = (BoxGift.ToUser) iterator2.next();
                    for (BoxGift.ToUser.GiftContent giftContent2 : toUser2.getGiftContents()) {
                        BoxGift.BoxEvent.Gift gift5 = (BoxGift.BoxEvent.Gift) giftsById2.get(giftContent2.getGiftId());
                        String format = StringUtils.concat("送给 ", toUser2.getNickname());
                        String avatar6 = box2.getAvatar();
                        Integer room_id3 = box2.getRoom_id();
                        String nickname4 = box2.getNickname();
                        Integer giftNum3 = giftContent2.getGiftNum();
                        // A gift id absent from the box's list only leaves the image null; the
                        // banner still fires.
                        String gift_img5 = gift5 != null ? gift5.getGift_img() : null;
                        Integer amount = giftContent2.getAmount();
                        onSeatMessageCallback.invoke(avatar6, room_id3, one, nickname4, format, giftNum3, gift_img5, amount, "", "", null);
                    }
                }
                break;
            case 5:
                BoxGift box3 = floatScreen.getBox();
                List<BoxGift.ToUser> to_user3;
                // Only the first receiver is read, and an empty receiver list makes get(0) throw.
                // A null box throws at the gift list check below, while a null receiver list leads
                // to the early return.
                BoxGift.ToUser toUser3 = (box3 == null || (to_user3 = box3.getTo_user()) == null) ? null : to_user3.get(0);
                LinkedHashMap giftsById3 = new LinkedHashMap();
                BoxGift.BoxEvent box_event3 = box3 != null ? box3.getBox_event() : null;
                List<BoxGift.BoxEvent.Gift> giftList3 = box_event3 != null ? box_event3.getGiftList() : null;
                Intrinsics.checkNotNull(giftList3);
                for (BoxGift.BoxEvent.Gift gift6 : giftList3) {
                    giftsById3.put(gift6.getId(), gift6);
                }
                List giftContents = toUser3 != null ? toUser3.getGiftContents() : null;
                // No receiver or no contents shows nothing, though the gift map has already been
                // built by then.
                if (giftContents == null) {
                    return;
                }
                Iterator iterator3 = giftContents.iterator();
                while (iterator3.hasNext()) {
                    BoxGift.ToUser.GiftContent giftContent3 = (BoxGift.ToUser.GiftContent) iterator3.next();
                    // The amount is tested high threshold first, so each content produces at most
                    // one notice. For example, 20000 gives a banner in any room. 6000 gives a
                    // middle notice only if the box's room is the current room and its gift is
                    // in the box's list. 3000 gives nothing.
                    if (giftContent3.getAmount() >= 18800) {
                        BoxGift.BoxEvent.Gift gift7 = (BoxGift.BoxEvent.Gift) giftsById3.get(giftContent3.getGiftId());
                        // The banner text is built from the box owner's nickname and the gift's
                        // name. It passes 3 in the third slot and 0 as the price.
                        String message = "恭喜" + box3.getNickname() + "在音律歌会获得" + (gift7 != null ? gift7.getName() : null);
                        String avatar7 = box3.getAvatar();
                        Integer room_id4 = box3.getRoom_id();
                        String nickname5 = box3.getNickname();
                        Integer giftNum4 = giftContent3.getGiftNum();
                        onSeatMessageCallback.invoke(avatar7, room_id4, three, nickname5, message, giftNum4, gift7 != null ? gift7.getGift_img() : null, zero, "", "", null);
                    } else if (giftContent3.getAmount() >= 5200 && box3.getRoom_id() == RoomManager.roomHolder.get().getRoom().getRoom_id() && giftsById3.get(giftContent3.getGiftId()) != null) {
                        BoxGift.BoxEvent.Gift gift8 = (BoxGift.BoxEvent.Gift) giftsById3.get(giftContent3.getGiftId());
                        String avatar8 = box3.getAvatar();
                        String gift_img6 = gift8 == null ? null : gift8.getGift_img();
                        Intrinsics.checkNotNull(gift_img6);
                        Integer giftNum5 = giftContent3.getGiftNum();
                        String nickname6 = box3.getNickname();
                        // Room id 0 and a fixed phrase take the room and recipient-name slots.
                        onSeatMessage.invoke(avatar8, gift_img6, giftNum5, nickname6, three, zero, box3.getUser_id(), "在音律歌会获得 ", gift8.getGift_diamond(), floatScreen.getRemark(), gift8.getName());
                    }
                }
                break;
            case 6:
                // The CommonFlutter item is tested with the same flag rule as type 0, middle
                // notice first, and each notice can fire independently. A null item returns.
                CommonFlutter commonFlutter = floatScreen.getCommonFlutter();
                if (commonFlutter != null) {
                    int room_middle_notify3 = commonFlutter.getRoom_middle_notify();
                    int room_banner_notify3 = commonFlutter.getRoom_banner_notify();
                    Integer allServerMsgType5 = floatScreen.getAllServerMsgType();
                    boolean allServer3 = allServerMsgType5 != null && allServerMsgType5.intValue() == 1;
                    if ((allServer3 && room_middle_notify3 == 2) || (!allServer3 && room_middle_notify3 == 1)) {
                        onSeatMessage.invoke(commonFlutter.getFrom_avatar(), commonFlutter.getGoods_img(), commonFlutter.getGoods_num(), commonFlutter.getFrom_name(), three, zero, commonFlutter.getFrom_id(), "", commonFlutter.getGoods_price(), floatScreen.getRemark(), commonFlutter.getGoods_name());
                    }
                    // This is the negated banner test: it leaves the switch unless the message is
                    // server-wide with flag 2 or a room message with flag 1.
                    if ((!allServer3 || room_banner_notify3 != 2) && (allServer3 || room_banner_notify3 != 1)) {
                        break;
                    } else {
                        // Room 0 is passed, and the CommonFlutter object itself goes in the last
                        // slot, which every other banner call leaves null.
                        onSeatMessageCallback.invoke(commonFlutter.getFrom_avatar(), zero, three, commonFlutter.getFrom_name(), "", commonFlutter.getGoods_num(), commonFlutter.getGoods_img(), commonFlutter.getGoods_price(), floatScreen.getRemark(), commonFlutter.getGoods_name(), commonFlutter);
                    }
                } else {
                    return;
                }
                break;
            // Any other type value dispatches nothing.
            default:
                break;
        }
        Unit unit = Unit.INSTANCE;
    }
}
