/*
 * Inflates the ncf_mine_fragment layout, or takes a root that is already inflated, and resolves
 * the screen's identified children into final, typed fields so callers can reach each view without
 * repeated findViewById calls or casts. Both inflate overloads lead into bind, which is the only
 * path shown that checks the views before calling the constructor. bind searches below the root
 * one id at a time, in a fixed order. It stops with a NullPointerException naming the first id it
 * cannot find. The resulting object holds only view references taken from that one tree, and
 * getRoot returns its top LinearLayout.
 */
package com.pelnotor.nicaifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.pelnotor.nicaifu.R;
import com.pelnotor.nicaifu.common.widget.CustomHorizontalScrollView;
import com.pelnotor.nicaifu.refreshlib.PtrClassicFrameLayout;
import com.pelnotor.nicaifu.ui.modules.mine.view.WelfareCalendarView;
import com.pelnotor.nicaifu.ui.modules.mine.widget.MarqueeView;
import com.pelnotor.nicaifu.ui.modules.mine.widget.NewAssetsView;
import com.pelnotor.nicaifu.ui.view.ShadowLayout;
import com.pelnotor.nicaifu.ui.view.banner.CustomerBanner;
import com.pelnotor.nicaifu.ui.view.scrollview.NcfScrollView;

/**
 * Implements ViewBinding, whose only required method is getRoot; every other member is a final
 * field set once by the constructor and never reassigned.
 */
public final class NcfMineFragmentBinding implements ViewBinding {
  /**
   * Top of the inflated tree. bind casts the root it receives to LinearLayout, so the layout's
   * outermost element has to be a LinearLayout or binding ends in a ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final NewAssetsView assetsViewNew;

  @NonNull
  public final ConstraintLayout clMineAppVip;

  @NonNull
  public final ConstraintLayout clMineAppletVip;

  @NonNull
  public final TextView countTotal;

  @NonNull
  public final HorizontalScrollView hsHorizontal;

  @NonNull
  public final LinearLayout hsLayout;

  @NonNull
  public final CustomHorizontalScrollView hsvMineVip;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imgMessage;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final ImageView imgSetting;

  @NonNull
  public final ImageView imgVip;

  @NonNull
  public final ImageView imgVipRight;

  @NonNull
  public final ImageView ivMineAppVipBg;

  /**
   * Declared as a plain View rather than an ImageView, so without a cast only View methods are
   * available on it, even though its name starts like the ImageView fields around it.
   */
  @NonNull
  public final View ivMineAppVipButton;

  @NonNull
  public final ImageView ivMineAppVipLevelIcon;

  @NonNull
  public final ImageView ivMineAppletVipBg;

  @NonNull
  public final ImageView ivMineAppletVipState;

  @NonNull
  public final ImageView ivMineAppletVipType;

  @NonNull
  public final ImageView ivVersionUpdateHint;

  @NonNull
  public final ShadowLayout layoutInsurance;

  @NonNull
  public final ShadowLayout layoutMenuContent;

  @NonNull
  public final RelativeLayout layoutNotice;

  @NonNull
  public final RelativeLayout layoutNoticeClick;

  @NonNull
  public final ShadowLayout layoutSuggestContent;

  @NonNull
  public final LinearLayout layoutUnLogin;

  @NonNull
  public final LinearLayout layoutUserInfo;

  @NonNull
  public final RelativeLayout layoutVip;

  @NonNull
  public final LinearLayout llMineVipBackground;

  @NonNull
  public final MarqueeView marqueeView;

  /**
   * menuContainer and rvContainer share the RecyclerView type, so swapping them in the constructor
   * call would compile yet bind each field to the other's view.
   */
  @NonNull
  public final RecyclerView menuContainer;

  @NonNull
  public final LinearLayout mineContainer;

  @NonNull
  public final PtrClassicFrameLayout ptrClassicFrameLayout;

  @NonNull
  public final RecyclerView rvContainer;

  @NonNull
  public final NcfScrollView scrollContainer;

  @NonNull
  public final ShadowLayout slMineBanner;

  @NonNull
  public final ShadowLayout slMineHeader;

  @NonNull
  public final CustomerBanner sliderBanner;

  /**
   * Typed as the androidx.viewpager ViewPager, so it is driven through the PagerAdapter API, not
   * the RecyclerView-based one of ViewPager2.
   */
  @NonNull
  public final ViewPager tjViewPager;

  /**
   * Many of the fields from here on share the TextView type, which is the group where an argument
   * mix-up in the constructor is easiest to make and hardest to notice.
   */
  @NonNull
  public final TextView tvCurrent;

  @NonNull
  public final TextView tvInsurance;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvMenuName;

  @NonNull
  public final TextView tvMessageCount;

  @NonNull
  public final TextView tvMineAppVipDate;

  @NonNull
  public final TextView tvMineAppVipLevelName;

  @NonNull
  public final TextView tvMineAppVipUpgradeScore;

  @NonNull
  public final TextView tvMineAppletVipDate;

  @NonNull
  public final TextView tvMineAppletVipDes;

  @NonNull
  public final TextView tvMineAppletVipHint;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvSuggestName;

  @NonNull
  public final TextView tvVipLevel;

  @NonNull
  public final TextView tvVipTip;

  /**
   * viewUserMargin and viewVipDividerBar are plain View fields, so the binding exposes only View
   * methods for them.
   */
  @NonNull
  public final View viewUserMargin;

  @NonNull
  public final View viewVipDividerBar;

  @NonNull
  public final WelfareCalendarView welfareCalendarView;

  /**
   * Stores the references exactly as given, without checking them or searching for anything. Its
   * arguments are positional and follow the same alphabetical order as the fields, so a caller
   * must pass matching views in that exact sequence. bind is the caller shown, and it reaches this
   * call only after every lookup has returned a non-null view.
   */
  public NcfMineFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull NewAssetsView assetsViewNew, @NonNull ConstraintLayout clMineAppVip,
      @NonNull ConstraintLayout clMineAppletVip, @NonNull TextView countTotal,
      @NonNull HorizontalScrollView hsHorizontal, @NonNull LinearLayout hsLayout,
      @NonNull CustomHorizontalScrollView hsvMineVip, @NonNull ImageView imgHead,
      @NonNull ImageView imgLogo, @NonNull ImageView imgMessage, @NonNull ImageView imgRight,
      @NonNull ImageView imgSetting, @NonNull ImageView imgVip, @NonNull ImageView imgVipRight,
      @NonNull ImageView ivMineAppVipBg, @NonNull View ivMineAppVipButton,
      @NonNull ImageView ivMineAppVipLevelIcon, @NonNull ImageView ivMineAppletVipBg,
      @NonNull ImageView ivMineAppletVipState, @NonNull ImageView ivMineAppletVipType,
      @NonNull ImageView ivVersionUpdateHint, @NonNull ShadowLayout layoutInsurance,
      @NonNull ShadowLayout layoutMenuContent, @NonNull RelativeLayout layoutNotice,
      @NonNull RelativeLayout layoutNoticeClick, @NonNull ShadowLayout layoutSuggestContent,
      @NonNull LinearLayout layoutUnLogin, @NonNull LinearLayout layoutUserInfo,
      @NonNull RelativeLayout layoutVip, @NonNull LinearLayout llMineVipBackground,
      @NonNull MarqueeView marqueeView, @NonNull RecyclerView menuContainer,
      @NonNull LinearLayout mineContainer, @NonNull PtrClassicFrameLayout ptrClassicFrameLayout,
      @NonNull RecyclerView rvContainer, @NonNull NcfScrollView scrollContainer,
      @NonNull ShadowLayout slMineBanner, @NonNull ShadowLayout slMineHeader,
      @NonNull CustomerBanner sliderBanner, @NonNull ViewPager tjViewPager,
      @NonNull TextView tvCurrent, @NonNull TextView tvInsurance, @NonNull TextView tvLogin,
      @NonNull TextView tvMenuName, @NonNull TextView tvMessageCount,
      @NonNull TextView tvMineAppVipDate, @NonNull TextView tvMineAppVipLevelName,
      @NonNull TextView tvMineAppVipUpgradeScore, @NonNull TextView tvMineAppletVipDate,
      @NonNull TextView tvMineAppletVipDes, @NonNull TextView tvMineAppletVipHint,
      @NonNull TextView tvName, @NonNull TextView tvService, @NonNull TextView tvSuggestName,
      @NonNull TextView tvVipLevel, @NonNull TextView tvVipTip, @NonNull View viewUserMargin,
      @NonNull View viewVipDividerBar, @NonNull WelfareCalendarView welfareCalendarView) {
    // Only assignments happen here; no listeners are attached and no view is changed, so building
    // the binding leaves every view in the state inflation gave it.
    this.rootView = rootView;
    this.assetsViewNew = assetsViewNew;
    this.clMineAppVip = clMineAppVip;
    this.clMineAppletVip = clMineAppletVip;
    this.countTotal = countTotal;
    this.hsHorizontal = hsHorizontal;
    this.hsLayout = hsLayout;
    this.hsvMineVip = hsvMineVip;
    this.imgHead = imgHead;
    this.imgLogo = imgLogo;
    this.imgMessage = imgMessage;
    this.imgRight = imgRight;
    this.imgSetting = imgSetting;
    this.imgVip = imgVip;
    this.imgVipRight = imgVipRight;
    this.ivMineAppVipBg = ivMineAppVipBg;
    this.ivMineAppVipButton = ivMineAppVipButton;
    this.ivMineAppVipLevelIcon = ivMineAppVipLevelIcon;
    this.ivMineAppletVipBg = ivMineAppletVipBg;
    this.ivMineAppletVipState = ivMineAppletVipState;
    this.ivMineAppletVipType = ivMineAppletVipType;
    this.ivVersionUpdateHint = ivVersionUpdateHint;
    this.layoutInsurance = layoutInsurance;
    this.layoutMenuContent = layoutMenuContent;
    this.layoutNotice = layoutNotice;
    this.layoutNoticeClick = layoutNoticeClick;
    this.layoutSuggestContent = layoutSuggestContent;
    this.layoutUnLogin = layoutUnLogin;
    this.layoutUserInfo = layoutUserInfo;
    this.layoutVip = layoutVip;
    this.llMineVipBackground = llMineVipBackground;
    this.marqueeView = marqueeView;
    this.menuContainer = menuContainer;
    this.mineContainer = mineContainer;
    this.ptrClassicFrameLayout = ptrClassicFrameLayout;
    this.rvContainer = rvContainer;
    this.scrollContainer = scrollContainer;
    this.slMineBanner = slMineBanner;
    this.slMineHeader = slMineHeader;
    this.sliderBanner = sliderBanner;
    this.tjViewPager = tjViewPager;
    this.tvCurrent = tvCurrent;
    this.tvInsurance = tvInsurance;
    this.tvLogin = tvLogin;
    this.tvMenuName = tvMenuName;
    this.tvMessageCount = tvMessageCount;
    this.tvMineAppVipDate = tvMineAppVipDate;
    this.tvMineAppVipLevelName = tvMineAppVipLevelName;
    this.tvMineAppVipUpgradeScore = tvMineAppVipUpgradeScore;
    this.tvMineAppletVipDate = tvMineAppletVipDate;
    this.tvMineAppletVipDes = tvMineAppletVipDes;
    this.tvMineAppletVipHint = tvMineAppletVipHint;
    this.tvName = tvName;
    this.tvService = tvService;
    this.tvSuggestName = tvSuggestName;
    this.tvVipLevel = tvVipLevel;
    this.tvVipTip = tvVipTip;
    this.viewUserMargin = viewUserMargin;
    this.viewVipDividerBar = viewVipDividerBar;
    this.welfareCalendarView = welfareCalendarView;
  }

  /**
   * Returns the same LinearLayout reference passed to the constructor on every call, using a
   * covariant override that narrows the interface's View return type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's own layout_ attributes have no parent to build
   * LayoutParams from and are not applied. The returned root is not attached to anything.
   */
  @NonNull
  public static NcfMineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds it to parent, and then binds. The parent keeps the root
   * only when attachToParent is true.
   */
  @NonNull
  public static NcfMineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so inflate returns the layout's own root rather than
    // parent. Passing parent still lets LayoutInflater build LayoutParams of the parent's type
    // from the root's layout_ attributes.
    View root = inflater.inflate(R.layout.ncf_mine_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly. The root is added as the last child, using the params set during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a view is missing, the root has already been added to
    // parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Accepts any root whose tree came from this layout, including one inflated elsewhere. It walks
   * the ids in the same order as the fields and either returns a complete binding or throws; it
   * never returns a partly filled result.
   */
  @NonNull
  public static NcfMineFragmentBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error message.
    int id;
    // The labeled block is a single exit for all lookups. Each null check breaks out toward the
    // throw below, while the success path returns from inside, so the code after the block runs
    // only on failure.
    missingId: {
      // Assigning id before each lookup keeps it accurate at the break. A new lookup added without
      // its own assignment would report the previous id. The compiler accepts id at the throw only
      // because an assignment comes before every break.
      id = R.id.assets_view_new;
      // findChildViewById searches the descendants of rootView, not rootView itself. Its generic
      // result is assigned straight to the declared type, so a view that has this id but a
      // different class throws ClassCastException here instead of being reported as missing.
      NewAssetsView assetsViewNew = ViewBindings.findChildViewById(rootView, id);
      if (assetsViewNew == null) {
        break missingId;
      }

      id = R.id.cl_mine_app_vip;
      ConstraintLayout clMineAppVip = ViewBindings.findChildViewById(rootView, id);
      if (clMineAppVip == null) {
        break missingId;
      }

      id = R.id.cl_mine_applet_vip;
      ConstraintLayout clMineAppletVip = ViewBindings.findChildViewById(rootView, id);
      if (clMineAppletVip == null) {
        break missingId;
      }

      id = R.id.count_total;
      TextView countTotal = ViewBindings.findChildViewById(rootView, id);
      if (countTotal == null) {
        break missingId;
      }

      id = R.id.hs_horizontal;
      HorizontalScrollView hsHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (hsHorizontal == null) {
        break missingId;
      }

      id = R.id.hs_layout;
      LinearLayout hsLayout = ViewBindings.findChildViewById(rootView, id);
      if (hsLayout == null) {
        break missingId;
      }

      id = R.id.hsv_mine_vip;
      CustomHorizontalScrollView hsvMineVip = ViewBindings.findChildViewById(rootView, id);
      if (hsvMineVip == null) {
        break missingId;
      }

      // Lookups run in the alphabetical order of the ids, so when several are absent only the
      // earliest is reported. With both img_head and tv_name gone, this break fires first, the
      // message names img_head, and tv_name is never checked.
      id = R.id.img_head;
      ImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.img_logo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.img_message;
      ImageView imgMessage = ViewBindings.findChildViewById(rootView, id);
      if (imgMessage == null) {
        break missingId;
      }

      id = R.id.img_right;
      ImageView imgRight = ViewBindings.findChildViewById(rootView, id);
      if (imgRight == null) {
        break missingId;
      }

      id = R.id.img_setting;
      ImageView imgSetting = ViewBindings.findChildViewById(rootView, id);
      if (imgSetting == null) {
        break missingId;
      }

      id = R.id.img_vip;
      ImageView imgVip = ViewBindings.findChildViewById(rootView, id);
      if (imgVip == null) {
        break missingId;
      }

      id = R.id.img_vip_right;
      ImageView imgVipRight = ViewBindings.findChildViewById(rootView, id);
      if (imgVipRight == null) {
        break missingId;
      }

      id = R.id.iv_mine_app_vip_bg;
      ImageView ivMineAppVipBg = ViewBindings.findChildViewById(rootView, id);
      if (ivMineAppVipBg == null) {
        break missingId;
      }

      // The result is kept as a View, matching the field type, so a view of any class carrying
      // this id passes the check.
      id = R.id.iv_mine_app_vip_button;
      View ivMineAppVipButton = ViewBindings.findChildViewById(rootView, id);
      if (ivMineAppVipButton == null) {
        break missingId;
      }

      id = R.id.iv_mine_app_vip_level_icon;
      ImageView ivMineAppVipLevelIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMineAppVipLevelIcon == null) {
        break missingId;
      }

      id = R.id.iv_mine_applet_vip_bg;
      ImageView ivMineAppletVipBg = ViewBindings.findChildViewById(rootView, id);
      if (ivMineAppletVipBg == null) {
        break missingId;
      }

      id = R.id.iv_mine_applet_vip_state;
      ImageView ivMineAppletVipState = ViewBindings.findChildViewById(rootView, id);
      if (ivMineAppletVipState == null) {
        break missingId;
      }

      id = R.id.iv_mine_applet_vip_type;
      ImageView ivMineAppletVipType = ViewBindings.findChildViewById(rootView, id);
      if (ivMineAppletVipType == null) {
        break missingId;
      }

      id = R.id.iv_version_update_hint;
      ImageView ivVersionUpdateHint = ViewBindings.findChildViewById(rootView, id);
      if (ivVersionUpdateHint == null) {
        break missingId;
      }

      id = R.id.layout_insurance;
      ShadowLayout layoutInsurance = ViewBindings.findChildViewById(rootView, id);
      if (layoutInsurance == null) {
        break missingId;
      }

      id = R.id.layout_menu_content;
      ShadowLayout layoutMenuContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutMenuContent == null) {
        break missingId;
      }

      id = R.id.layout_notice;
      RelativeLayout layoutNotice = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotice == null) {
        break missingId;
      }

      id = R.id.layout_notice_click;
      RelativeLayout layoutNoticeClick = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoticeClick == null) {
        break missingId;
      }

      id = R.id.layout_suggest_content;
      ShadowLayout layoutSuggestContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutSuggestContent == null) {
        break missingId;
      }

      id = R.id.layout_un_login;
      LinearLayout layoutUnLogin = ViewBindings.findChildViewById(rootView, id);
      if (layoutUnLogin == null) {
        break missingId;
      }

      id = R.id.layout_user_info;
      LinearLayout layoutUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserInfo == null) {
        break missingId;
      }

      id = R.id.layout_vip;
      RelativeLayout layoutVip = ViewBindings.findChildViewById(rootView, id);
      if (layoutVip == null) {
        break missingId;
      }

      id = R.id.ll_mine_vip_background;
      LinearLayout llMineVipBackground = ViewBindings.findChildViewById(rootView, id);
      if (llMineVipBackground == null) {
        break missingId;
      }

      id = R.id.marquee_view;
      MarqueeView marqueeView = ViewBindings.findChildViewById(rootView, id);
      if (marqueeView == null) {
        break missingId;
      }

      id = R.id.menu_container;
      RecyclerView menuContainer = ViewBindings.findChildViewById(rootView, id);
      if (menuContainer == null) {
        break missingId;
      }

      id = R.id.mine_container;
      LinearLayout mineContainer = ViewBindings.findChildViewById(rootView, id);
      if (mineContainer == null) {
        break missingId;
      }

      // Each lookup starts a fresh search from rootView. Calling bind again on the same root
      // repeats every search and returns a new binding that holds the same view references.
      id = R.id.ptr_classic_frame_layout;
      PtrClassicFrameLayout ptrClassicFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (ptrClassicFrameLayout == null) {
        break missingId;
      }

      id = R.id.rv_container;
      RecyclerView rvContainer = ViewBindings.findChildViewById(rootView, id);
      if (rvContainer == null) {
        break missingId;
      }

      id = R.id.scroll_container;
      NcfScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.sl_mine_banner;
      ShadowLayout slMineBanner = ViewBindings.findChildViewById(rootView, id);
      if (slMineBanner == null) {
        break missingId;
      }

      id = R.id.sl_mine_header;
      ShadowLayout slMineHeader = ViewBindings.findChildViewById(rootView, id);
      if (slMineHeader == null) {
        break missingId;
      }

      id = R.id.slider_banner;
      CustomerBanner sliderBanner = ViewBindings.findChildViewById(rootView, id);
      if (sliderBanner == null) {
        break missingId;
      }

      id = R.id.tj_view_pager;
      ViewPager tjViewPager = ViewBindings.findChildViewById(rootView, id);
      if (tjViewPager == null) {
        break missingId;
      }

      id = R.id.tv_current;
      TextView tvCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrent == null) {
        break missingId;
      }

      id = R.id.tv_insurance;
      TextView tvInsurance = ViewBindings.findChildViewById(rootView, id);
      if (tvInsurance == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_menu_name;
      TextView tvMenuName = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuName == null) {
        break missingId;
      }

      id = R.id.tv_message_count;
      TextView tvMessageCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageCount == null) {
        break missingId;
      }

      id = R.id.tv_mine_app_vip_date;
      TextView tvMineAppVipDate = ViewBindings.findChildViewById(rootView, id);
      if (tvMineAppVipDate == null) {
        break missingId;
      }

      id = R.id.tv_mine_app_vip_level_name;
      TextView tvMineAppVipLevelName = ViewBindings.findChildViewById(rootView, id);
      if (tvMineAppVipLevelName == null) {
        break missingId;
      }

      id = R.id.tv_mine_app_vip_upgrade_score;
      TextView tvMineAppVipUpgradeScore = ViewBindings.findChildViewById(rootView, id);
      if (tvMineAppVipUpgradeScore == null) {
        break missingId;
      }

      id = R.id.tv_mine_applet_vip_date;
      TextView tvMineAppletVipDate = ViewBindings.findChildViewById(rootView, id);
      if (tvMineAppletVipDate == null) {
        break missingId;
      }

      id = R.id.tv_mine_applet_vip_des;
      TextView tvMineAppletVipDes = ViewBindings.findChildViewById(rootView, id);
      if (tvMineAppletVipDes == null) {
        break missingId;
      }

      id = R.id.tv_mine_applet_vip_hint;
      TextView tvMineAppletVipHint = ViewBindings.findChildViewById(rootView, id);
      if (tvMineAppletVipHint == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tv_suggest_name;
      TextView tvSuggestName = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestName == null) {
        break missingId;
      }

      id = R.id.tv_vip_level;
      TextView tvVipLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvVipLevel == null) {
        break missingId;
      }

      id = R.id.tv_vip_tip;
      TextView tvVipTip = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTip == null) {
        break missingId;
      }

      id = R.id.view_user_margin;
      View viewUserMargin = ViewBindings.findChildViewById(rootView, id);
      if (viewUserMargin == null) {
        break missingId;
      }

      id = R.id.view_vip_divider_bar;
      View viewVipDividerBar = ViewBindings.findChildViewById(rootView, id);
      if (viewVipDividerBar == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means every id resolved, which is what makes the
      // @NonNull marks on the fields hold.
      id = R.id.welfare_calendar_view;
      WelfareCalendarView welfareCalendarView = ViewBindings.findChildViewById(rootView, id);
      if (welfareCalendarView == null) {
        break missingId;
      }

      // The root's type is checked only by this cast, so a root that is not a LinearLayout fails
      // here with ClassCastException after every lookup has succeeded. The arguments are
      // positional and several neighbours share a type, such as tvName and tvService, both
      // TextView, so swapping two of them compiles but binds each field to the other's view.
      return new NcfMineFragmentBinding((LinearLayout) rootView, assetsViewNew, clMineAppVip,
          clMineAppletVip, countTotal, hsHorizontal, hsLayout, hsvMineVip, imgHead, imgLogo,
          imgMessage, imgRight, imgSetting, imgVip, imgVipRight, ivMineAppVipBg, ivMineAppVipButton,
          ivMineAppVipLevelIcon, ivMineAppletVipBg, ivMineAppletVipState, ivMineAppletVipType,
          ivVersionUpdateHint, layoutInsurance, layoutMenuContent, layoutNotice, layoutNoticeClick,
          layoutSuggestContent, layoutUnLogin, layoutUserInfo, layoutVip, llMineVipBackground,
          marqueeView, menuContainer, mineContainer, ptrClassicFrameLayout, rvContainer,
          scrollContainer, slMineBanner, slMineHeader, sliderBanner, tjViewPager, tvCurrent,
          tvInsurance, tvLogin, tvMenuName, tvMessageCount, tvMineAppVipDate, tvMineAppVipLevelName,
          tvMineAppVipUpgradeScore, tvMineAppletVipDate, tvMineAppletVipDes, tvMineAppletVipHint,
          tvName, tvService, tvSuggestName, tvVipLevel, tvVipTip, viewUserMargin, viewVipDividerBar,
          welfareCalendarView);
    }
    // Turns the numeric id back into its full resource name, so the message reads, for example,
    // "Missing required view with ID: com.pelnotor.nicaifu:id/tv_name" instead of a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure appears as a NullPointerException whose only detail is the message text, so code
    // that catches it cannot read the id back as a number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
