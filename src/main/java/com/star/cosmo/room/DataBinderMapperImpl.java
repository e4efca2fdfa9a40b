/*
 * Maps this module's data-binding layouts to the binding classes that wrap them, so the
 * data-binding runtime can build a binding from an inflated root view. A layout resource id is
 * first turned into a small local number through a static sparse table. A switch on that number
 * then checks the root view's tag against the expected string and constructs the matching binding.
 * An id not found in the table yields null. A second table, keyed by string, turns the same tag
 * strings back into resource ids, and a one-entry table names the only binding-variable id. All
 * three tables are filled in static initializers, so they are complete before any method reads
 * them, and they must be edited together when a layout is added or removed.
 */
package com.star.cosmo.room;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.renbetia.melody.R;
import com.star.cosmo.room.databinding.RoomDialogAnchorManagerBindingImpl;
import com.star.cosmo.room.databinding.RoomDialogBanMicBindingImpl;
import com.star.cosmo.room.databinding.RoomDialogBoxDescBindingImpl;
import com.star.cosmo.room.databinding.RoomDialogBoxObtainBindingImpl;
import com.star.cosmo.room.databinding.RoomDialogChangePwBindingImpl;
import com.star.cosmo.room.databinding.RoomDialogChooseTimeBindingImpl;
import com.star.cosmo.room.databinding.RoomDialogConfigBindingImpl;
import com.star.cosmo.room.databinding.RoomDialogEmojiBindingImpl;
import com.star.cosmo.room.databinding.RoomDialogEndLiveBindingImpl;
import com.star.cosmo.room.databinding.RoomDialogEnterPwBindingImpl;
import com.star.cosmo.room.databinding.RoomDialogGameObtainBindingImpl;
import com.star.cosmo.room.databinding.RoomDialogGamePurchaseCoinBindingImpl;
import com.star.cosmo.room.databinding.RoomDialogGamePurchaseSuccessBindingImpl;
import com.star.cosmo.room.databinding.RoomDialogKickoutReasonBindingImpl;
import com.star.cosmo.room.databinding.RoomDialogKickoutTimeBindingImpl;
import com.star.cosmo.room.databinding.RoomDialogMessageBindingImpl;
import com.star.cosmo.room.databinding.RoomDialogMicCountBindingImpl;
import com.star.cosmo.room.databinding.RoomDialogMicRelationBindingImpl;
import com.star.cosmo.room.databinding.RoomDialogMixerBindingImpl;
import com.star.cosmo.room.databinding.RoomDialogOnseatManagerBindingImpl;
import com.star.cosmo.room.databinding.RoomDialogOnseatModelBindingImpl;
import com.star.cosmo.room.databinding.RoomDialogOrderListBindingImpl;
import com.star.cosmo.room.databinding.RoomDialogOwnerSeftBindingImpl;
import com.star.cosmo.room.databinding.RoomDialogPersonalInfoBindingImpl;
import com.star.cosmo.room.databinding.RoomDialogPkModelSwitchBindingImpl;
import com.star.cosmo.room.databinding.RoomDialogRelationResultBindingImpl;
import com.star.cosmo.room.databinding.RoomDialogReportBindingImpl;
import com.star.cosmo.room.databinding.RoomDialogRoomInfoEditBindingImpl;
import com.star.cosmo.room.databinding.RoomDialogScreenManagerBindingImpl;
import com.star.cosmo.room.databinding.RoomDialogSeftBindingImpl;
import com.star.cosmo.room.databinding.RoomDialogSortMicBindingImpl;
import com.star.cosmo.room.databinding.RoomDialogUserScoreBindingImpl;
import com.star.cosmo.room.databinding.RoomDialogWebviewBindingImpl;
import com.star.cosmo.room.databinding.RoomDialogWishComeTrueBindingImpl;
import com.star.cosmo.room.databinding.RoomFragmentGiftPageBindingImpl;
import com.star.cosmo.room.databinding.RoomFragmentInvitePageBindingImpl;
import com.star.cosmo.room.databinding.RoomMicSelectPopupBindingImpl;
import com.star.cosmo.room.databinding.RoomRelationSelectPopupBindingImpl;
import com.star.cosmo.room.databinding.RoomRelationTimePopupBindingImpl;
import com.star.cosmo.room.databinding.RoomSelectWishGiftDialogBindingImpl;


import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.room.databinding.LiveGiftBinding;
import app.room.databinding.ContinueListBinding;
import app.room.databinding.GoodsItemBinding;
import app.room.databinding.RoomIdSearchBinding;
import app.room.databinding.PriceInputBinding;
import app.room.databinding.PurchaseDialogBinding;
import app.room.databinding.ConfirmDialogBinding;
import app.room.databinding.PunishmentDialogBinding;
import app.room.databinding.RoomDialogRoomBgEditBinding;
import app.room.databinding.SendGiftDialogBinding;
import app.room.databinding.SingingPanelBinding;

/**
 * All state lives in static tables filled once at class load; instances carry no fields of their
 * own, so every instance answers the same way. The runtime calls the overridden methods below to
 * bind views, resolve tags and find further mappers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout numbers run from 1 to 51 with no gaps and no repeats. 0 is left unused because
   * SparseIntArray.get returns 0 for a missing key, so a layout numbered 0 could not be told apart
   * from an unknown one. Adding a layout needs the next free number, a put in the static block, a
   * case in getDataBinder and a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ROOMDIALOGANCHORMANAGER = 1;

  private static final int LAYOUT_ROOMDIALOGBANMIC = 2;

  private static final int LAYOUT_ROOMDIALOGBOXDESC = 3;

  private static final int LAYOUT_ROOMDIALOGBOXOBTAIN = 4;

  private static final int LAYOUT_ROOMDIALOGCHANGEPW = 5;

  private static final int LAYOUT_ROOMDIALOGCHOOSETIME = 6;

  private static final int LAYOUT_ROOMDIALOGCONFIG = 7;

  private static final int LAYOUT_ROOMDIALOGEMOJI = 8;

  private static final int LAYOUT_ROOMDIALOGENDLIVE = 9;

  private static final int LAYOUT_ROOMDIALOGENTERPW = 10;

  /**
   * Numbers follow the alphabetical order of the layout file names, so game_box and its variants
   * (11 to 14) come before game_obtain (15). The code relies only on each number being unique and
   * above 0, not on the order.
   */
  private static final int LAYOUT_ROOMDIALOGGAMEBOX = 11;

  private static final int LAYOUT_ROOMDIALOGGAMEBOXOBTAIN = 12;

  private static final int LAYOUT_ROOMDIALOGGAMEBOXPURCHASECOIN = 13;

  private static final int LAYOUT_ROOMDIALOGGAMEBOXPURCHASESUCCESS = 14;

  private static final int LAYOUT_ROOMDIALOGGAMEOBTAIN = 15;

  private static final int LAYOUT_ROOMDIALOGGAMEPURCHASECOIN = 16;

  private static final int LAYOUT_ROOMDIALOGGAMEPURCHASESUCCESS = 17;

  private static final int LAYOUT_ROOMDIALOGGAMESINGING = 18;

  private static final int LAYOUT_ROOMDIALOGINVITE = 19;

  private static final int LAYOUT_ROOMDIALOGKICKOUTREASON = 20;

  private static final int LAYOUT_ROOMDIALOGKICKOUTTIME = 21;

  private static final int LAYOUT_ROOMDIALOGMESSAGE = 22;

  private static final int LAYOUT_ROOMDIALOGMICCOUNT = 23;

  private static final int LAYOUT_ROOMDIALOGMICRELATION = 24;

  private static final int LAYOUT_ROOMDIALOGMIXER = 25;

  private static final int LAYOUT_ROOMDIALOGNEWORDER = 26;

  private static final int LAYOUT_ROOMDIALOGNOTICE = 27;

  private static final int LAYOUT_ROOMDIALOGONSEATMANAGER = 28;

  private static final int LAYOUT_ROOMDIALOGONSEATMODEL = 29;

  private static final int LAYOUT_ROOMDIALOGORDERLIST = 30;

  private static final int LAYOUT_ROOMDIALOGOWNERSEFT = 31;

  private static final int LAYOUT_ROOMDIALOGPERSONALINFO = 32;

  private static final int LAYOUT_ROOMDIALOGPK = 33;

  private static final int LAYOUT_ROOMDIALOGPKMODELSWITCH = 34;

  private static final int LAYOUT_ROOMDIALOGRELATIONRESULT = 35;

  private static final int LAYOUT_ROOMDIALOGREPORT = 36;

  private static final int LAYOUT_ROOMDIALOGROOMBGEDIT = 37;

  private static final int LAYOUT_ROOMDIALOGROOMINFOEDIT = 38;

  private static final int LAYOUT_ROOMDIALOGSCREENMANAGER = 39;

  private static final int LAYOUT_ROOMDIALOGSEFT = 40;

  private static final int LAYOUT_ROOMDIALOGSELECTGIFT = 41;

  private static final int LAYOUT_ROOMDIALOGSORTMIC = 42;

  private static final int LAYOUT_ROOMDIALOGUSERSCORE = 43;

  private static final int LAYOUT_ROOMDIALOGWEBVIEW = 44;

  private static final int LAYOUT_ROOMDIALOGWISHCOMETRUE = 45;

  private static final int LAYOUT_ROOMFRAGMENTGIFTPAGE = 46;

  private static final int LAYOUT_ROOMFRAGMENTINVITEPAGE = 47;

  private static final int LAYOUT_ROOMMICSELECTPOPUP = 48;

  private static final int LAYOUT_ROOMRELATIONSELECTPOPUP = 49;

  private static final int LAYOUT_ROOMRELATIONTIMEPOPUP = 50;

  private static final int LAYOUT_ROOMSELECTWISHGIFTDIALOG = 51;

  /**
   * Keyed by R.layout resource ids, with the local numbers above as values. The initial capacity
   * of 51 equals the number of puts in the static block. It is public, so other code can read
   * which layouts this mapper owns.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(51);

  static {
    // Runs once when the class is initialized, before any method can read the table. Translating
    // resource ids into the local constants lets the switch in getDataBinder use compile-time case
    // labels. For example, R.layout.room_dialog_pk is stored with value 33, so a lookup of that id
    // selects the LAYOUT_ROOMDIALOGPK case. A layout left out of these puts reads back as 0 and is
    // treated as not owned here.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_dialog_anchor_manager, LAYOUT_ROOMDIALOGANCHORMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_dialog_ban_mic, LAYOUT_ROOMDIALOGBANMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_dialog_box_desc, LAYOUT_ROOMDIALOGBOXDESC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_dialog_box_obtain, LAYOUT_ROOMDIALOGBOXOBTAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_dialog_change_pw, LAYOUT_ROOMDIALOGCHANGEPW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_dialog_choose_time, LAYOUT_ROOMDIALOGCHOOSETIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_dialog_config, LAYOUT_ROOMDIALOGCONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_dialog_emoji, LAYOUT_ROOMDIALOGEMOJI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_dialog_end_live, LAYOUT_ROOMDIALOGENDLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_dialog_enter_pw, LAYOUT_ROOMDIALOGENTERPW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_dialog_game_box, LAYOUT_ROOMDIALOGGAMEBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_dialog_game_box_obtain, LAYOUT_ROOMDIALOGGAMEBOXOBTAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_dialog_game_box_purchase_coin, LAYOUT_ROOMDIALOGGAMEBOXPURCHASECOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_dialog_game_box_purchase_success, LAYOUT_ROOMDIALOGGAMEBOXPURCHASESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_dialog_game_obtain, LAYOUT_ROOMDIALOGGAMEOBTAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_dialog_game_purchase_coin, LAYOUT_ROOMDIALOGGAMEPURCHASECOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_dialog_game_purchase_success, LAYOUT_ROOMDIALOGGAMEPURCHASESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_dialog_game_singing, LAYOUT_ROOMDIALOGGAMESINGING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_dialog_invite, LAYOUT_ROOMDIALOGINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_dialog_kickout_reason, LAYOUT_ROOMDIALOGKICKOUTREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_dialog_kickout_time, LAYOUT_ROOMDIALOGKICKOUTTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_dialog_message, LAYOUT_ROOMDIALOGMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_dialog_mic_count, LAYOUT_ROOMDIALOGMICCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_dialog_mic_relation, LAYOUT_ROOMDIALOGMICRELATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_dialog_mixer, LAYOUT_ROOMDIALOGMIXER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_dialog_new_order, LAYOUT_ROOMDIALOGNEWORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_dialog_notice, LAYOUT_ROOMDIALOGNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_dialog_onseat_manager, LAYOUT_ROOMDIALOGONSEATMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_dialog_onseat_model, LAYOUT_ROOMDIALOGONSEATMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_dialog_order_list, LAYOUT_ROOMDIALOGORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_dialog_owner_seft, LAYOUT_ROOMDIALOGOWNERSEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_dialog_personal_info, LAYOUT_ROOMDIALOGPERSONALINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_dialog_pk, LAYOUT_ROOMDIALOGPK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_dialog_pk_model_switch, LAYOUT_ROOMDIALOGPKMODELSWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_dialog_relation_result, LAYOUT_ROOMDIALOGRELATIONRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_dialog_report, LAYOUT_ROOMDIALOGREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_dialog_room_bg_edit, LAYOUT_ROOMDIALOGROOMBGEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_dialog_room_info_edit, LAYOUT_ROOMDIALOGROOMINFOEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_dialog_screen_manager, LAYOUT_ROOMDIALOGSCREENMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_dialog_seft, LAYOUT_ROOMDIALOGSEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_dialog_select_gift, LAYOUT_ROOMDIALOGSELECTGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_dialog_sort_mic, LAYOUT_ROOMDIALOGSORTMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_dialog_user_score, LAYOUT_ROOMDIALOGUSERSCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_dialog_webview, LAYOUT_ROOMDIALOGWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_dialog_wish_come_true, LAYOUT_ROOMDIALOGWISHCOMETRUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_fragment_gift_page, LAYOUT_ROOMFRAGMENTGIFTPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_fragment_invite_page, LAYOUT_ROOMFRAGMENTINVITEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_mic_select_popup, LAYOUT_ROOMMICSELECTPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_relation_select_popup, LAYOUT_ROOMRELATIONSELECTPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_relation_time_popup, LAYOUT_ROOMRELATIONTIMEPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_select_wish_gift_dialog, LAYOUT_ROOMSELECTWISHGIFTDIALOG);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id never put in the table yields 0 here, the SparseIntArray default. A layout from
    // another module therefore falls straight through to the final return null without the view
    // being touched.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // All local numbers are positive, so this test is the same as asking whether the id was put in
    // the table.
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong here, so views of foreign layouts are
      // never required to be tagged.
      final Object tag = view.getTag();
      // A tagless root cannot be matched by any case. For every known layout alike it fails here
      // with a RuntimeException, before the switch is reached.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with a string literal rather than consulting
      // InnerLayoutIdLookup, so the strings here and the keys there must be changed together.
      // Because equals is called on the literal, a tag of any non-String type simply fails the
      // match and reaches the throw, with no cast error.
      switch(localizedLayoutId) {
        case  LAYOUT_ROOMDIALOGANCHORMANAGER: {
          // Only the _0 suffix is accepted. A root tagged for the same layout with any other
          // suffix, such as _1, takes the throw below.
          if("layout/room_dialog_anchor_manager_0".equals(tag)) {
            return new RoomDialogAnchorManagerBindingImpl(component, view);
          }
          // Worked case: with layoutId R.layout.room_dialog_anchor_manager and a root tagged
          // 'layout/room_dialog_ban_mic_0', the lookup gives 1 and this case runs. The equals
          // check fails, and this exception reports the tag that was received.
          throw new IllegalArgumentException("The tag for room_dialog_anchor_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMDIALOGBANMIC: {
          if("layout/room_dialog_ban_mic_0".equals(tag)) {
            return new RoomDialogBanMicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_dialog_ban_mic is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMDIALOGBOXDESC: {
          if("layout/room_dialog_box_desc_0".equals(tag)) {
            return new RoomDialogBoxDescBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_dialog_box_desc is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMDIALOGBOXOBTAIN: {
          if("layout/room_dialog_box_obtain_0".equals(tag)) {
            return new RoomDialogBoxObtainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_dialog_box_obtain is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMDIALOGCHANGEPW: {
          if("layout/room_dialog_change_pw_0".equals(tag)) {
            return new RoomDialogChangePwBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_dialog_change_pw is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMDIALOGCHOOSETIME: {
          if("layout/room_dialog_choose_time_0".equals(tag)) {
            return new RoomDialogChooseTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_dialog_choose_time is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMDIALOGCONFIG: {
          if("layout/room_dialog_config_0".equals(tag)) {
            return new RoomDialogConfigBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_dialog_config is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMDIALOGEMOJI: {
          if("layout/room_dialog_emoji_0".equals(tag)) {
            return new RoomDialogEmojiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_dialog_emoji is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMDIALOGENDLIVE: {
          if("layout/room_dialog_end_live_0".equals(tag)) {
            return new RoomDialogEndLiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_dialog_end_live is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMDIALOGENTERPW: {
          if("layout/room_dialog_enter_pw_0".equals(tag)) {
            return new RoomDialogEnterPwBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_dialog_enter_pw is invalid. Received: " + tag);
        }
        // This case and a few others below (game box obtain, purchase coin and success, singing,
        // invite, new order, notice, pk, room bg edit, select gift) build a class imported from
        // the app.room.databinding package. Every other case builds a class from this module's
        // databinding package. Each one takes the same component and view arguments and is
        // returned as a ViewDataBinding.
        case  LAYOUT_ROOMDIALOGGAMEBOX: {
          if("layout/room_dialog_game_box_0".equals(tag)) {
            return new LiveGiftBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for room_dialog_game_box is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMDIALOGGAMEBOXOBTAIN: {
          if("layout/room_dialog_game_box_obtain_0".equals(tag)) {
            return new ContinueListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for room_dialog_game_box_obtain is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMDIALOGGAMEBOXPURCHASECOIN: {
          if("layout/room_dialog_game_box_purchase_coin_0".equals(tag)) {
            return new PurchaseDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for room_dialog_game_box_purchase_coin is invalid. Received: " + tag);
        }
        // Local number 14. Its tag must end in game_box_purchase_success_0, which is distinct from
        // the game_purchase_success_0 tag checked by case 17.
        case  LAYOUT_ROOMDIALOGGAMEBOXPURCHASESUCCESS: {
          if("layout/room_dialog_game_box_purchase_success_0".equals(tag)) {
            return new GoodsItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for room_dialog_game_box_purchase_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMDIALOGGAMEOBTAIN: {
          if("layout/room_dialog_game_obtain_0".equals(tag)) {
            return new RoomDialogGameObtainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_dialog_game_obtain is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMDIALOGGAMEPURCHASECOIN: {
          if("layout/room_dialog_game_purchase_coin_0".equals(tag)) {
            return new RoomDialogGamePurchaseCoinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_dialog_game_purchase_coin is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMDIALOGGAMEPURCHASESUCCESS: {
          if("layout/room_dialog_game_purchase_success_0".equals(tag)) {
            return new RoomDialogGamePurchaseSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_dialog_game_purchase_success is invalid. Received: " + tag);
        }
        // Local number 18. Like every case, it either returns a new binding or throws, so control
        // never falls through to the next case.
        case  LAYOUT_ROOMDIALOGGAMESINGING: {
          if("layout/room_dialog_game_singing_0".equals(tag)) {
            return new SingingPanelBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for room_dialog_game_singing is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMDIALOGINVITE: {
          if("layout/room_dialog_invite_0".equals(tag)) {
            return new RoomIdSearchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for room_dialog_invite is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMDIALOGKICKOUTREASON: {
          if("layout/room_dialog_kickout_reason_0".equals(tag)) {
            return new RoomDialogKickoutReasonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_dialog_kickout_reason is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMDIALOGKICKOUTTIME: {
          if("layout/room_dialog_kickout_time_0".equals(tag)) {
            return new RoomDialogKickoutTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_dialog_kickout_time is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMDIALOGMESSAGE: {
          if("layout/room_dialog_message_0".equals(tag)) {
            return new RoomDialogMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_dialog_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMDIALOGMICCOUNT: {
          if("layout/room_dialog_mic_count_0".equals(tag)) {
            return new RoomDialogMicCountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_dialog_mic_count is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMDIALOGMICRELATION: {
          if("layout/room_dialog_mic_relation_0".equals(tag)) {
            return new RoomDialogMicRelationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_dialog_mic_relation is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMDIALOGMIXER: {
          if("layout/room_dialog_mixer_0".equals(tag)) {
            return new RoomDialogMixerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_dialog_mixer is invalid. Received: " + tag);
        }
        // The tag string names the layout file, not the class constructed. When editing, match the
        // string in the condition with the layout named in the case label.
        case  LAYOUT_ROOMDIALOGNEWORDER: {
          if("layout/room_dialog_new_order_0".equals(tag)) {
            return new PriceInputBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for room_dialog_new_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMDIALOGNOTICE: {
          if("layout/room_dialog_notice_0".equals(tag)) {
            return new ConfirmDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for room_dialog_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMDIALOGONSEATMANAGER: {
          if("layout/room_dialog_onseat_manager_0".equals(tag)) {
            return new RoomDialogOnseatManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_dialog_onseat_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMDIALOGONSEATMODEL: {
          if("layout/room_dialog_onseat_model_0".equals(tag)) {
            return new RoomDialogOnseatModelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_dialog_onseat_model is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMDIALOGORDERLIST: {
          if("layout/room_dialog_order_list_0".equals(tag)) {
            return new RoomDialogOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_dialog_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMDIALOGOWNERSEFT: {
          if("layout/room_dialog_owner_seft_0".equals(tag)) {
            return new RoomDialogOwnerSeftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_dialog_owner_seft is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMDIALOGPERSONALINFO: {
          if("layout/room_dialog_personal_info_0".equals(tag)) {
            return new RoomDialogPersonalInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_dialog_personal_info is invalid. Received: " + tag);
        }
        // Local number 33, the one traced in the static block: R.layout.room_dialog_pk maps to 33,
        // and a root tagged 'layout/room_dialog_pk_0' makes this case return its binding.
        case  LAYOUT_ROOMDIALOGPK: {
          if("layout/room_dialog_pk_0".equals(tag)) {
            return new PunishmentDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for room_dialog_pk is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMDIALOGPKMODELSWITCH: {
          if("layout/room_dialog_pk_model_switch_0".equals(tag)) {
            return new RoomDialogPkModelSwitchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_dialog_pk_model_switch is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMDIALOGRELATIONRESULT: {
          if("layout/room_dialog_relation_result_0".equals(tag)) {
            return new RoomDialogRelationResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_dialog_relation_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMDIALOGREPORT: {
          if("layout/room_dialog_report_0".equals(tag)) {
            return new RoomDialogReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_dialog_report is invalid. Received: " + tag);
        }
        // Local number 37. The class constructed has no Impl suffix, unlike the classes imported
        // from this module's own databinding package.
        case  LAYOUT_ROOMDIALOGROOMBGEDIT: {
          if("layout/room_dialog_room_bg_edit_0".equals(tag)) {
            return new RoomDialogRoomBgEditBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for room_dialog_room_bg_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMDIALOGROOMINFOEDIT: {
          if("layout/room_dialog_room_info_edit_0".equals(tag)) {
            return new RoomDialogRoomInfoEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_dialog_room_info_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMDIALOGSCREENMANAGER: {
          if("layout/room_dialog_screen_manager_0".equals(tag)) {
            return new RoomDialogScreenManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_dialog_screen_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMDIALOGSEFT: {
          if("layout/room_dialog_seft_0".equals(tag)) {
            return new RoomDialogSeftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_dialog_seft is invalid. Received: " + tag);
        }
        // Local number 41. Its tag entry in InnerLayoutIdLookup is
        // 'layout/room_dialog_select_gift_0', the same literal checked here.
        case  LAYOUT_ROOMDIALOGSELECTGIFT: {
          if("layout/room_dialog_select_gift_0".equals(tag)) {
            return new SendGiftDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for room_dialog_select_gift is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMDIALOGSORTMIC: {
          if("layout/room_dialog_sort_mic_0".equals(tag)) {
            return new RoomDialogSortMicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_dialog_sort_mic is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMDIALOGUSERSCORE: {
          if("layout/room_dialog_user_score_0".equals(tag)) {
            return new RoomDialogUserScoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_dialog_user_score is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMDIALOGWEBVIEW: {
          if("layout/room_dialog_webview_0".equals(tag)) {
            return new RoomDialogWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_dialog_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMDIALOGWISHCOMETRUE: {
          if("layout/room_dialog_wish_come_true_0".equals(tag)) {
            return new RoomDialogWishComeTrueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_dialog_wish_come_true is invalid. Received: " + tag);
        }
        // Fragment and popup layouts go through the same switch as the dialogs. Nothing in the
        // mapper tells them apart beyond their local number.
        case  LAYOUT_ROOMFRAGMENTGIFTPAGE: {
          if("layout/room_fragment_gift_page_0".equals(tag)) {
            return new RoomFragmentGiftPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_fragment_gift_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMFRAGMENTINVITEPAGE: {
          if("layout/room_fragment_invite_page_0".equals(tag)) {
            return new RoomFragmentInvitePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_fragment_invite_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMMICSELECTPOPUP: {
          if("layout/room_mic_select_popup_0".equals(tag)) {
            return new RoomMicSelectPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_mic_select_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMRELATIONSELECTPOPUP: {
          if("layout/room_relation_select_popup_0".equals(tag)) {
            return new RoomRelationSelectPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_relation_select_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMRELATIONTIMEPOPUP: {
          if("layout/room_relation_time_popup_0".equals(tag)) {
            return new RoomRelationTimePopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_relation_time_popup is invalid. Received: " + tag);
        }
        // The last local number, 51. The sparse table's capacity and the key count of
        // InnerLayoutIdLookup both match this count.
        case  LAYOUT_ROOMSELECTWISHGIFTDIALOG: {
          if("layout/room_select_wish_gift_dialog_0".equals(tag)) {
            return new RoomSelectWishGiftDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_select_wish_gift_dialog is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0. Every known number from 1 to 51 has a case that either
    // returns or throws, so a known layout never gets here.
    return null;
  }

  /**
   * Overload for a layout whose root is given as several views. A null or empty array returns null
   * before any lookup. For a known layout the first view must be tagged, or a RuntimeException is
   * thrown. No layout here has a case in this overload, so the result is null for known and
   * unknown ids alike.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first, so views[0] below is never read from a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: maps a tag string to its layout resource id. For
   * example, 'layout/room_dialog_pk_0' gives R.layout.room_dialog_pk. A null tag, or one not in
   * the table, gives 0, the same "not mine" value the sparse table uses.
   */
  @Override
  public final int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an absent key, and unboxing that null into the int result would
    // throw NullPointerException. That is why the next line tests tmpVal before returning.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names a binding-variable id. Only id 0 is present, giving "_all". SparseArray.get returns null
   * for any other id, and that null is passed back unchanged.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // A new list is made on every call, so a caller that modifies it does not affect later calls.
    // Only the mappers that stand here are listed: the served adapter library (3.0.14) has none,
    // the wallet module holds no data-binding layout, and the TUIKit modules are not served.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Creates a new instance of the data-binding library's base-adapter mapper on each call, so no
    // mapper object is shared between returned lists.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The second dependency is the mapper for layouts in another library package. The runtime uses
    // it, not this class, for those layouts, which is one reason getDataBinder returns null rather
    // than throwing for ids it does not know.
    result.add(new com.fraggjkee.smsconfirmationview.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table behind convertBrIdToString, filled once at class load. Its capacity of 1 matches the
   * single entry, which maps 0 to "_all".
   */
  public static final class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Table behind getLayoutId. Each key is exactly the tag string that getDataBinder compares in
   * the matching case, and each value is that layout's resource id. Its 51 entries correspond to
   * the 51 local numbers. A layout added to the sparse table but not here could be bound yet not
   * resolved from its tag, and the reverse would resolve a tag that cannot be bound.
   */
  public static final class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(51);

    static {
      // Runs once at class load. For example, getLayoutId("layout/room_dialog_anchor_manager_0")
      // finds this entry and returns R.layout.room_dialog_anchor_manager. The same string is what
      // the first case of getDataBinder requires on the root view.
      sKeys.put("layout/room_dialog_anchor_manager_0", R.layout.room_dialog_anchor_manager);
      sKeys.put("layout/room_dialog_ban_mic_0", R.layout.room_dialog_ban_mic);
      sKeys.put("layout/room_dialog_box_desc_0", R.layout.room_dialog_box_desc);
      sKeys.put("layout/room_dialog_box_obtain_0", R.layout.room_dialog_box_obtain);
      sKeys.put("layout/room_dialog_change_pw_0", R.layout.room_dialog_change_pw);
      sKeys.put("layout/room_dialog_choose_time_0", R.layout.room_dialog_choose_time);
      sKeys.put("layout/room_dialog_config_0", R.layout.room_dialog_config);
      sKeys.put("layout/room_dialog_emoji_0", R.layout.room_dialog_emoji);
      sKeys.put("layout/room_dialog_end_live_0", R.layout.room_dialog_end_live);
      sKeys.put("layout/room_dialog_enter_pw_0", R.layout.room_dialog_enter_pw);
      sKeys.put("layout/room_dialog_game_box_0", R.layout.room_dialog_game_box);
      sKeys.put("layout/room_dialog_game_box_obtain_0", R.layout.room_dialog_game_box_obtain);
      sKeys.put("layout/room_dialog_game_box_purchase_coin_0", R.layout.room_dialog_game_box_purchase_coin);
      sKeys.put("layout/room_dialog_game_box_purchase_success_0", R.layout.room_dialog_game_box_purchase_success);
      sKeys.put("layout/room_dialog_game_obtain_0", R.layout.room_dialog_game_obtain);
      sKeys.put("layout/room_dialog_game_purchase_coin_0", R.layout.room_dialog_game_purchase_coin);
      sKeys.put("layout/room_dialog_game_purchase_success_0", R.layout.room_dialog_game_purchase_success);
      sKeys.put("layout/room_dialog_game_singing_0", R.layout.room_dialog_game_singing);
      sKeys.put("layout/room_dialog_invite_0", R.layout.room_dialog_invite);
      sKeys.put("layout/room_dialog_kickout_reason_0", R.layout.room_dialog_kickout_reason);
      sKeys.put("layout/room_dialog_kickout_time_0", R.layout.room_dialog_kickout_time);
      sKeys.put("layout/room_dialog_message_0", R.layout.room_dialog_message);
      sKeys.put("layout/room_dialog_mic_count_0", R.layout.room_dialog_mic_count);
      sKeys.put("layout/room_dialog_mic_relation_0", R.layout.room_dialog_mic_relation);
      sKeys.put("layout/room_dialog_mixer_0", R.layout.room_dialog_mixer);
      sKeys.put("layout/room_dialog_new_order_0", R.layout.room_dialog_new_order);
      sKeys.put("layout/room_dialog_notice_0", R.layout.room_dialog_notice);
      sKeys.put("layout/room_dialog_onseat_manager_0", R.layout.room_dialog_onseat_manager);
      sKeys.put("layout/room_dialog_onseat_model_0", R.layout.room_dialog_onseat_model);
      sKeys.put("layout/room_dialog_order_list_0", R.layout.room_dialog_order_list);
      sKeys.put("layout/room_dialog_owner_seft_0", R.layout.room_dialog_owner_seft);
      sKeys.put("layout/room_dialog_personal_info_0", R.layout.room_dialog_personal_info);
      sKeys.put("layout/room_dialog_pk_0", R.layout.room_dialog_pk);
      sKeys.put("layout/room_dialog_pk_model_switch_0", R.layout.room_dialog_pk_model_switch);
      sKeys.put("layout/room_dialog_relation_result_0", R.layout.room_dialog_relation_result);
      sKeys.put("layout/room_dialog_report_0", R.layout.room_dialog_report);
      sKeys.put("layout/room_dialog_room_bg_edit_0", R.layout.room_dialog_room_bg_edit);
      sKeys.put("layout/room_dialog_room_info_edit_0", R.layout.room_dialog_room_info_edit);
      sKeys.put("layout/room_dialog_screen_manager_0", R.layout.room_dialog_screen_manager);
      sKeys.put("layout/room_dialog_seft_0", R.layout.room_dialog_seft);
      sKeys.put("layout/room_dialog_select_gift_0", R.layout.room_dialog_select_gift);
      sKeys.put("layout/room_dialog_sort_mic_0", R.layout.room_dialog_sort_mic);
      sKeys.put("layout/room_dialog_user_score_0", R.layout.room_dialog_user_score);
      sKeys.put("layout/room_dialog_webview_0", R.layout.room_dialog_webview);
      sKeys.put("layout/room_dialog_wish_come_true_0", R.layout.room_dialog_wish_come_true);
      sKeys.put("layout/room_fragment_gift_page_0", R.layout.room_fragment_gift_page);
      sKeys.put("layout/room_fragment_invite_page_0", R.layout.room_fragment_invite_page);
      sKeys.put("layout/room_mic_select_popup_0", R.layout.room_mic_select_popup);
      sKeys.put("layout/room_relation_select_popup_0", R.layout.room_relation_select_popup);
      sKeys.put("layout/room_relation_time_popup_0", R.layout.room_relation_time_popup);
      // The last entry. All 51 keys are distinct, so no put overwrites an earlier one and the map
      // holds exactly 51 entries.
      sKeys.put("layout/room_select_wish_gift_dialog_0", R.layout.room_select_wish_gift_dialog);
    }
  }
}
