/*
 * Maps Android layout resource ids and root-view tag strings to the binding classes of this
 * module's 55 layouts, and names two further mappers for layouts it does not own. A caller passes
 * a layout id to getDataBinder, INTERNAL_LAYOUT_ID_LOOKUP turns it into a private number from 1 to
 * 55, and a switch on that number checks the view's tag before it builds the matching binding
 * class. getLayoutId runs the other way, from a tag string back to the resource id, through
 * InnerLayoutIdLookup. convertBrIdToString turns a variable id into its name through
 * InnerBrLookup. All tables are static, filled once in static initialisers and only read
 * afterwards, so each layout must appear the same way in the constants, the id lookup, the switch
 * and the tag map.
 */
package com.example.talk_logical;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.talk_logical.databinding.ActivityBindBankBindingImpl;
import com.example.talk_logical.databinding.ActivityBlackBindingImpl;
import com.example.talk_logical.databinding.ActivityCameraBindingImpl;
import com.example.talk_logical.databinding.ActivityCommentBindingImpl;
import com.example.talk_logical.databinding.ActivityEditInfoBindingImpl;
import com.example.talk_logical.databinding.ActivityFansBindingImpl;
import com.example.talk_logical.databinding.ActivityFeedBackBindingImpl;
import com.example.talk_logical.databinding.ActivityFollowBindingImpl;
import com.example.talk_logical.databinding.ActivityHomeVideoDetailBindingImpl;
import com.example.talk_logical.databinding.ActivityIncomeIntroBindingImpl;
import com.example.talk_logical.databinding.ActivityInviteBindingImpl;
import com.example.talk_logical.databinding.ActivityKefuBindingImpl;
import com.example.talk_logical.databinding.ActivityLoginBindingImpl;
import com.example.talk_logical.databinding.ActivityLogoutBindingImpl;
import com.example.talk_logical.databinding.ActivityLunchBindingImpl;
import com.example.talk_logical.databinding.ActivityMainBindingImpl;
import com.example.talk_logical.databinding.ActivityMessageBindingImpl;
import com.example.talk_logical.databinding.ActivityMessageListBindingImpl;
import com.example.talk_logical.databinding.ActivityMoneyBindingImpl;
import com.example.talk_logical.databinding.ActivityMoneyLogBindingImpl;
import com.example.talk_logical.databinding.ActivityPublishBindingImpl;
import com.example.talk_logical.databinding.ActivityReportBindingImpl;
import com.example.talk_logical.databinding.ActivitySaleBindingImpl;
import com.example.talk_logical.databinding.ActivitySearchBindingImpl;
import com.example.talk_logical.databinding.ActivitySetBindingImpl;
import com.example.talk_logical.databinding.ActivityTouSuBindingImpl;
import com.example.talk_logical.databinding.ActivityTrainSourceBindingImpl;
import com.example.talk_logical.databinding.ActivityTrainStartBindingImpl;
import com.example.talk_logical.databinding.ActivityTrainVideoBindingImpl;
import com.example.talk_logical.databinding.ActivityVideoDetailBindingImpl;
import com.example.talk_logical.databinding.ActivityVipBindingImpl;
import com.example.talk_logical.databinding.ActivityXieYiBindingImpl;
import com.example.talk_logical.databinding.ActivityZanBindingImpl;
import com.example.talk_logical.databinding.DialogBeautyBindingImpl;
import com.example.talk_logical.databinding.DialogCommentBindingImpl;
import com.example.talk_logical.databinding.DialogDeleteBindingImpl;
import com.example.talk_logical.databinding.DialogKnowledgeTipsBindingImpl;
import com.example.talk_logical.databinding.DialogLogoutBindingImpl;
import com.example.talk_logical.databinding.DialogPayBindingImpl;
import com.example.talk_logical.databinding.DialogPayTypeBindingImpl;
import com.example.talk_logical.databinding.DialogShareBindingImpl;
import com.example.talk_logical.databinding.DialogShareZoneBindingImpl;
import com.example.talk_logical.databinding.DialogVideoMoreBindingImpl;
import com.example.talk_logical.databinding.DialogVipBindingImpl;
import com.example.talk_logical.databinding.FragmentCoinBindingImpl;
import com.example.talk_logical.databinding.FragmentContactBindingImpl;
import com.example.talk_logical.databinding.FragmentFollowBindingImpl;
import com.example.talk_logical.databinding.FragmentHomeVideoListBindingImpl;
import com.example.talk_logical.databinding.FragmentIncomeBindingImpl;
import com.example.talk_logical.databinding.FragmentIntegralBindingImpl;
import com.example.talk_logical.databinding.FragmentKnowledgeBindingImpl;
import com.example.talk_logical.databinding.FragmentMyBindingImpl;
import com.example.talk_logical.databinding.FragmentMyDynamicBindingImpl;
import com.example.talk_logical.databinding.FragmentStudentBindingImpl;
import com.example.talk_logical.databinding.FragmentTrainBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each lookup method answers only for the layouts listed here and returns null or 0 for anything
 * else, so a caller can tell when it has to ask another mapper instead.
 */
public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {

  /**
   * Private layout numbers run from 1 to 55 with no gap or repeat. 0 stays unused because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder treats any value not above 0
   * as a layout this class does not own. A new layout needs the next number, here 56, plus a put,
   * a case and a tag entry.
   */
  private static final int LAYOUT_ACTIVITYBINDBANK = 1;

  private static final int LAYOUT_ACTIVITYBLACK = 2;

  private static final int LAYOUT_ACTIVITYCAMERA = 3;

  private static final int LAYOUT_ACTIVITYCOMMENT = 4;

  private static final int LAYOUT_ACTIVITYEDITINFO = 5;

  private static final int LAYOUT_ACTIVITYFANS = 6;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 7;

  private static final int LAYOUT_ACTIVITYFOLLOW = 8;

  private static final int LAYOUT_ACTIVITYHOMEVIDEODETAIL = 9;

  private static final int LAYOUT_ACTIVITYINCOMEINTRO = 10;

  private static final int LAYOUT_ACTIVITYINVITE = 11;

  private static final int LAYOUT_ACTIVITYKEFU = 12;

  private static final int LAYOUT_ACTIVITYLOGIN = 13;

  private static final int LAYOUT_ACTIVITYLOGOUT = 14;

  private static final int LAYOUT_ACTIVITYLUNCH = 15;

  /**
   * activity_main gets 16 only from its place in the alphabetical list. The numbers mean nothing
   * beyond being distinct switch labels, so renumbering changes no behaviour as long as the
   * constant, its lookup put and its case move together.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 16;

  private static final int LAYOUT_ACTIVITYMESSAGE = 17;

  private static final int LAYOUT_ACTIVITYMESSAGELIST = 18;

  private static final int LAYOUT_ACTIVITYMONEY = 19;

  private static final int LAYOUT_ACTIVITYMONEYLOG = 20;

  private static final int LAYOUT_ACTIVITYPUBLISH = 21;

  private static final int LAYOUT_ACTIVITYREPORT = 22;

  private static final int LAYOUT_ACTIVITYSALE = 23;

  private static final int LAYOUT_ACTIVITYSEARCH = 24;

  private static final int LAYOUT_ACTIVITYSET = 25;

  private static final int LAYOUT_ACTIVITYTOUSU = 26;

  private static final int LAYOUT_ACTIVITYTRAINSOURCE = 27;

  private static final int LAYOUT_ACTIVITYTRAINSTART = 28;

  private static final int LAYOUT_ACTIVITYTRAINVIDEO = 29;

  private static final int LAYOUT_ACTIVITYVIDEODETAIL = 30;

  private static final int LAYOUT_ACTIVITYVIP = 31;

  private static final int LAYOUT_ACTIVITYXIEYI = 32;

  private static final int LAYOUT_ACTIVITYZAN = 33;

  /**
   * Dialog layouts continue the same sequence at 34 rather than starting a range of their own, so
   * one switch covers activities, dialogs and fragments alike.
   */
  private static final int LAYOUT_DIALOGBEAUTY = 34;

  private static final int LAYOUT_DIALOGCOMMENT = 35;

  private static final int LAYOUT_DIALOGDELETE = 36;

  private static final int LAYOUT_DIALOGKNOWLEDGETIPS = 37;

  private static final int LAYOUT_DIALOGLOGOUT = 38;

  private static final int LAYOUT_DIALOGPAY = 39;

  private static final int LAYOUT_DIALOGPAYTYPE = 40;

  private static final int LAYOUT_DIALOGSHARE = 41;

  private static final int LAYOUT_DIALOGSHAREZONE = 42;

  private static final int LAYOUT_DIALOGVIDEOMORE = 43;

  private static final int LAYOUT_DIALOGVIP = 44;

  /**
   * Fragment layouts take 45 to 55. LAYOUT_FRAGMENTTRAIN at 55 is the largest value, and it equals
   * the capacity given to INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static final int LAYOUT_FRAGMENTCOIN = 45;

  private static final int LAYOUT_FRAGMENTCONTACT = 46;

  private static final int LAYOUT_FRAGMENTFOLLOW = 47;

  private static final int LAYOUT_FRAGMENTHOMEVIDEOLIST = 48;

  private static final int LAYOUT_FRAGMENTINCOME = 49;

  private static final int LAYOUT_FRAGMENTINTEGRAL = 50;

  private static final int LAYOUT_FRAGMENTKNOWLEDGE = 51;

  private static final int LAYOUT_FRAGMENTMY = 52;

  private static final int LAYOUT_FRAGMENTMYDYNAMIC = 53;

  private static final int LAYOUT_FRAGMENTSTUDENT = 54;

  private static final int LAYOUT_FRAGMENTTRAIN = 55;

  /**
   * Keyed by the R.layout resource id and valued by the private number above. It is created with
   * room for 55 entries, exactly the number of puts below, so it never has to grow while the
   * static block runs. Lookups use a binary search over the sorted keys, and a missing key reads
   * back as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(55);

  static {
    // Runs once, when the class is first initialised and before any method can run, so
    // getDataBinder never sees a partly filled table. Each put uses a different resource id, so no
    // entry overwrites another.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.talk_logical.R.layout.activity_bind_bank, LAYOUT_ACTIVITYBINDBANK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.talk_logical.R.layout.activity_black, LAYOUT_ACTIVITYBLACK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.talk_logical.R.layout.activity_camera, LAYOUT_ACTIVITYCAMERA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.talk_logical.R.layout.activity_comment, LAYOUT_ACTIVITYCOMMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.talk_logical.R.layout.activity_edit_info, LAYOUT_ACTIVITYEDITINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.talk_logical.R.layout.activity_fans, LAYOUT_ACTIVITYFANS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.talk_logical.R.layout.activity_feed_back, LAYOUT_ACTIVITYFEEDBACK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.talk_logical.R.layout.activity_follow, LAYOUT_ACTIVITYFOLLOW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.talk_logical.R.layout.activity_home_video_detail, LAYOUT_ACTIVITYHOMEVIDEODETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.talk_logical.R.layout.activity_income_intro, LAYOUT_ACTIVITYINCOMEINTRO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.talk_logical.R.layout.activity_invite, LAYOUT_ACTIVITYINVITE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.talk_logical.R.layout.activity_kefu, LAYOUT_ACTIVITYKEFU);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.talk_logical.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.talk_logical.R.layout.activity_logout, LAYOUT_ACTIVITYLOGOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.talk_logical.R.layout.activity_lunch, LAYOUT_ACTIVITYLUNCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.talk_logical.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.talk_logical.R.layout.activity_message, LAYOUT_ACTIVITYMESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.talk_logical.R.layout.activity_message_list, LAYOUT_ACTIVITYMESSAGELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.talk_logical.R.layout.activity_money, LAYOUT_ACTIVITYMONEY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.talk_logical.R.layout.activity_money_log, LAYOUT_ACTIVITYMONEYLOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.talk_logical.R.layout.activity_publish, LAYOUT_ACTIVITYPUBLISH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.talk_logical.R.layout.activity_report, LAYOUT_ACTIVITYREPORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.talk_logical.R.layout.activity_sale, LAYOUT_ACTIVITYSALE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.talk_logical.R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.talk_logical.R.layout.activity_set, LAYOUT_ACTIVITYSET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.talk_logical.R.layout.activity_tou_su, LAYOUT_ACTIVITYTOUSU);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.talk_logical.R.layout.activity_train_source, LAYOUT_ACTIVITYTRAINSOURCE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.talk_logical.R.layout.activity_train_start, LAYOUT_ACTIVITYTRAINSTART);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.talk_logical.R.layout.activity_train_video, LAYOUT_ACTIVITYTRAINVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.talk_logical.R.layout.activity_video_detail, LAYOUT_ACTIVITYVIDEODETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.talk_logical.R.layout.activity_vip, LAYOUT_ACTIVITYVIP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.talk_logical.R.layout.activity_xie_yi, LAYOUT_ACTIVITYXIEYI);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.talk_logical.R.layout.activity_zan, LAYOUT_ACTIVITYZAN);
        // The dialog layouts start here. The order of the puts does not matter, because
        // SparseIntArray keeps its keys sorted by itself.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.talk_logical.R.layout.dialog_beauty, LAYOUT_DIALOGBEAUTY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.talk_logical.R.layout.dialog_comment, LAYOUT_DIALOGCOMMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.talk_logical.R.layout.dialog_delete, LAYOUT_DIALOGDELETE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.talk_logical.R.layout.dialog_knowledge_tips, LAYOUT_DIALOGKNOWLEDGETIPS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.talk_logical.R.layout.dialog_logout, LAYOUT_DIALOGLOGOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.talk_logical.R.layout.dialog_pay, LAYOUT_DIALOGPAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.talk_logical.R.layout.dialog_pay_type, LAYOUT_DIALOGPAYTYPE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.talk_logical.R.layout.dialog_share, LAYOUT_DIALOGSHARE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.talk_logical.R.layout.dialog_share_zone, LAYOUT_DIALOGSHAREZONE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.talk_logical.R.layout.dialog_video_more, LAYOUT_DIALOGVIDEOMORE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.talk_logical.R.layout.dialog_vip, LAYOUT_DIALOGVIP);
        // Fragment layouts come last. The final put, fragment_train, brings the table to its 55
        // entries.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.talk_logical.R.layout.fragment_coin, LAYOUT_FRAGMENTCOIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.talk_logical.R.layout.fragment_contact, LAYOUT_FRAGMENTCONTACT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.talk_logical.R.layout.fragment_follow, LAYOUT_FRAGMENTFOLLOW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.talk_logical.R.layout.fragment_home_video_list, LAYOUT_FRAGMENTHOMEVIDEOLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.talk_logical.R.layout.fragment_income, LAYOUT_FRAGMENTINCOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.talk_logical.R.layout.fragment_integral, LAYOUT_FRAGMENTINTEGRAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.talk_logical.R.layout.fragment_knowledge, LAYOUT_FRAGMENTKNOWLEDGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.talk_logical.R.layout.fragment_my, LAYOUT_FRAGMENTMY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.talk_logical.R.layout.fragment_my_dynamic, LAYOUT_FRAGMENTMYDYNAMIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.talk_logical.R.layout.fragment_student, LAYOUT_FRAGMENTSTUDENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.talk_logical.R.layout.fragment_train, LAYOUT_FRAGMENTTRAIN);
  }

  /**
   * Builds the binding for one inflated root view. The layout id is mapped to a private number,
   * the view's tag is read, and the case for that number checks the tag and calls the binding
   * constructor with the component and the view. Example: R.layout.activity_login gives 13, and a
   * tag of "layout/activity_login_0" then yields a new ActivityLoginBindingImpl. An unknown layout
   * id returns null without the view being touched.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Ids from other modules, or from layouts not listed here, are absent from the table and come
    // back as 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive numbers are real entries, since numbering starts at 1. For anything else the
    // method goes straight to the final return of null, which leaves the caller free to try
    // another mapper.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here. A view of a foreign layout
      // therefore never needs a tag, and a null view with an unknown layout id returns null
      // instead of throwing.
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched to its binding. The method throws
      // here instead of returning null, because a null result would look the same as a layout this
      // class does not own.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows one pattern: compare the tag with the single string expected for that
      // layout, construct the binding on a match, and throw otherwise. No case needs a break,
      // because each one either returns or throws. equals is called on the string literal, so a
      // tag of any non-String type simply fails to match.
      switch(localizedLayoutId) {
        // Example: R.layout.activity_bind_bank maps to 1 and lands here. A tag of
        // "layout/activity_bind_bank_0" builds ActivityBindBankBindingImpl, while any other tag
        // throws, including the tag string of another layout.
        case  LAYOUT_ACTIVITYBINDBANK: {
          if ("layout/activity_bind_bank_0".equals(tag)) {
            return new ActivityBindBankBindingImpl(component, view);
          }
          // The message names the layout that was expected and appends the tag actually received,
          // so the log shows what a mismatched view carried.
          throw new IllegalArgumentException("The tag for activity_bind_bank is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBLACK: {
          if ("layout/activity_black_0".equals(tag)) {
            return new ActivityBlackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_black is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCAMERA: {
          if ("layout/activity_camera_0".equals(tag)) {
            return new ActivityCameraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMENT: {
          if ("layout/activity_comment_0".equals(tag)) {
            return new ActivityCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITINFO: {
          if ("layout/activity_edit_info_0".equals(tag)) {
            return new ActivityEditInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFANS: {
          if ("layout/activity_fans_0".equals(tag)) {
            return new ActivityFansBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fans is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feed_back_0".equals(tag)) {
            return new ActivityFeedBackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feed_back is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFOLLOW: {
          if ("layout/activity_follow_0".equals(tag)) {
            return new ActivityFollowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_follow is invalid. Received: " + tag);
        }
        // activity_home_video_detail and activity_video_detail (case 30) are separate layouts with
        // separate bindings, so a tag from one is rejected by the other's case.
        case  LAYOUT_ACTIVITYHOMEVIDEODETAIL: {
          if ("layout/activity_home_video_detail_0".equals(tag)) {
            return new ActivityHomeVideoDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_video_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINCOMEINTRO: {
          if ("layout/activity_income_intro_0".equals(tag)) {
            return new ActivityIncomeIntroBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_income_intro is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVITE: {
          if ("layout/activity_invite_0".equals(tag)) {
            return new ActivityInviteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invite is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYKEFU: {
          if ("layout/activity_kefu_0".equals(tag)) {
            return new ActivityKefuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_kefu is invalid. Received: " + tag);
        }
        // If layoutId is R.layout.activity_login (13) but the view carries
        // "layout/activity_logout_0", the match fails and this case throws, even though that tag
        // would be valid for case 14.
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGOUT: {
          if ("layout/activity_logout_0".equals(tag)) {
            return new ActivityLogoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_logout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLUNCH: {
          if ("layout/activity_lunch_0".equals(tag)) {
            return new ActivityLunchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lunch is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGE: {
          if ("layout/activity_message_0".equals(tag)) {
            return new ActivityMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGELIST: {
          if ("layout/activity_message_list_0".equals(tag)) {
            return new ActivityMessageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMONEY: {
          if ("layout/activity_money_0".equals(tag)) {
            return new ActivityMoneyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_money is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMONEYLOG: {
          if ("layout/activity_money_log_0".equals(tag)) {
            return new ActivityMoneyLogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_money_log is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPUBLISH: {
          if ("layout/activity_publish_0".equals(tag)) {
            return new ActivityPublishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_publish is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPORT: {
          if ("layout/activity_report_0".equals(tag)) {
            return new ActivityReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSALE: {
          if ("layout/activity_sale_0".equals(tag)) {
            return new ActivitySaleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sale is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSET: {
          if ("layout/activity_set_0".equals(tag)) {
            return new ActivitySetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTOUSU: {
          if ("layout/activity_tou_su_0".equals(tag)) {
            return new ActivityTouSuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tou_su is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRAINSOURCE: {
          if ("layout/activity_train_source_0".equals(tag)) {
            return new ActivityTrainSourceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_train_source is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRAINSTART: {
          if ("layout/activity_train_start_0".equals(tag)) {
            return new ActivityTrainStartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_train_start is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRAINVIDEO: {
          if ("layout/activity_train_video_0".equals(tag)) {
            return new ActivityTrainVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_train_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEODETAIL: {
          if ("layout/activity_video_detail_0".equals(tag)) {
            return new ActivityVideoDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIP: {
          if ("layout/activity_vip_0".equals(tag)) {
            return new ActivityVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYXIEYI: {
          if ("layout/activity_xie_yi_0".equals(tag)) {
            return new ActivityXieYiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_xie_yi is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYZAN: {
          if ("layout/activity_zan_0".equals(tag)) {
            return new ActivityZanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_zan is invalid. Received: " + tag);
        }
        // The dialog cases use the same tag check as the activity cases. Nothing in this method
        // treats a layout differently because of its kind, only because of its number.
        case  LAYOUT_DIALOGBEAUTY: {
          if ("layout/dialog_beauty_0".equals(tag)) {
            return new DialogBeautyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_beauty is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMMENT: {
          if ("layout/dialog_comment_0".equals(tag)) {
            return new DialogCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDELETE: {
          if ("layout/dialog_delete_0".equals(tag)) {
            return new DialogDeleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_delete is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGKNOWLEDGETIPS: {
          if ("layout/dialog_knowledge_tips_0".equals(tag)) {
            return new DialogKnowledgeTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_knowledge_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOGOUT: {
          if ("layout/dialog_logout_0".equals(tag)) {
            return new DialogLogoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_logout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPAY: {
          if ("layout/dialog_pay_0".equals(tag)) {
            return new DialogPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pay is invalid. Received: " + tag);
        }
        // The match is by exact string equality, so "layout/dialog_pay_0" does not satisfy this
        // case. dialog_pay and dialog_pay_type each accept only their own tag.
        case  LAYOUT_DIALOGPAYTYPE: {
          if ("layout/dialog_pay_type_0".equals(tag)) {
            return new DialogPayTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pay_type is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSHARE: {
          if ("layout/dialog_share_0".equals(tag)) {
            return new DialogShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_share is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSHAREZONE: {
          if ("layout/dialog_share_zone_0".equals(tag)) {
            return new DialogShareZoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_share_zone is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVIDEOMORE: {
          if ("layout/dialog_video_more_0".equals(tag)) {
            return new DialogVideoMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_video_more is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVIP: {
          if ("layout/dialog_vip_0".equals(tag)) {
            return new DialogVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_vip is invalid. Received: " + tag);
        }
        // Fragment cases, 45 to 55, end the switch. Each one rejects a tag string that is valid
        // for any other fragment.
        case  LAYOUT_FRAGMENTCOIN: {
          if ("layout/fragment_coin_0".equals(tag)) {
            return new FragmentCoinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_coin is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTACT: {
          if ("layout/fragment_contact_0".equals(tag)) {
            return new FragmentContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFOLLOW: {
          if ("layout/fragment_follow_0".equals(tag)) {
            return new FragmentFollowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_follow is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEVIDEOLIST: {
          if ("layout/fragment_home_video_list_0".equals(tag)) {
            return new FragmentHomeVideoListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_video_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINCOME: {
          if ("layout/fragment_income_0".equals(tag)) {
            return new FragmentIncomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_income is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINTEGRAL: {
          if ("layout/fragment_integral_0".equals(tag)) {
            return new FragmentIntegralBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_integral is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTKNOWLEDGE: {
          if ("layout/fragment_knowledge_0".equals(tag)) {
            return new FragmentKnowledgeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_knowledge is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMY: {
          if ("layout/fragment_my_0".equals(tag)) {
            return new FragmentMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYDYNAMIC: {
          if ("layout/fragment_my_dynamic_0".equals(tag)) {
            return new FragmentMyDynamicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_dynamic is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTUDENT: {
          if ("layout/fragment_student_0".equals(tag)) {
            return new FragmentStudentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_student is invalid. Received: " + tag);
        }
        // Last case, number 55. The lookup can only yield 1 to 55, and each of those has a case,
        // so any positive number reaching the switch is handled by one of them.
        case  LAYOUT_FRAGMENTTRAIN: {
          if ("layout/fragment_train_0".equals(tag)) {
            return new FragmentTrainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_train is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not listed here. Every listed id either returns a binding
    // or throws inside the switch.
    return null;
  }

  /**
   * Overload for a layout whose root is made of several views. It checks the first view's tag and
   * then consults the switch. The switch has no case labels, so for a layout of this class with a
   * present tag the result is null. The only other outcome is the exception for a missing tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array is answered with null before any lookup, which also keeps views[0]
    // from being read past the end of the array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table as the single-view overload, so an id this class does not list gives 0
    // and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected, and tags on the remaining views are not checked. views[0]
      // itself must be non-null, since getTag is called on it.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There are no case labels, so control always leaves the switch and reaches the null return
      // below.
      switch(localizedLayoutId) {
      }
    }
    // Returned for an empty input, an unknown layout, and a known layout with a tag alike.
    return null;
  }

  /**
   * Does the reverse of the binding lookup: it takes a root tag string and returns the R.layout id
   * it belongs to. Example: "layout/fragment_my_0" returns R.layout.fragment_my. A null tag and a
   * tag not listed in InnerLayoutIdLookup both give 0, which is never a valid Android resource id,
   * so callers can read 0 as not found.
   */
  @Override
  public int getLayoutId(String tag) {
    // The early return answers null without touching InnerLayoutIdLookup, so that class is not
    // initialised for a null tag.
    if (tag == null) {
      return 0;
    }
    // The first access here triggers InnerLayoutIdLookup's static block, so the 55-entry map is
    // built only once a non-null tag is actually looked up.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map holds boxed Integers. A null result means the key is absent and becomes 0, while a
    // found value is unboxed on return.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name. Only id 0, named "_all", is listed, so every other
   * id, negative ones included, returns null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key it does not hold, and that null is passed straight
    // back to the caller.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Names the other mappers whose layouts and variables a caller may also need: the base adapters
   * mapper from the data binding library and one from a separate library package. Each call builds
   * a new list holding new mapper instances, sized for exactly these two entries.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Added first. It is created fresh on each call rather than shared between calls.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Brings in the mapper of another package, so that its layouts can be resolved alongside the
    // ones listed in this class.
    result.add(new com.torletor.lib_base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeps the id-to-name table for convertBrIdToString in its own nested class. By Java's class
   * initialisation rules, the table is built the first time that method reads it, not when the
   * outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Sized for its single entry.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 maps to "_all". It is the only entry, so convertBrIdToString(0) is the only call that
      // returns a name.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Backs getLayoutId and is filled only when getLayoutId first reaches it with a non-null tag.
   * Its keys must match, character for character, the strings compared in getDataBinder. Otherwise
   * a tag accepted there would not resolve here, or one that resolves here would be rejected
   * there.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keyed by the full tag string and valued by the boxed R.layout id. Each layout appears once,
     * and the set is the same 55 layouts as INTERNAL_LAYOUT_ID_LOOKUP.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(55);

    static {
      // Each key has the form "layout/" plus the layout name plus "_0". Example:
      // "layout/activity_bind_bank_0" resolves to R.layout.activity_bind_bank, the same id that
      // getDataBinder maps to 1.
      sKeys.put("layout/activity_bind_bank_0", com.example.talk_logical.R.layout.activity_bind_bank);
      sKeys.put("layout/activity_black_0", com.example.talk_logical.R.layout.activity_black);
      sKeys.put("layout/activity_camera_0", com.example.talk_logical.R.layout.activity_camera);
      sKeys.put("layout/activity_comment_0", com.example.talk_logical.R.layout.activity_comment);
      sKeys.put("layout/activity_edit_info_0", com.example.talk_logical.R.layout.activity_edit_info);
      sKeys.put("layout/activity_fans_0", com.example.talk_logical.R.layout.activity_fans);
      sKeys.put("layout/activity_feed_back_0", com.example.talk_logical.R.layout.activity_feed_back);
      sKeys.put("layout/activity_follow_0", com.example.talk_logical.R.layout.activity_follow);
      sKeys.put("layout/activity_home_video_detail_0", com.example.talk_logical.R.layout.activity_home_video_detail);
      sKeys.put("layout/activity_income_intro_0", com.example.talk_logical.R.layout.activity_income_intro);
      sKeys.put("layout/activity_invite_0", com.example.talk_logical.R.layout.activity_invite);
      sKeys.put("layout/activity_kefu_0", com.example.talk_logical.R.layout.activity_kefu);
      sKeys.put("layout/activity_login_0", com.example.talk_logical.R.layout.activity_login);
      sKeys.put("layout/activity_logout_0", com.example.talk_logical.R.layout.activity_logout);
      sKeys.put("layout/activity_lunch_0", com.example.talk_logical.R.layout.activity_lunch);
      sKeys.put("layout/activity_main_0", com.example.talk_logical.R.layout.activity_main);
      sKeys.put("layout/activity_message_0", com.example.talk_logical.R.layout.activity_message);
      sKeys.put("layout/activity_message_list_0", com.example.talk_logical.R.layout.activity_message_list);
      sKeys.put("layout/activity_money_0", com.example.talk_logical.R.layout.activity_money);
      sKeys.put("layout/activity_money_log_0", com.example.talk_logical.R.layout.activity_money_log);
      sKeys.put("layout/activity_publish_0", com.example.talk_logical.R.layout.activity_publish);
      sKeys.put("layout/activity_report_0", com.example.talk_logical.R.layout.activity_report);
      sKeys.put("layout/activity_sale_0", com.example.talk_logical.R.layout.activity_sale);
      sKeys.put("layout/activity_search_0", com.example.talk_logical.R.layout.activity_search);
      sKeys.put("layout/activity_set_0", com.example.talk_logical.R.layout.activity_set);
      sKeys.put("layout/activity_tou_su_0", com.example.talk_logical.R.layout.activity_tou_su);
      sKeys.put("layout/activity_train_source_0", com.example.talk_logical.R.layout.activity_train_source);
      sKeys.put("layout/activity_train_start_0", com.example.talk_logical.R.layout.activity_train_start);
      sKeys.put("layout/activity_train_video_0", com.example.talk_logical.R.layout.activity_train_video);
      sKeys.put("layout/activity_video_detail_0", com.example.talk_logical.R.layout.activity_video_detail);
      sKeys.put("layout/activity_vip_0", com.example.talk_logical.R.layout.activity_vip);
      sKeys.put("layout/activity_xie_yi_0", com.example.talk_logical.R.layout.activity_xie_yi);
      sKeys.put("layout/activity_zan_0", com.example.talk_logical.R.layout.activity_zan);
      sKeys.put("layout/dialog_beauty_0", com.example.talk_logical.R.layout.dialog_beauty);
      sKeys.put("layout/dialog_comment_0", com.example.talk_logical.R.layout.dialog_comment);
      sKeys.put("layout/dialog_delete_0", com.example.talk_logical.R.layout.dialog_delete);
      sKeys.put("layout/dialog_knowledge_tips_0", com.example.talk_logical.R.layout.dialog_knowledge_tips);
      sKeys.put("layout/dialog_logout_0", com.example.talk_logical.R.layout.dialog_logout);
      sKeys.put("layout/dialog_pay_0", com.example.talk_logical.R.layout.dialog_pay);
      sKeys.put("layout/dialog_pay_type_0", com.example.talk_logical.R.layout.dialog_pay_type);
      sKeys.put("layout/dialog_share_0", com.example.talk_logical.R.layout.dialog_share);
      sKeys.put("layout/dialog_share_zone_0", com.example.talk_logical.R.layout.dialog_share_zone);
      sKeys.put("layout/dialog_video_more_0", com.example.talk_logical.R.layout.dialog_video_more);
      sKeys.put("layout/dialog_vip_0", com.example.talk_logical.R.layout.dialog_vip);
      sKeys.put("layout/fragment_coin_0", com.example.talk_logical.R.layout.fragment_coin);
      sKeys.put("layout/fragment_contact_0", com.example.talk_logical.R.layout.fragment_contact);
      sKeys.put("layout/fragment_follow_0", com.example.talk_logical.R.layout.fragment_follow);
      sKeys.put("layout/fragment_home_video_list_0", com.example.talk_logical.R.layout.fragment_home_video_list);
      sKeys.put("layout/fragment_income_0", com.example.talk_logical.R.layout.fragment_income);
      sKeys.put("layout/fragment_integral_0", com.example.talk_logical.R.layout.fragment_integral);
      sKeys.put("layout/fragment_knowledge_0", com.example.talk_logical.R.layout.fragment_knowledge);
      sKeys.put("layout/fragment_my_0", com.example.talk_logical.R.layout.fragment_my);
      sKeys.put("layout/fragment_my_dynamic_0", com.example.talk_logical.R.layout.fragment_my_dynamic);
      sKeys.put("layout/fragment_student_0", com.example.talk_logical.R.layout.fragment_student);
      // Last of the 55 entries. A layout added to the switch and to the id table must also be
      // added here, or getLayoutId will not find it.
      sKeys.put("layout/fragment_train_0", com.example.talk_logical.R.layout.fragment_train);
    }
  }
}
