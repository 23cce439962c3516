/*
 * Maps this module's layout resources to their binding classes, so the data binding runtime can
 * build a ViewDataBinding for an inflated view. A layout resource id is first turned into a dense
 * internal number from 1 to 101 through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder splits that
 * number into blocks of 50 and passes it to one of three factory methods. Each factory checks the
 * root view's tag against the exact string for that layout, then builds the binding or throws.
 * InnerLayoutIdLookup maps tag strings back to layout ids, and InnerBrLookup names numeric
 * bindable property ids. The constants, lookup table, factory switches and tag map must all agree
 * on the same 101 layouts.
 */
package com.pelnotor.nicaifu;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelnotor.nicaifu.databinding.ActivityTradePasswordBindingImpl;
import com.pelnotor.nicaifu.databinding.DialogConcealAgreementUpdateBindingImpl;
import com.pelnotor.nicaifu.databinding.DialogImageVerifyBindingImpl;
import com.pelnotor.nicaifu.databinding.DialogStarFindBottomBindingImpl;
import com.pelnotor.nicaifu.databinding.FragmentFundBindingImpl;
import com.pelnotor.nicaifu.databinding.FragmentMessageListBindingImpl;
import com.pelnotor.nicaifu.databinding.FragmentNewHomePageBindingImpl;
import com.pelnotor.nicaifu.databinding.FragmentRecommendTabBindingImpl;
import com.pelnotor.nicaifu.databinding.FragmentStarBindingImpl;
import com.pelnotor.nicaifu.databinding.FragmentStarFindBindingImpl;
import com.pelnotor.nicaifu.databinding.FragmentStarInfoBindingImpl;
import com.pelnotor.nicaifu.databinding.FragmentStarLiveBindingImpl;
import com.pelnotor.nicaifu.databinding.FragmentStarLiveInnerBindingImpl;
import com.pelnotor.nicaifu.databinding.FragmentStarNewBindingImpl;
import com.pelnotor.nicaifu.databinding.FragmentStarShotBindingImpl;
import com.pelnotor.nicaifu.databinding.IncludeBriefingCardOperationMenuBindingImpl;
import com.pelnotor.nicaifu.databinding.IncludeMainRecommendedCardContentBindingImpl;
import com.pelnotor.nicaifu.databinding.IncludeMainRecommendedProductsModuleTitleBindingImpl;
import com.pelnotor.nicaifu.databinding.ItemBottomIndicatorBindingImpl;
import com.pelnotor.nicaifu.databinding.ItemBriefingFundIncreaseBindingImpl;
import com.pelnotor.nicaifu.databinding.ItemHomeLogoBindingImpl;
import com.pelnotor.nicaifu.databinding.ItemHomeMainRecommendedCardStyle1BindingImpl;
import com.pelnotor.nicaifu.databinding.ItemHomeMainRecommendedCardStyle2BindingImpl;
import com.pelnotor.nicaifu.databinding.ItemHomeMainRecommendedProductsStyle1BindingImpl;
import com.pelnotor.nicaifu.databinding.ItemHomeMainRecommendedProductsStyle2BindingImpl;
import com.pelnotor.nicaifu.databinding.ItemHomeMainRecommendedProductsStyle3BindingImpl;
import com.pelnotor.nicaifu.databinding.ItemInvestmentImageAndTextBindingImpl;
import com.pelnotor.nicaifu.databinding.ItemInvestmentInformationBindingImpl;
import com.pelnotor.nicaifu.databinding.ItemInvestmentProductBindingImpl;
import com.pelnotor.nicaifu.databinding.ItemMainRecommendedCardImgBindingImpl;
import com.pelnotor.nicaifu.databinding.ItemMainRecommendedCardStyle1BindingImpl;
import com.pelnotor.nicaifu.databinding.ItemMainRecommendedCardStyle2BindingImpl;
import com.pelnotor.nicaifu.databinding.ItemMainRecommendedCardTagBindingImpl;
import com.pelnotor.nicaifu.databinding.ItemMainRecommendedProductStyle1BindingImpl;
import com.pelnotor.nicaifu.databinding.ItemMainRecommendedProductStyle2BindingImpl;
import com.pelnotor.nicaifu.databinding.ItemMainRecommendedProductStyle3BindingImpl;
import com.pelnotor.nicaifu.databinding.ItemMessageCenterListBindingImpl;
import com.pelnotor.nicaifu.databinding.ItemMessageCenterTabBindingImpl;
import com.pelnotor.nicaifu.databinding.ItemNewHomeBannerBindingImpl;
import com.pelnotor.nicaifu.databinding.ItemNewHomeBeginnerRecommendBindingImpl;
import com.pelnotor.nicaifu.databinding.ItemNewHomeBeginnerRecommendChildrenBindingImpl;
import com.pelnotor.nicaifu.databinding.ItemNewHomeBigPicBindingImpl;
import com.pelnotor.nicaifu.databinding.ItemNewHomeBrandIntroductionBindingImpl;
import com.pelnotor.nicaifu.databinding.ItemNewHomeBriefingCardBindingImpl;
import com.pelnotor.nicaifu.databinding.ItemNewHomeEmptyDataBindingImpl;
import com.pelnotor.nicaifu.databinding.ItemNewHomeImageModuleBindingImpl;
import com.pelnotor.nicaifu.databinding.ItemNewHomeImageModuleChildrenBindingImpl;
import com.pelnotor.nicaifu.databinding.ItemNewHomeMainRecommendProductSmallStyleBindingImpl;
import com.pelnotor.nicaifu.databinding.ItemNewHomeMainRecommendedProductsBindingImpl;
import com.pelnotor.nicaifu.databinding.ItemNewHomePageHeaderBindingImpl;
import com.pelnotor.nicaifu.databinding.ItemNewHomeProductTagBindingImpl;
import com.pelnotor.nicaifu.databinding.ItemNewHomeProductTagBottomBindingImpl;
import com.pelnotor.nicaifu.databinding.ItemNewHomeRecommendGroupBannerImageBindingImpl;
import com.pelnotor.nicaifu.databinding.ItemNewHomeRecommendGroupImageBindingImpl;
import com.pelnotor.nicaifu.databinding.ItemNewHomeRecommendGroupProductModuleBindingImpl;
import com.pelnotor.nicaifu.databinding.ItemNewHomeRecommendGroupProductStyle1BindingImpl;
import com.pelnotor.nicaifu.databinding.ItemNewHomeRecommendGroupProductStyle2BindingImpl;
import com.pelnotor.nicaifu.databinding.ItemNewHomeTabBarBindingImpl;
import com.pelnotor.nicaifu.databinding.ItemNewHomeTopIcon2BindingImpl;
import com.pelnotor.nicaifu.databinding.ItemNewHomeTopIcon2ChildrenBindingImpl;
import com.pelnotor.nicaifu.databinding.ItemNewHomeTopIconBindingImpl;
import com.pelnotor.nicaifu.databinding.ItemNewHomeTopIconChildrenBindingImpl;
import com.pelnotor.nicaifu.databinding.ItemNewHomeWelcomeBindingImpl;
import com.pelnotor.nicaifu.databinding.ItemRecommendGroupSubTabBindingImpl;
import com.pelnotor.nicaifu.databinding.ItemStarFindRecommendImageBindingImpl;
import com.pelnotor.nicaifu.databinding.ItemStarFindRecommendStyleBindingImpl;
import com.pelnotor.nicaifu.databinding.ItemStarFindSquareTrendsStyleBindingImpl;
import com.pelnotor.nicaifu.databinding.ItemStarFindTitleStyleBindingImpl;
import com.pelnotor.nicaifu.databinding.ItemStarFindViewpageItemBindingImpl;
import com.pelnotor.nicaifu.databinding.ItemStarFindViewpageStyleBindingImpl;
import com.pelnotor.nicaifu.databinding.ItemStarInfoNewsBindingImpl;
import com.pelnotor.nicaifu.databinding.ItemStarInfoSelectedBindingImpl;
import com.pelnotor.nicaifu.databinding.ItemStarLiveBroadcastBindingImpl;
import com.pelnotor.nicaifu.databinding.ItemStarLiveInnerBindingImpl;
import com.pelnotor.nicaifu.databinding.ItemStarLiveInnerTopBindingImpl;
import com.pelnotor.nicaifu.databinding.ItemStarShotBuyBindingImpl;
import com.pelnotor.nicaifu.databinding.ItemStarShotContentBindingImpl;
import com.pelnotor.nicaifu.databinding.ItemStarShotSpeakBindingImpl;
import com.pelnotor.nicaifu.databinding.LayoutBriefingCardEmptyBindingImpl;
import com.pelnotor.nicaifu.databinding.LayoutBriefingCardFundBindingImpl;
import com.pelnotor.nicaifu.databinding.LayoutBriefingCardInvestmentBindingImpl;
import com.pelnotor.nicaifu.databinding.LayoutBriefingCardMessageBindingImpl;
import com.pelnotor.nicaifu.databinding.LayoutBriefingCardOperationMenuBindingImpl;
import com.pelnotor.nicaifu.databinding.LayoutFlutterPageActionBarBindingImpl;
import com.pelnotor.nicaifu.databinding.LayoutGuideStepView1BindingImpl;
import com.pelnotor.nicaifu.databinding.LayoutGuideStepView2BindingImpl;
import com.pelnotor.nicaifu.databinding.LayoutGuideStepView3BindingImpl;
import com.pelnotor.nicaifu.databinding.LayoutGuideStepView4BindingImpl;
import com.pelnotor.nicaifu.databinding.LayoutNewHomeMainRecommendProduct1BindingImpl;
import com.pelnotor.nicaifu.databinding.LayoutNewHomeMainRecommendProduct3BindingImpl;
import com.pelnotor.nicaifu.databinding.LayoutNewHomeProductCommonBindingImpl;
import com.pelnotor.nicaifu.databinding.LayoutNewHomeTabItemBindingImpl;
import com.pelnotor.nicaifu.databinding.LayoutStarImageBindingImpl;
import com.pelnotor.nicaifu.databinding.LayoutStarInfoSelectedStarBindingImpl;
import com.pelnotor.nicaifu.databinding.LayoutStarLiveBroadcastBindingImpl;
import com.pelnotor.nicaifu.databinding.LayoutStarLiveViewpagerBindingImpl;
import com.pelnotor.nicaifu.databinding.LayoutStarShotBannerBindingImpl;
import com.pelnotor.nicaifu.databinding.LayoutWelfareCalendarBindingImpl;
import com.pelnotor.nicaifu.databinding.TabItemNewStarBindingImpl;
import com.pelnotor.nicaifu.databinding.TabMainRecommendedCardBindingImpl;
import com.pelnotor.nicaifu.databinding.TabStarShotBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The class has no instance fields. Every table is static and is filled during class
 * initialization, and nothing in this class writes to the tables afterwards. The overridden
 * methods are the entry points from DataBinderMapper. The three createBinding methods are public,
 * but getDataBinder runs the null-tag check before it calls them, so a direct call skips that
 * check.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal ids run from 1 to 101 with no gaps, one per layout, in alphabetical order of the
   * layout file name. They have meaning only inside this class and are unrelated to the R.layout
   * values they are paired with. Zero is never assigned, because SparseIntArray.get returns 0 for
   * a missing key and both getDataBinder overloads read 0 as "not a layout of this table".
   * Inserting a layout in alphabetical order shifts every later number by one. That can move
   * layouts across the 50-wide block boundaries, so the case lists of the factory methods must be
   * rechecked after any insert.
   */
  public static final int LAYOUT_ACTIVITYTRADEPASSWORD = 1;

  public static final int LAYOUT_DIALOGCONCEALAGREEMENTUPDATE = 2;

  public static final int LAYOUT_DIALOGIMAGEVERIFY = 3;

  public static final int LAYOUT_DIALOGSTARFINDBOTTOM = 4;

  public static final int LAYOUT_FRAGMENTFUND = 5;

  public static final int LAYOUT_FRAGMENTMESSAGELIST = 6;

  public static final int LAYOUT_FRAGMENTNEWHOMEPAGE = 7;

  public static final int LAYOUT_FRAGMENTRECOMMENDTAB = 8;

  public static final int LAYOUT_FRAGMENTSTAR = 9;

  public static final int LAYOUT_FRAGMENTSTARFIND = 10;

  public static final int LAYOUT_FRAGMENTSTARINFO = 11;

  public static final int LAYOUT_FRAGMENTSTARLIVE = 12;

  public static final int LAYOUT_FRAGMENTSTARLIVEINNER = 13;

  public static final int LAYOUT_FRAGMENTSTARNEW = 14;

  public static final int LAYOUT_FRAGMENTSTARSHOT = 15;

  public static final int LAYOUT_INCLUDEBRIEFINGCARDOPERATIONMENU = 16;

  public static final int LAYOUT_INCLUDEMAINRECOMMENDEDCARDCONTENT = 17;

  public static final int LAYOUT_INCLUDEMAINRECOMMENDEDPRODUCTSMODULETITLE = 18;

  public static final int LAYOUT_ITEMBOTTOMINDICATOR = 19;

  public static final int LAYOUT_ITEMBRIEFINGFUNDINCREASE = 20;

  public static final int LAYOUT_ITEMHOMELOGO = 21;

  public static final int LAYOUT_ITEMHOMEMAINRECOMMENDEDCARDSTYLE1 = 22;

  public static final int LAYOUT_ITEMHOMEMAINRECOMMENDEDCARDSTYLE2 = 23;

  public static final int LAYOUT_ITEMHOMEMAINRECOMMENDEDPRODUCTSSTYLE1 = 24;

  public static final int LAYOUT_ITEMHOMEMAINRECOMMENDEDPRODUCTSSTYLE2 = 25;

  public static final int LAYOUT_ITEMHOMEMAINRECOMMENDEDPRODUCTSSTYLE3 = 26;

  public static final int LAYOUT_ITEMINVESTMENTIMAGEANDTEXT = 27;

  public static final int LAYOUT_ITEMINVESTMENTINFORMATION = 28;

  public static final int LAYOUT_ITEMINVESTMENTPRODUCT = 29;

  public static final int LAYOUT_ITEMMAINRECOMMENDEDCARDIMG = 30;

  public static final int LAYOUT_ITEMMAINRECOMMENDEDCARDSTYLE1 = 31;

  public static final int LAYOUT_ITEMMAINRECOMMENDEDCARDSTYLE2 = 32;

  public static final int LAYOUT_ITEMMAINRECOMMENDEDCARDTAG = 33;

  public static final int LAYOUT_ITEMMAINRECOMMENDEDPRODUCTSTYLE1 = 34;

  public static final int LAYOUT_ITEMMAINRECOMMENDEDPRODUCTSTYLE2 = 35;

  public static final int LAYOUT_ITEMMAINRECOMMENDEDPRODUCTSTYLE3 = 36;

  public static final int LAYOUT_ITEMMESSAGECENTERLIST = 37;

  public static final int LAYOUT_ITEMMESSAGECENTERTAB = 38;

  public static final int LAYOUT_ITEMNEWHOMEBANNER = 39;

  public static final int LAYOUT_ITEMNEWHOMEBEGINNERRECOMMEND = 40;

  public static final int LAYOUT_ITEMNEWHOMEBEGINNERRECOMMENDCHILDREN = 41;

  public static final int LAYOUT_ITEMNEWHOMEBIGPIC = 42;

  public static final int LAYOUT_ITEMNEWHOMEBRANDINTRODUCTION = 43;

  public static final int LAYOUT_ITEMNEWHOMEBRIEFINGCARD = 44;

  public static final int LAYOUT_ITEMNEWHOMEEMPTYDATA = 45;

  public static final int LAYOUT_ITEMNEWHOMEIMAGEMODULE = 46;

  public static final int LAYOUT_ITEMNEWHOMEIMAGEMODULECHILDREN = 47;

  public static final int LAYOUT_ITEMNEWHOMEMAINRECOMMENDPRODUCTSMALLSTYLE = 48;

  public static final int LAYOUT_ITEMNEWHOMEMAINRECOMMENDEDPRODUCTS = 49;

  public static final int LAYOUT_ITEMNEWHOMEPAGEHEADER = 50;

  public static final int LAYOUT_ITEMNEWHOMEPRODUCTTAG = 51;

  public static final int LAYOUT_ITEMNEWHOMEPRODUCTTAGBOTTOM = 52;

  public static final int LAYOUT_ITEMNEWHOMERECOMMENDGROUPBANNERIMAGE = 53;

  public static final int LAYOUT_ITEMNEWHOMERECOMMENDGROUPIMAGE = 54;

  public static final int LAYOUT_ITEMNEWHOMERECOMMENDGROUPPRODUCTMODULE = 55;

  public static final int LAYOUT_ITEMNEWHOMERECOMMENDGROUPPRODUCTSTYLE1 = 56;

  public static final int LAYOUT_ITEMNEWHOMERECOMMENDGROUPPRODUCTSTYLE2 = 57;

  public static final int LAYOUT_ITEMNEWHOMETABBAR = 58;

  public static final int LAYOUT_ITEMNEWHOMETOPICON = 59;

  /**
   * The _2 variants take 60 and 61, between item_new_home_top_icon (59) and
   * item_new_home_top_icon_children (62), because '2' sorts before 'c'. The digit inside a layout
   * name has no relation to its internal number.
   */
  public static final int LAYOUT_ITEMNEWHOMETOPICON2 = 60;

  public static final int LAYOUT_ITEMNEWHOMETOPICON2CHILDREN = 61;

  public static final int LAYOUT_ITEMNEWHOMETOPICONCHILDREN = 62;

  public static final int LAYOUT_ITEMNEWHOMEWELCOME = 63;

  public static final int LAYOUT_ITEMRECOMMENDGROUPSUBTAB = 64;

  public static final int LAYOUT_ITEMSTARFINDRECOMMENDIMAGE = 65;

  public static final int LAYOUT_ITEMSTARFINDRECOMMENDSTYLE = 66;

  public static final int LAYOUT_ITEMSTARFINDSQUARETRENDSSTYLE = 67;

  public static final int LAYOUT_ITEMSTARFINDTITLESTYLE = 68;

  public static final int LAYOUT_ITEMSTARFINDVIEWPAGEITEM = 69;

  public static final int LAYOUT_ITEMSTARFINDVIEWPAGESTYLE = 70;

  public static final int LAYOUT_ITEMSTARINFONEWS = 71;

  public static final int LAYOUT_ITEMSTARINFOSELECTED = 72;

  public static final int LAYOUT_ITEMSTARLIVEBROADCAST = 73;

  public static final int LAYOUT_ITEMSTARLIVEINNER = 74;

  public static final int LAYOUT_ITEMSTARLIVEINNERTOP = 75;

  public static final int LAYOUT_ITEMSTARSHOTBUY = 76;

  public static final int LAYOUT_ITEMSTARSHOTCONTENT = 77;

  public static final int LAYOUT_ITEMSTARSHOTSPEAK = 78;

  public static final int LAYOUT_LAYOUTBRIEFINGCARDEMPTY = 79;

  public static final int LAYOUT_LAYOUTBRIEFINGCARDFUND = 80;

  public static final int LAYOUT_LAYOUTBRIEFINGCARDINVESTMENT = 81;

  public static final int LAYOUT_LAYOUTBRIEFINGCARDMESSAGE = 82;

  public static final int LAYOUT_LAYOUTBRIEFINGCARDOPERATIONMENU = 83;

  public static final int LAYOUT_LAYOUTFLUTTERPAGEACTIONBAR = 84;

  public static final int LAYOUT_LAYOUTGUIDESTEPVIEW1 = 85;

  public static final int LAYOUT_LAYOUTGUIDESTEPVIEW2 = 86;

  public static final int LAYOUT_LAYOUTGUIDESTEPVIEW3 = 87;

  public static final int LAYOUT_LAYOUTGUIDESTEPVIEW4 = 88;

  /**
   * The numbering stays consecutive whatever digits the names carry, so product_1 is 89 and
   * product_3 is 90. Never derive an internal number from a digit in a layout name.
   */
  public static final int LAYOUT_LAYOUTNEWHOMEMAINRECOMMENDPRODUCT1 = 89;

  public static final int LAYOUT_LAYOUTNEWHOMEMAINRECOMMENDPRODUCT3 = 90;

  public static final int LAYOUT_LAYOUTNEWHOMEPRODUCTCOMMON = 91;

  public static final int LAYOUT_LAYOUTNEWHOMETABITEM = 92;

  public static final int LAYOUT_LAYOUTSTARIMAGE = 93;

  public static final int LAYOUT_LAYOUTSTARINFOSELECTEDSTAR = 94;

  public static final int LAYOUT_LAYOUTSTARLIVEBROADCAST = 95;

  public static final int LAYOUT_LAYOUTSTARLIVEVIEWPAGER = 96;

  public static final int LAYOUT_LAYOUTSTARSHOTBANNER = 97;

  public static final int LAYOUT_LAYOUTWELFARECALENDAR = 98;

  public static final int LAYOUT_TABITEMNEWSTAR = 99;

  public static final int LAYOUT_TABMAINRECOMMENDEDCARD = 100;

  /**
   * 101 is the only number in the third block, since (101 - 1) / 50 = 2, and that is why
   * createBindingThird has a single case. Layouts numbered 102 to 150 would also go to that
   * method. Numbers from 151 on would give (151 - 1) / 50 = 3, which needs a new branch in
   * getDataBinder's switch.
   */
  public static final int LAYOUT_TABSTARSHOT = 101;

  /**
   * Keys are R.layout resource ids and values are the internal numbers above. The initial capacity
   * of 101 equals the number of puts in the static block below. SparseIntArray keeps its keys
   * sorted and finds them by binary search. Its get returns 0 for an absent key, which is the
   * "unknown layout" signal used by both getDataBinder overloads. This field's initializer runs
   * before the static block because it appears first in the source.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(101);

  static {
    // Each put pairs a layout's resource id with its internal number. Every layout registered here
    // must also have exactly one case in the matching createBinding method and one tag string in
    // InnerLayoutIdLookup. If two puts used the same resource id, the later put would replace the
    // earlier value, and the first internal number could no longer be reached.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotor.nicaifu.R.layout.activity_trade_password, LAYOUT_ACTIVITYTRADEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotor.nicaifu.R.layout.dialog_conceal_agreement_update, LAYOUT_DIALOGCONCEALAGREEMENTUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotor.nicaifu.R.layout.dialog_image_verify, LAYOUT_DIALOGIMAGEVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotor.nicaifu.R.layout.dialog_star_find_bottom, LAYOUT_DIALOGSTARFINDBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotor.nicaifu.R.layout.fragment_fund, LAYOUT_FRAGMENTFUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotor.nicaifu.R.layout.fragment_message_list, LAYOUT_FRAGMENTMESSAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotor.nicaifu.R.layout.fragment_new_home_page, LAYOUT_FRAGMENTNEWHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotor.nicaifu.R.layout.fragment_recommend_tab, LAYOUT_FRAGMENTRECOMMENDTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotor.nicaifu.R.layout.fragment_star, LAYOUT_FRAGMENTSTAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotor.nicaifu.R.layout.fragment_star_find, LAYOUT_FRAGMENTSTARFIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotor.nicaifu.R.layout.fragment_star_info, LAYOUT_FRAGMENTSTARINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotor.nicaifu.R.layout.fragment_star_live, LAYOUT_FRAGMENTSTARLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotor.nicaifu.R.layout.fragment_star_live_inner, LAYOUT_FRAGMENTSTARLIVEINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotor.nicaifu.R.layout.fragment_star_new, LAYOUT_FRAGMENTSTARNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotor.nicaifu.R.layout.fragment_star_shot, LAYOUT_FRAGMENTSTARSHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotor.nicaifu.R.layout.include_briefing_card_operation_menu, LAYOUT_INCLUDEBRIEFINGCARDOPERATIONMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotor.nicaifu.R.layout.include_main_recommended_card_content, LAYOUT_INCLUDEMAINRECOMMENDEDCARDCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotor.nicaifu.R.layout.include_main_recommended_products_module_title, LAYOUT_INCLUDEMAINRECOMMENDEDPRODUCTSMODULETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotor.nicaifu.R.layout.item_bottom_indicator, LAYOUT_ITEMBOTTOMINDICATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotor.nicaifu.R.layout.item_briefing_fund_increase, LAYOUT_ITEMBRIEFINGFUNDINCREASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotor.nicaifu.R.layout.item_home_logo, LAYOUT_ITEMHOMELOGO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotor.nicaifu.R.layout.item_home_main_recommended_card_style_1, LAYOUT_ITEMHOMEMAINRECOMMENDEDCARDSTYLE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotor.nicaifu.R.layout.item_home_main_recommended_card_style_2, LAYOUT_ITEMHOMEMAINRECOMMENDEDCARDSTYLE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotor.nicaifu.R.layout.item_home_main_recommended_products_style_1, LAYOUT_ITEMHOMEMAINRECOMMENDEDPRODUCTSSTYLE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotor.nicaifu.R.layout.item_home_main_recommended_products_style_2, LAYOUT_ITEMHOMEMAINRECOMMENDEDPRODUCTSSTYLE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotor.nicaifu.R.layout.item_home_main_recommended_products_style_3, LAYOUT_ITEMHOMEMAINRECOMMENDEDPRODUCTSSTYLE3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotor.nicaifu.R.layout.item_investment_image_and_text, LAYOUT_ITEMINVESTMENTIMAGEANDTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotor.nicaifu.R.layout.item_investment_information, LAYOUT_ITEMINVESTMENTINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotor.nicaifu.R.layout.item_investment_product, LAYOUT_ITEMINVESTMENTPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotor.nicaifu.R.layout.item_main_recommended_card_img, LAYOUT_ITEMMAINRECOMMENDEDCARDIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotor.nicaifu.R.layout.item_main_recommended_card_style_1, LAYOUT_ITEMMAINRECOMMENDEDCARDSTYLE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotor.nicaifu.R.layout.item_main_recommended_card_style_2, LAYOUT_ITEMMAINRECOMMENDEDCARDSTYLE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotor.nicaifu.R.layout.item_main_recommended_card_tag, LAYOUT_ITEMMAINRECOMMENDEDCARDTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotor.nicaifu.R.layout.item_main_recommended_product_style_1, LAYOUT_ITEMMAINRECOMMENDEDPRODUCTSTYLE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotor.nicaifu.R.layout.item_main_recommended_product_style_2, LAYOUT_ITEMMAINRECOMMENDEDPRODUCTSTYLE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotor.nicaifu.R.layout.item_main_recommended_product_style_3, LAYOUT_ITEMMAINRECOMMENDEDPRODUCTSTYLE3);
    // Nothing in this class depends on the numeric values or the order of the R.layout ids. They
    // serve only as keys, so rebuilding resources with different ids leaves the internal numbering
    // unchanged.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotor.nicaifu.R.layout.item_message_center_list, LAYOUT_ITEMMESSAGECENTERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotor.nicaifu.R.layout.item_message_center_tab, LAYOUT_ITEMMESSAGECENTERTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotor.nicaifu.R.layout.item_new_home_banner, LAYOUT_ITEMNEWHOMEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotor.nicaifu.R.layout.item_new_home_beginner_recommend, LAYOUT_ITEMNEWHOMEBEGINNERRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotor.nicaifu.R.layout.item_new_home_beginner_recommend_children, LAYOUT_ITEMNEWHOMEBEGINNERRECOMMENDCHILDREN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotor.nicaifu.R.layout.item_new_home_big_pic, LAYOUT_ITEMNEWHOMEBIGPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotor.nicaifu.R.layout.item_new_home_brand_introduction, LAYOUT_ITEMNEWHOMEBRANDINTRODUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotor.nicaifu.R.layout.item_new_home_briefing_card, LAYOUT_ITEMNEWHOMEBRIEFINGCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotor.nicaifu.R.layout.item_new_home_empty_data, LAYOUT_ITEMNEWHOMEEMPTYDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotor.nicaifu.R.layout.item_new_home_image_module, LAYOUT_ITEMNEWHOMEIMAGEMODULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotor.nicaifu.R.layout.item_new_home_image_module_children, LAYOUT_ITEMNEWHOMEIMAGEMODULECHILDREN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotor.nicaifu.R.layout.item_new_home_main_recommend_product_small_style, LAYOUT_ITEMNEWHOMEMAINRECOMMENDPRODUCTSMALLSTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotor.nicaifu.R.layout.item_new_home_main_recommended_products, LAYOUT_ITEMNEWHOMEMAINRECOMMENDEDPRODUCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotor.nicaifu.R.layout.item_new_home_page_header, LAYOUT_ITEMNEWHOMEPAGEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotor.nicaifu.R.layout.item_new_home_product_tag, LAYOUT_ITEMNEWHOMEPRODUCTTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotor.nicaifu.R.layout.item_new_home_product_tag_bottom, LAYOUT_ITEMNEWHOMEPRODUCTTAGBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotor.nicaifu.R.layout.item_new_home_recommend_group_banner_image, LAYOUT_ITEMNEWHOMERECOMMENDGROUPBANNERIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotor.nicaifu.R.layout.item_new_home_recommend_group_image, LAYOUT_ITEMNEWHOMERECOMMENDGROUPIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotor.nicaifu.R.layout.item_new_home_recommend_group_product_module, LAYOUT_ITEMNEWHOMERECOMMENDGROUPPRODUCTMODULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotor.nicaifu.R.layout.item_new_home_recommend_group_product_style_1, LAYOUT_ITEMNEWHOMERECOMMENDGROUPPRODUCTSTYLE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotor.nicaifu.R.layout.item_new_home_recommend_group_product_style_2, LAYOUT_ITEMNEWHOMERECOMMENDGROUPPRODUCTSTYLE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotor.nicaifu.R.layout.item_new_home_tab_bar, LAYOUT_ITEMNEWHOMETABBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotor.nicaifu.R.layout.item_new_home_top_icon, LAYOUT_ITEMNEWHOMETOPICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotor.nicaifu.R.layout.item_new_home_top_icon_2, LAYOUT_ITEMNEWHOMETOPICON2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotor.nicaifu.R.layout.item_new_home_top_icon_2_children, LAYOUT_ITEMNEWHOMETOPICON2CHILDREN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotor.nicaifu.R.layout.item_new_home_top_icon_children, LAYOUT_ITEMNEWHOMETOPICONCHILDREN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotor.nicaifu.R.layout.item_new_home_welcome, LAYOUT_ITEMNEWHOMEWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotor.nicaifu.R.layout.item_recommend_group_sub_tab, LAYOUT_ITEMRECOMMENDGROUPSUBTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotor.nicaifu.R.layout.item_star_find_recommend_image, LAYOUT_ITEMSTARFINDRECOMMENDIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotor.nicaifu.R.layout.item_star_find_recommend_style, LAYOUT_ITEMSTARFINDRECOMMENDSTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotor.nicaifu.R.layout.item_star_find_square_trends_style, LAYOUT_ITEMSTARFINDSQUARETRENDSSTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotor.nicaifu.R.layout.item_star_find_title_style, LAYOUT_ITEMSTARFINDTITLESTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotor.nicaifu.R.layout.item_star_find_viewpage_item, LAYOUT_ITEMSTARFINDVIEWPAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotor.nicaifu.R.layout.item_star_find_viewpage_style, LAYOUT_ITEMSTARFINDVIEWPAGESTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotor.nicaifu.R.layout.item_star_info_news, LAYOUT_ITEMSTARINFONEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotor.nicaifu.R.layout.item_star_info_selected, LAYOUT_ITEMSTARINFOSELECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotor.nicaifu.R.layout.item_star_live_broadcast, LAYOUT_ITEMSTARLIVEBROADCAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotor.nicaifu.R.layout.item_star_live_inner, LAYOUT_ITEMSTARLIVEINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotor.nicaifu.R.layout.item_star_live_inner_top, LAYOUT_ITEMSTARLIVEINNERTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotor.nicaifu.R.layout.item_star_shot_buy, LAYOUT_ITEMSTARSHOTBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotor.nicaifu.R.layout.item_star_shot_content, LAYOUT_ITEMSTARSHOTCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotor.nicaifu.R.layout.item_star_shot_speak, LAYOUT_ITEMSTARSHOTSPEAK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotor.nicaifu.R.layout.layout_briefing_card_empty, LAYOUT_LAYOUTBRIEFINGCARDEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotor.nicaifu.R.layout.layout_briefing_card_fund, LAYOUT_LAYOUTBRIEFINGCARDFUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotor.nicaifu.R.layout.layout_briefing_card_investment, LAYOUT_LAYOUTBRIEFINGCARDINVESTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotor.nicaifu.R.layout.layout_briefing_card_message, LAYOUT_LAYOUTBRIEFINGCARDMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotor.nicaifu.R.layout.layout_briefing_card_operation_menu, LAYOUT_LAYOUTBRIEFINGCARDOPERATIONMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotor.nicaifu.R.layout.layout_flutter_page_action_bar, LAYOUT_LAYOUTFLUTTERPAGEACTIONBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotor.nicaifu.R.layout.layout_guide_step_view_1, LAYOUT_LAYOUTGUIDESTEPVIEW1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotor.nicaifu.R.layout.layout_guide_step_view_2, LAYOUT_LAYOUTGUIDESTEPVIEW2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotor.nicaifu.R.layout.layout_guide_step_view_3, LAYOUT_LAYOUTGUIDESTEPVIEW3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotor.nicaifu.R.layout.layout_guide_step_view_4, LAYOUT_LAYOUTGUIDESTEPVIEW4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotor.nicaifu.R.layout.layout_new_home_main_recommend_product_1, LAYOUT_LAYOUTNEWHOMEMAINRECOMMENDPRODUCT1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotor.nicaifu.R.layout.layout_new_home_main_recommend_product_3, LAYOUT_LAYOUTNEWHOMEMAINRECOMMENDPRODUCT3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotor.nicaifu.R.layout.layout_new_home_product_common, LAYOUT_LAYOUTNEWHOMEPRODUCTCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotor.nicaifu.R.layout.layout_new_home_tab_item, LAYOUT_LAYOUTNEWHOMETABITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotor.nicaifu.R.layout.layout_star_image, LAYOUT_LAYOUTSTARIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotor.nicaifu.R.layout.layout_star_info_selected_star, LAYOUT_LAYOUTSTARINFOSELECTEDSTAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotor.nicaifu.R.layout.layout_star_live_broadcast, LAYOUT_LAYOUTSTARLIVEBROADCAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotor.nicaifu.R.layout.layout_star_live_viewpager, LAYOUT_LAYOUTSTARLIVEVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotor.nicaifu.R.layout.layout_star_shot_banner, LAYOUT_LAYOUTSTARSHOTBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotor.nicaifu.R.layout.layout_welfare_calendar, LAYOUT_LAYOUTWELFARECALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotor.nicaifu.R.layout.tab_item_new_star, LAYOUT_TABITEMNEWSTAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotor.nicaifu.R.layout.tab_main_recommended_card, LAYOUT_TABMAINRECOMMENDEDCARD);
    // The last put registers 101, the single entry of the third block, so the table now holds
    // exactly the 101 entries its capacity was sized for.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotor.nicaifu.R.layout.tab_star_shot, LAYOUT_TABSTARSHOT);
  }

  /**
   * Resolves a binding for a single root view carrying a layout tag. A layout that is not in the
   * table returns null instead of throwing. A layout in the table whose view has a null tag throws
   * RuntimeException here. A tag of the wrong value makes the chosen factory throw
   * IllegalArgumentException. Example: R.layout.item_new_home_product_tag maps to 51, and (51 - 1)
   * / 50 = 1, so createBindingSecond compares the tag with "layout/item_new_home_product_tag_0".
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layoutId that was never put into the table, such as one from another module, yields 0
    // here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Every stored value lies between 1 and 101, so this test is true exactly when the layout is
    // one of this table's entries.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so each factory compares the same object that the
      // null check saw.
      final Object tag = view.getTag();
      if(tag == null) {
        // Because this check runs before dispatch, a missing tag always produces this message. It
        // never reaches the factory's "is invalid. Received: null" message.
        throw new RuntimeException("view must have a tag");
      }
      // Internal ids are split into groups of 50, one factory method per group
      switch((localizedLayoutId-1)/50) {
        // Internal ids 1 to 50. For example, 7 gives (7 - 1) / 50 = 0.
        case 0: {
          return createBindingFirst(component, view, localizedLayoutId, tag);
        }
        // Internal ids 51 to 100. For example, 100 gives 99 / 50 = 1, which is still this block.
        case 1: {
          return createBindingSecond(component, view, localizedLayoutId, tag);
        }
        // Only internal id 101 currently reaches this branch.
        case 2: {
          return createBindingThird(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for layouts missing from the table, and for any group number that has no case in the
    // switch above.
    return null;
  }

  /**
   * Builds bindings for internal ids 1 to 50. Each case accepts only its exact tag string, built
   * as "layout/" plus the layout name plus "_0". Any other tag throws IllegalArgumentException
   * naming the layout and the received tag, with no fallback to another layout. An id outside 1 to
   * 50 matches no case and returns null, so calling this method directly with an id from another
   * block yields null rather than an error.
   */
  public final ViewDataBinding createBindingFirst(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The case labels are the compile-time constants above, so renumbering a constant moves its
    // case with it. The case must still sit in the method that serves its new block.
    switch(internalId) {
      case LAYOUT_ACTIVITYTRADEPASSWORD: {
        // The literal is the receiver of equals, so a null tag compares as false instead of
        // throwing NullPointerException. The comparison is exact and case-sensitive, so a
        // different string fails, and so does a tag object that is not a String.
        if ("layout/activity_trade_password_0".equals(tag)) {
          return new ActivityTradePasswordBindingImpl(component, view);
        }
        // The received tag is concatenated into the message, so a null tag prints as "null" and
        // any other object prints through its toString.
        throw new IllegalArgumentException("The tag for activity_trade_password is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGCONCEALAGREEMENTUPDATE: {
        if ("layout/dialog_conceal_agreement_update_0".equals(tag)) {
          return new DialogConcealAgreementUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_conceal_agreement_update is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGIMAGEVERIFY: {
        if ("layout/dialog_image_verify_0".equals(tag)) {
          return new DialogImageVerifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_image_verify is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGSTARFINDBOTTOM: {
        if ("layout/dialog_star_find_bottom_0".equals(tag)) {
          return new DialogStarFindBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_star_find_bottom is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTFUND: {
        if ("layout/fragment_fund_0".equals(tag)) {
          return new FragmentFundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fund is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTMESSAGELIST: {
        if ("layout/fragment_message_list_0".equals(tag)) {
          return new FragmentMessageListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message_list is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTNEWHOMEPAGE: {
        if ("layout/fragment_new_home_page_0".equals(tag)) {
          return new FragmentNewHomePageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_home_page is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTRECOMMENDTAB: {
        if ("layout/fragment_recommend_tab_0".equals(tag)) {
          return new FragmentRecommendTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recommend_tab is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSTAR: {
        if ("layout/fragment_star_0".equals(tag)) {
          return new FragmentStarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_star is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSTARFIND: {
        if ("layout/fragment_star_find_0".equals(tag)) {
          return new FragmentStarFindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_star_find is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSTARINFO: {
        if ("layout/fragment_star_info_0".equals(tag)) {
          return new FragmentStarInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_star_info is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSTARLIVE: {
        if ("layout/fragment_star_live_0".equals(tag)) {
          return new FragmentStarLiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_star_live is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSTARLIVEINNER: {
        if ("layout/fragment_star_live_inner_0".equals(tag)) {
          return new FragmentStarLiveInnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_star_live_inner is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSTARNEW: {
        if ("layout/fragment_star_new_0".equals(tag)) {
          return new FragmentStarNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_star_new is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSTARSHOT: {
        if ("layout/fragment_star_shot_0".equals(tag)) {
          return new FragmentStarShotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_star_shot is invalid. Received: " + tag);
      }
      // Included layouts have their own binding class and tag. The root of an included layout must
      // carry "layout/include_briefing_card_operation_menu_0" for this branch to succeed.
      case LAYOUT_INCLUDEBRIEFINGCARDOPERATIONMENU: {
        if ("layout/include_briefing_card_operation_menu_0".equals(tag)) {
          return new IncludeBriefingCardOperationMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_briefing_card_operation_menu is invalid. Received: " + tag);
      }
      case LAYOUT_INCLUDEMAINRECOMMENDEDCARDCONTENT: {
        if ("layout/include_main_recommended_card_content_0".equals(tag)) {
          return new IncludeMainRecommendedCardContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_main_recommended_card_content is invalid. Received: " + tag);
      }
      case LAYOUT_INCLUDEMAINRECOMMENDEDPRODUCTSMODULETITLE: {
        if ("layout/include_main_recommended_products_module_title_0".equals(tag)) {
          return new IncludeMainRecommendedProductsModuleTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_main_recommended_products_module_title is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMBOTTOMINDICATOR: {
        if ("layout/item_bottom_indicator_0".equals(tag)) {
          return new ItemBottomIndicatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bottom_indicator is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMBRIEFINGFUNDINCREASE: {
        if ("layout/item_briefing_fund_increase_0".equals(tag)) {
          return new ItemBriefingFundIncreaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_briefing_fund_increase is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMHOMELOGO: {
        if ("layout/item_home_logo_0".equals(tag)) {
          return new ItemHomeLogoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_logo is invalid. Received: " + tag);
      }
      // Names that end in a digit give tags with two numeric parts, such as "..._card_style_1_0".
      // Only the final "_0" is added to the name. The style digit belongs to the layout name and
      // must be kept.
      case LAYOUT_ITEMHOMEMAINRECOMMENDEDCARDSTYLE1: {
        if ("layout/item_home_main_recommended_card_style_1_0".equals(tag)) {
          return new ItemHomeMainRecommendedCardStyle1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_main_recommended_card_style_1 is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMHOMEMAINRECOMMENDEDCARDSTYLE2: {
        if ("layout/item_home_main_recommended_card_style_2_0".equals(tag)) {
          return new ItemHomeMainRecommendedCardStyle2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_main_recommended_card_style_2 is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMHOMEMAINRECOMMENDEDPRODUCTSSTYLE1: {
        if ("layout/item_home_main_recommended_products_style_1_0".equals(tag)) {
          return new ItemHomeMainRecommendedProductsStyle1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_main_recommended_products_style_1 is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMHOMEMAINRECOMMENDEDPRODUCTSSTYLE2: {
        if ("layout/item_home_main_recommended_products_style_2_0".equals(tag)) {
          return new ItemHomeMainRecommendedProductsStyle2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_main_recommended_products_style_2 is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMHOMEMAINRECOMMENDEDPRODUCTSSTYLE3: {
        if ("layout/item_home_main_recommended_products_style_3_0".equals(tag)) {
          return new ItemHomeMainRecommendedProductsStyle3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_main_recommended_products_style_3 is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMINVESTMENTIMAGEANDTEXT: {
        if ("layout/item_investment_image_and_text_0".equals(tag)) {
          return new ItemInvestmentImageAndTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_investment_image_and_text is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMINVESTMENTINFORMATION: {
        if ("layout/item_investment_information_0".equals(tag)) {
          return new ItemInvestmentInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_investment_information is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMINVESTMENTPRODUCT: {
        if ("layout/item_investment_product_0".equals(tag)) {
          return new ItemInvestmentProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_investment_product is invalid. Received: " + tag);
      }
      // item_main_recommended_card_* (30 to 33) and item_home_main_recommended_card_* (22, 23) are
      // distinct layouts with distinct binding classes. Each tag must match its own layout name
      // exactly.
      case LAYOUT_ITEMMAINRECOMMENDEDCARDIMG: {
        if ("layout/item_main_recommended_card_img_0".equals(tag)) {
          return new ItemMainRecommendedCardImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_recommended_card_img is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMMAINRECOMMENDEDCARDSTYLE1: {
        if ("layout/item_main_recommended_card_style_1_0".equals(tag)) {
          return new ItemMainRecommendedCardStyle1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_recommended_card_style_1 is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMMAINRECOMMENDEDCARDSTYLE2: {
        if ("layout/item_main_recommended_card_style_2_0".equals(tag)) {
          return new ItemMainRecommendedCardStyle2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_recommended_card_style_2 is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMMAINRECOMMENDEDCARDTAG: {
        if ("layout/item_main_recommended_card_tag_0".equals(tag)) {
          return new ItemMainRecommendedCardTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_recommended_card_tag is invalid. Received: " + tag);
      }
      // The singular "product" in item_main_recommended_product_style_N (34 to 36) differs from
      // the "products" in item_home_main_recommended_products_style_N (24 to 26). Since the
      // comparison is exact, neither family accepts the other's views.
      case LAYOUT_ITEMMAINRECOMMENDEDPRODUCTSTYLE1: {
        if ("layout/item_main_recommended_product_style_1_0".equals(tag)) {
          return new ItemMainRecommendedProductStyle1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_recommended_product_style_1 is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMMAINRECOMMENDEDPRODUCTSTYLE2: {
        if ("layout/item_main_recommended_product_style_2_0".equals(tag)) {
          return new ItemMainRecommendedProductStyle2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_recommended_product_style_2 is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMMAINRECOMMENDEDPRODUCTSTYLE3: {
        if ("layout/item_main_recommended_product_style_3_0".equals(tag)) {
          return new ItemMainRecommendedProductStyle3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_recommended_product_style_3 is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMMESSAGECENTERLIST: {
        if ("layout/item_message_center_list_0".equals(tag)) {
          return new ItemMessageCenterListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message_center_list is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMMESSAGECENTERTAB: {
        if ("layout/item_message_center_tab_0".equals(tag)) {
          return new ItemMessageCenterTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message_center_tab is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMNEWHOMEBANNER: {
        if ("layout/item_new_home_banner_0".equals(tag)) {
          return new ItemNewHomeBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_home_banner is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMNEWHOMEBEGINNERRECOMMEND: {
        if ("layout/item_new_home_beginner_recommend_0".equals(tag)) {
          return new ItemNewHomeBeginnerRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_home_beginner_recommend is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMNEWHOMEBEGINNERRECOMMENDCHILDREN: {
        if ("layout/item_new_home_beginner_recommend_children_0".equals(tag)) {
          return new ItemNewHomeBeginnerRecommendChildrenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_home_beginner_recommend_children is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMNEWHOMEBIGPIC: {
        if ("layout/item_new_home_big_pic_0".equals(tag)) {
          return new ItemNewHomeBigPicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_home_big_pic is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMNEWHOMEBRANDINTRODUCTION: {
        if ("layout/item_new_home_brand_introduction_0".equals(tag)) {
          return new ItemNewHomeBrandIntroductionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_home_brand_introduction is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMNEWHOMEBRIEFINGCARD: {
        if ("layout/item_new_home_briefing_card_0".equals(tag)) {
          return new ItemNewHomeBriefingCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_home_briefing_card is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMNEWHOMEEMPTYDATA: {
        if ("layout/item_new_home_empty_data_0".equals(tag)) {
          return new ItemNewHomeEmptyDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_home_empty_data is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMNEWHOMEIMAGEMODULE: {
        if ("layout/item_new_home_image_module_0".equals(tag)) {
          return new ItemNewHomeImageModuleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_home_image_module is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMNEWHOMEIMAGEMODULECHILDREN: {
        if ("layout/item_new_home_image_module_children_0".equals(tag)) {
          return new ItemNewHomeImageModuleChildrenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_home_image_module_children is invalid. Received: " + tag);
      }
      // Ids 48 and 49 differ by "recommend_" versus "recommended_". Since '_' sorts before 'e',
      // the small style layout takes the lower number.
      case LAYOUT_ITEMNEWHOMEMAINRECOMMENDPRODUCTSMALLSTYLE: {
        if ("layout/item_new_home_main_recommend_product_small_style_0".equals(tag)) {
          return new ItemNewHomeMainRecommendProductSmallStyleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_home_main_recommend_product_small_style is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMNEWHOMEMAINRECOMMENDEDPRODUCTS: {
        if ("layout/item_new_home_main_recommended_products_0".equals(tag)) {
          return new ItemNewHomeMainRecommendedProductsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_home_main_recommended_products is invalid. Received: " + tag);
      }
      // This is the last case of the first block: 50 gives (50 - 1) / 50 = 0. Adding any layout
      // that sorts before item_new_home_page_header would push it to 51, and its case would then
      // have to move to createBindingSecond.
      case LAYOUT_ITEMNEWHOMEPAGEHEADER: {
        if ("layout/item_new_home_page_header_0".equals(tag)) {
          return new ItemNewHomePageHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_home_page_header is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 1 to 50. Every id in that range has a case that either
    // returns a binding or throws.
    return null;
  }

  /**
   * Follows the same contract as createBindingFirst, for internal ids 51 to 100. An exact tag
   * match builds the binding, and a mismatch throws IllegalArgumentException. An id without a case
   * here returns null, and that includes 101, which only createBindingThird handles.
   */
  public final ViewDataBinding createBindingSecond(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Every id from 51 to 100 has a case below, so within that range this switch never falls
    // through to the null return.
    switch(internalId) {
      // This is the first case of the block: (51 - 1) / 50 = 1 sends item_new_home_product_tag
      // here.
      case LAYOUT_ITEMNEWHOMEPRODUCTTAG: {
        if ("layout/item_new_home_product_tag_0".equals(tag)) {
          return new ItemNewHomeProductTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_home_product_tag is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMNEWHOMEPRODUCTTAGBOTTOM: {
        if ("layout/item_new_home_product_tag_bottom_0".equals(tag)) {
          return new ItemNewHomeProductTagBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_home_product_tag_bottom is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMNEWHOMERECOMMENDGROUPBANNERIMAGE: {
        if ("layout/item_new_home_recommend_group_banner_image_0".equals(tag)) {
          return new ItemNewHomeRecommendGroupBannerImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_home_recommend_group_banner_image is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMNEWHOMERECOMMENDGROUPIMAGE: {
        if ("layout/item_new_home_recommend_group_image_0".equals(tag)) {
          return new ItemNewHomeRecommendGroupImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_home_recommend_group_image is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMNEWHOMERECOMMENDGROUPPRODUCTMODULE: {
        if ("layout/item_new_home_recommend_group_product_module_0".equals(tag)) {
          return new ItemNewHomeRecommendGroupProductModuleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_home_recommend_group_product_module is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMNEWHOMERECOMMENDGROUPPRODUCTSTYLE1: {
        if ("layout/item_new_home_recommend_group_product_style_1_0".equals(tag)) {
          return new ItemNewHomeRecommendGroupProductStyle1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_home_recommend_group_product_style_1 is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMNEWHOMERECOMMENDGROUPPRODUCTSTYLE2: {
        if ("layout/item_new_home_recommend_group_product_style_2_0".equals(tag)) {
          return new ItemNewHomeRecommendGroupProductStyle2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_home_recommend_group_product_style_2 is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMNEWHOMETABBAR: {
        if ("layout/item_new_home_tab_bar_0".equals(tag)) {
          return new ItemNewHomeTabBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_home_tab_bar is invalid. Received: " + tag);
      }
      // The tags for item_new_home_top_icon (59) and item_new_home_top_icon_2 (60) share the
      // prefix "layout/item_new_home_top_icon_". equals compares whole strings, so
      // "layout/item_new_home_top_icon_2_0" never matches this case.
      case LAYOUT_ITEMNEWHOMETOPICON: {
        if ("layout/item_new_home_top_icon_0".equals(tag)) {
          return new ItemNewHomeTopIconBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_home_top_icon is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMNEWHOMETOPICON2: {
        if ("layout/item_new_home_top_icon_2_0".equals(tag)) {
          return new ItemNewHomeTopIcon2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_home_top_icon_2 is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMNEWHOMETOPICON2CHILDREN: {
        if ("layout/item_new_home_top_icon_2_children_0".equals(tag)) {
          return new ItemNewHomeTopIcon2ChildrenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_home_top_icon_2_children is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMNEWHOMETOPICONCHILDREN: {
        if ("layout/item_new_home_top_icon_children_0".equals(tag)) {
          return new ItemNewHomeTopIconChildrenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_home_top_icon_children is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMNEWHOMEWELCOME: {
        if ("layout/item_new_home_welcome_0".equals(tag)) {
          return new ItemNewHomeWelcomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_home_welcome is invalid. Received: " + tag);
      }
      // item_recommend_group_sub_tab (64) is a separate layout from
      // item_new_home_recommend_group_* (53 to 57), even though their names share words. Each has
      // its own tag and class.
      case LAYOUT_ITEMRECOMMENDGROUPSUBTAB: {
        if ("layout/item_recommend_group_sub_tab_0".equals(tag)) {
          return new ItemRecommendGroupSubTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recommend_group_sub_tab is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMSTARFINDRECOMMENDIMAGE: {
        if ("layout/item_star_find_recommend_image_0".equals(tag)) {
          return new ItemStarFindRecommendImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_star_find_recommend_image is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMSTARFINDRECOMMENDSTYLE: {
        if ("layout/item_star_find_recommend_style_0".equals(tag)) {
          return new ItemStarFindRecommendStyleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_star_find_recommend_style is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMSTARFINDSQUARETRENDSSTYLE: {
        if ("layout/item_star_find_square_trends_style_0".equals(tag)) {
          return new ItemStarFindSquareTrendsStyleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_star_find_square_trends_style is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMSTARFINDTITLESTYLE: {
        if ("layout/item_star_find_title_style_0".equals(tag)) {
          return new ItemStarFindTitleStyleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_star_find_title_style is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMSTARFINDVIEWPAGEITEM: {
        if ("layout/item_star_find_viewpage_item_0".equals(tag)) {
          return new ItemStarFindViewpageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_star_find_viewpage_item is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMSTARFINDVIEWPAGESTYLE: {
        if ("layout/item_star_find_viewpage_style_0".equals(tag)) {
          return new ItemStarFindViewpageStyleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_star_find_viewpage_style is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMSTARINFONEWS: {
        if ("layout/item_star_info_news_0".equals(tag)) {
          return new ItemStarInfoNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_star_info_news is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMSTARINFOSELECTED: {
        if ("layout/item_star_info_selected_0".equals(tag)) {
          return new ItemStarInfoSelectedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_star_info_selected is invalid. Received: " + tag);
      }
      // item_star_live_broadcast (73) and layout_star_live_broadcast (95) are both handled in this
      // block, but by different cases, different binding classes and different tags.
      case LAYOUT_ITEMSTARLIVEBROADCAST: {
        if ("layout/item_star_live_broadcast_0".equals(tag)) {
          return new ItemStarLiveBroadcastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_star_live_broadcast is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMSTARLIVEINNER: {
        if ("layout/item_star_live_inner_0".equals(tag)) {
          return new ItemStarLiveInnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_star_live_inner is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMSTARLIVEINNERTOP: {
        if ("layout/item_star_live_inner_top_0".equals(tag)) {
          return new ItemStarLiveInnerTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_star_live_inner_top is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMSTARSHOTBUY: {
        if ("layout/item_star_shot_buy_0".equals(tag)) {
          return new ItemStarShotBuyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_star_shot_buy is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMSTARSHOTCONTENT: {
        if ("layout/item_star_shot_content_0".equals(tag)) {
          return new ItemStarShotContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_star_shot_content is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMSTARSHOTSPEAK: {
        if ("layout/item_star_shot_speak_0".equals(tag)) {
          return new ItemStarShotSpeakBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_star_shot_speak is invalid. Received: " + tag);
      }
      // The layout_ prefixed layouts start at 79, because alphabetical order puts them after every
      // item_ layout and before the tab_ ones.
      case LAYOUT_LAYOUTBRIEFINGCARDEMPTY: {
        if ("layout/layout_briefing_card_empty_0".equals(tag)) {
          return new LayoutBriefingCardEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_briefing_card_empty is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTBRIEFINGCARDFUND: {
        if ("layout/layout_briefing_card_fund_0".equals(tag)) {
          return new LayoutBriefingCardFundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_briefing_card_fund is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTBRIEFINGCARDINVESTMENT: {
        if ("layout/layout_briefing_card_investment_0".equals(tag)) {
          return new LayoutBriefingCardInvestmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_briefing_card_investment is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTBRIEFINGCARDMESSAGE: {
        if ("layout/layout_briefing_card_message_0".equals(tag)) {
          return new LayoutBriefingCardMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_briefing_card_message is invalid. Received: " + tag);
      }
      // layout_briefing_card_operation_menu (83) is a different layout from
      // include_briefing_card_operation_menu (16), which createBindingFirst handles. Merging or
      // renaming either one changes which tag each binding accepts.
      case LAYOUT_LAYOUTBRIEFINGCARDOPERATIONMENU: {
        if ("layout/layout_briefing_card_operation_menu_0".equals(tag)) {
          return new LayoutBriefingCardOperationMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_briefing_card_operation_menu is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTFLUTTERPAGEACTIONBAR: {
        if ("layout/layout_flutter_page_action_bar_0".equals(tag)) {
          return new LayoutFlutterPageActionBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_flutter_page_action_bar is invalid. Received: " + tag);
      }
      // The four guide step layouts take consecutive ids 85 to 88. Their tags differ only in the
      // digit just before the final "_0".
      case LAYOUT_LAYOUTGUIDESTEPVIEW1: {
        if ("layout/layout_guide_step_view_1_0".equals(tag)) {
          return new LayoutGuideStepView1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_guide_step_view_1 is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTGUIDESTEPVIEW2: {
        if ("layout/layout_guide_step_view_2_0".equals(tag)) {
          return new LayoutGuideStepView2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_guide_step_view_2 is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTGUIDESTEPVIEW3: {
        if ("layout/layout_guide_step_view_3_0".equals(tag)) {
          return new LayoutGuideStepView3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_guide_step_view_3 is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTGUIDESTEPVIEW4: {
        if ("layout/layout_guide_step_view_4_0".equals(tag)) {
          return new LayoutGuideStepView4BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_guide_step_view_4 is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTNEWHOMEMAINRECOMMENDPRODUCT1: {
        if ("layout/layout_new_home_main_recommend_product_1_0".equals(tag)) {
          return new LayoutNewHomeMainRecommendProduct1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_new_home_main_recommend_product_1 is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTNEWHOMEMAINRECOMMENDPRODUCT3: {
        if ("layout/layout_new_home_main_recommend_product_3_0".equals(tag)) {
          return new LayoutNewHomeMainRecommendProduct3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_new_home_main_recommend_product_3 is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTNEWHOMEPRODUCTCOMMON: {
        if ("layout/layout_new_home_product_common_0".equals(tag)) {
          return new LayoutNewHomeProductCommonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_new_home_product_common is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTNEWHOMETABITEM: {
        if ("layout/layout_new_home_tab_item_0".equals(tag)) {
          return new LayoutNewHomeTabItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_new_home_tab_item is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTSTARIMAGE: {
        if ("layout/layout_star_image_0".equals(tag)) {
          return new LayoutStarImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_star_image is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTSTARINFOSELECTEDSTAR: {
        if ("layout/layout_star_info_selected_star_0".equals(tag)) {
          return new LayoutStarInfoSelectedStarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_star_info_selected_star is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTSTARLIVEBROADCAST: {
        if ("layout/layout_star_live_broadcast_0".equals(tag)) {
          return new LayoutStarLiveBroadcastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_star_live_broadcast is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTSTARLIVEVIEWPAGER: {
        if ("layout/layout_star_live_viewpager_0".equals(tag)) {
          return new LayoutStarLiveViewpagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_star_live_viewpager is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTSTARSHOTBANNER: {
        if ("layout/layout_star_shot_banner_0".equals(tag)) {
          return new LayoutStarShotBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_star_shot_banner is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTWELFARECALENDAR: {
        if ("layout/layout_welfare_calendar_0".equals(tag)) {
          return new LayoutWelfareCalendarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_welfare_calendar is invalid. Received: " + tag);
      }
      case LAYOUT_TABITEMNEWSTAR: {
        if ("layout/tab_item_new_star_0".equals(tag)) {
          return new TabItemNewStarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tab_item_new_star is invalid. Received: " + tag);
      }
      // 100 is the last id this block accepts, since (100 - 1) / 50 = 1. The next layout,
      // tab_star_shot at 101, falls into the third block.
      case LAYOUT_TABMAINRECOMMENDEDCARD: {
        if ("layout/tab_main_recommended_card_0".equals(tag)) {
          return new TabMainRecommendedCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tab_main_recommended_card is invalid. Received: " + tag);
      }
    }
    // Returned for any id without a case in this switch, including ids below 51 and the value 101.
    return null;
  }

  /**
   * Handles the third block, which holds only internal id 101. Its behavior matches the other two
   * factories: an exact tag match builds the binding, a wrong tag throws, and any other id returns
   * null.
   */
  public final ViewDataBinding createBindingThird(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // This switch has one case, because (id - 1) / 50 equals 2 only for ids 101 to 150 and 101 is
    // the highest id in use.
    switch(internalId) {
      // Layouts sorting after tab_star_shot would receive 102 onward. Up to 150, their cases would
      // belong in this switch.
      case LAYOUT_TABSTARSHOT: {
        if ("layout/tab_star_shot_0".equals(tag)) {
          return new TabStarShotBindingImpl(component, view);
        }
        // Thrown for any tag other than the exact string above, including the same text in a
        // different case.
        throw new IllegalArgumentException("The tag for tab_star_shot is invalid. Received: " + tag);
      }
    }
    // Returned for every internal id other than 101.
    return null;
  }

  /**
   * Overload for a binding whose root is several sibling views. It checks its input the same way
   * as the single-view overload, then returns null for every input that does not throw, because it
   * constructs no binding for any layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table as the single-view overload, and 0 again means the layout is not listed.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The tag is checked only for layouts in the table. An unlisted layout skips the check and
    // falls straight to the null return.
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. Tags on the other views in the array are never
      // examined.
      final Object tag = views[0].getTag();
      // A listed layout whose first view has no tag throws. A tagged first view still ends in the
      // null return below.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for unlisted layouts and for listed layouts whose first view has a tag.
    return null;
  }

  /**
   * Turns a root view's tag string back into its R.layout id, the reverse of the factories' tag
   * checks. The result is a resource id, not an internal number. Passing it to getDataBinder sends
   * it through INTERNAL_LAYOUT_ID_LOOKUP again.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 straight away. A HashMap lookup of null would also find nothing here,
    // so both paths give the same result.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup runs its static initializer, which fills the map
    // with all 101 tags once. Later calls reuse the filled map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only after the null test, so an unknown tag such as "layout/unknown_0"
    // returns 0 instead of throwing NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name for a numeric bindable id. For example, 3 gives "data" and 11 gives
   * "item". The first call initializes InnerBrLookup and fills its table.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an absent key, so ids outside 0 to 23, for example 24 or
    // -1, produce null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // The value is returned unchanged, so callers must handle null for unknown ids.
    return tmpVal;
  }

  /**
   * Lists the mappers of the libraries this module binds against. Here the list holds one entry,
   * the data binding library's base adapters mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new instance is created on each call. Nothing in this class caches it, so repeated calls
    // return different objects.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The returned ArrayList is a fresh, modifiable list, built anew on each call.
    return result;
  }

  /**
   * Static table from bindable property ids to property names. As a nested class, it is
   * initialized on its first use, so these 24 strings are built only when convertBrIdToString is
   * first called.
   */
  public static class InnerBrLookup {
    /**
     * A capacity of 24 matches the keys 0 to 23 put below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(24);

    static {
      // Id 0 is "_all", and ids 1 to 23 follow alphabetical order of the property names. Adding a
      // property in that order would shift the ids of every name after it.
      sKeys.put(0, "_all");
      // The keys are consecutive from 0, so the table has no gaps, and every id from 0 to 23
      // returns a non-null name.
      sKeys.put(1, "blankPageVisibility");
      sKeys.put(2, "currentIndex");
      sKeys.put(3, "data");
      sKeys.put(4, "dataLastItemIndex");
      sKeys.put(5, "des");
      sKeys.put(6, "entity");
      sKeys.put(7, "gonePageIndicator");
      sKeys.put(8, "isAppletVip");
      sKeys.put(9, "isFirstItem");
      sKeys.put(10, "isFirstPage");
      sKeys.put(11, "item");
      sKeys.put(12, "loginStatus");
      sKeys.put(13, "moduleClickTo");
      sKeys.put(14, "moduleName");
      sKeys.put(15, "picUrl");
      sKeys.put(16, "presenter");
      sKeys.put(17, "showDeleteBtn");
      sKeys.put(18, "showDeleteOperation");
      sKeys.put(19, "showOperationMenu");
      sKeys.put(20, "showOrderOperation");
      sKeys.put(21, "tabData");
      sKeys.put(22, "tag");
      // The highest id is 23, so convertBrIdToString(24) returns null.
      sKeys.put(23, "titleData");
    }
  }

  /**
   * Static map from tag strings to R.layout ids, read only by getLayoutId. Each key must be the
   * exact literal that the matching factory case compares against. Each value must be a key of
   * INTERNAL_LAYOUT_ID_LOOKUP. A key spelled differently here would make getLayoutId return 0,
   * while the factory would still accept the correct tag.
   */
  public static class InnerLayoutIdLookup {
    /**
     * The initial capacity equals the 101 tags put below. HashMap rounds a requested capacity up
     * to a power of two, which is 128 here.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(101);

    static {
      // Every key uses the "layout/<name>_0" form that the factories compare against. The entries
      // are written in the same order as the internal numbers, but the HashMap keeps no order, so
      // nothing may rely on iteration order.
      sKeys.put("layout/activity_trade_password_0", com.pelnotor.nicaifu.R.layout.activity_trade_password);
      sKeys.put("layout/dialog_conceal_agreement_update_0", com.pelnotor.nicaifu.R.layout.dialog_conceal_agreement_update);
      sKeys.put("layout/dialog_image_verify_0", com.pelnotor.nicaifu.R.layout.dialog_image_verify);
      sKeys.put("layout/dialog_star_find_bottom_0", com.pelnotor.nicaifu.R.layout.dialog_star_find_bottom);
      sKeys.put("layout/fragment_fund_0", com.pelnotor.nicaifu.R.layout.fragment_fund);
      sKeys.put("layout/fragment_message_list_0", com.pelnotor.nicaifu.R.layout.fragment_message_list);
      sKeys.put("layout/fragment_new_home_page_0", com.pelnotor.nicaifu.R.layout.fragment_new_home_page);
      sKeys.put("layout/fragment_recommend_tab_0", com.pelnotor.nicaifu.R.layout.fragment_recommend_tab);
      sKeys.put("layout/fragment_star_0", com.pelnotor.nicaifu.R.layout.fragment_star);
      sKeys.put("layout/fragment_star_find_0", com.pelnotor.nicaifu.R.layout.fragment_star_find);
      sKeys.put("layout/fragment_star_info_0", com.pelnotor.nicaifu.R.layout.fragment_star_info);
      sKeys.put("layout/fragment_star_live_0", com.pelnotor.nicaifu.R.layout.fragment_star_live);
      sKeys.put("layout/fragment_star_live_inner_0", com.pelnotor.nicaifu.R.layout.fragment_star_live_inner);
      sKeys.put("layout/fragment_star_new_0", com.pelnotor.nicaifu.R.layout.fragment_star_new);
      sKeys.put("layout/fragment_star_shot_0", com.pelnotor.nicaifu.R.layout.fragment_star_shot);
      sKeys.put("layout/include_briefing_card_operation_menu_0", com.pelnotor.nicaifu.R.layout.include_briefing_card_operation_menu);
      sKeys.put("layout/include_main_recommended_card_content_0", com.pelnotor.nicaifu.R.layout.include_main_recommended_card_content);
      sKeys.put("layout/include_main_recommended_products_module_title_0", com.pelnotor.nicaifu.R.layout.include_main_recommended_products_module_title);
      sKeys.put("layout/item_bottom_indicator_0", com.pelnotor.nicaifu.R.layout.item_bottom_indicator);
      sKeys.put("layout/item_briefing_fund_increase_0", com.pelnotor.nicaifu.R.layout.item_briefing_fund_increase);
      sKeys.put("layout/item_home_logo_0", com.pelnotor.nicaifu.R.layout.item_home_logo);
      sKeys.put("layout/item_home_main_recommended_card_style_1_0", com.pelnotor.nicaifu.R.layout.item_home_main_recommended_card_style_1);
      sKeys.put("layout/item_home_main_recommended_card_style_2_0", com.pelnotor.nicaifu.R.layout.item_home_main_recommended_card_style_2);
      sKeys.put("layout/item_home_main_recommended_products_style_1_0", com.pelnotor.nicaifu.R.layout.item_home_main_recommended_products_style_1);
      sKeys.put("layout/item_home_main_recommended_products_style_2_0", com.pelnotor.nicaifu.R.layout.item_home_main_recommended_products_style_2);
      sKeys.put("layout/item_home_main_recommended_products_style_3_0", com.pelnotor.nicaifu.R.layout.item_home_main_recommended_products_style_3);
      sKeys.put("layout/item_investment_image_and_text_0", com.pelnotor.nicaifu.R.layout.item_investment_image_and_text);
      sKeys.put("layout/item_investment_information_0", com.pelnotor.nicaifu.R.layout.item_investment_information);
      sKeys.put("layout/item_investment_product_0", com.pelnotor.nicaifu.R.layout.item_investment_product);
      sKeys.put("layout/item_main_recommended_card_img_0", com.pelnotor.nicaifu.R.layout.item_main_recommended_card_img);
      sKeys.put("layout/item_main_recommended_card_style_1_0", com.pelnotor.nicaifu.R.layout.item_main_recommended_card_style_1);
      sKeys.put("layout/item_main_recommended_card_style_2_0", com.pelnotor.nicaifu.R.layout.item_main_recommended_card_style_2);
      sKeys.put("layout/item_main_recommended_card_tag_0", com.pelnotor.nicaifu.R.layout.item_main_recommended_card_tag);
      sKeys.put("layout/item_main_recommended_product_style_1_0", com.pelnotor.nicaifu.R.layout.item_main_recommended_product_style_1);
      sKeys.put("layout/item_main_recommended_product_style_2_0", com.pelnotor.nicaifu.R.layout.item_main_recommended_product_style_2);
      sKeys.put("layout/item_main_recommended_product_style_3_0", com.pelnotor.nicaifu.R.layout.item_main_recommended_product_style_3);
      sKeys.put("layout/item_message_center_list_0", com.pelnotor.nicaifu.R.layout.item_message_center_list);
      sKeys.put("layout/item_message_center_tab_0", com.pelnotor.nicaifu.R.layout.item_message_center_tab);
      sKeys.put("layout/item_new_home_banner_0", com.pelnotor.nicaifu.R.layout.item_new_home_banner);
      sKeys.put("layout/item_new_home_beginner_recommend_0", com.pelnotor.nicaifu.R.layout.item_new_home_beginner_recommend);
      sKeys.put("layout/item_new_home_beginner_recommend_children_0", com.pelnotor.nicaifu.R.layout.item_new_home_beginner_recommend_children);
      sKeys.put("layout/item_new_home_big_pic_0", com.pelnotor.nicaifu.R.layout.item_new_home_big_pic);
      sKeys.put("layout/item_new_home_brand_introduction_0", com.pelnotor.nicaifu.R.layout.item_new_home_brand_introduction);
      sKeys.put("layout/item_new_home_briefing_card_0", com.pelnotor.nicaifu.R.layout.item_new_home_briefing_card);
      sKeys.put("layout/item_new_home_empty_data_0", com.pelnotor.nicaifu.R.layout.item_new_home_empty_data);
      sKeys.put("layout/item_new_home_image_module_0", com.pelnotor.nicaifu.R.layout.item_new_home_image_module);
      sKeys.put("layout/item_new_home_image_module_children_0", com.pelnotor.nicaifu.R.layout.item_new_home_image_module_children);
      sKeys.put("layout/item_new_home_main_recommend_product_small_style_0", com.pelnotor.nicaifu.R.layout.item_new_home_main_recommend_product_small_style);
      sKeys.put("layout/item_new_home_main_recommended_products_0", com.pelnotor.nicaifu.R.layout.item_new_home_main_recommended_products);
      sKeys.put("layout/item_new_home_page_header_0", com.pelnotor.nicaifu.R.layout.item_new_home_page_header);
      sKeys.put("layout/item_new_home_product_tag_0", com.pelnotor.nicaifu.R.layout.item_new_home_product_tag);
      sKeys.put("layout/item_new_home_product_tag_bottom_0", com.pelnotor.nicaifu.R.layout.item_new_home_product_tag_bottom);
      sKeys.put("layout/item_new_home_recommend_group_banner_image_0", com.pelnotor.nicaifu.R.layout.item_new_home_recommend_group_banner_image);
      sKeys.put("layout/item_new_home_recommend_group_image_0", com.pelnotor.nicaifu.R.layout.item_new_home_recommend_group_image);
      sKeys.put("layout/item_new_home_recommend_group_product_module_0", com.pelnotor.nicaifu.R.layout.item_new_home_recommend_group_product_module);
      sKeys.put("layout/item_new_home_recommend_group_product_style_1_0", com.pelnotor.nicaifu.R.layout.item_new_home_recommend_group_product_style_1);
      sKeys.put("layout/item_new_home_recommend_group_product_style_2_0", com.pelnotor.nicaifu.R.layout.item_new_home_recommend_group_product_style_2);
      sKeys.put("layout/item_new_home_tab_bar_0", com.pelnotor.nicaifu.R.layout.item_new_home_tab_bar);
      sKeys.put("layout/item_new_home_top_icon_0", com.pelnotor.nicaifu.R.layout.item_new_home_top_icon);
      sKeys.put("layout/item_new_home_top_icon_2_0", com.pelnotor.nicaifu.R.layout.item_new_home_top_icon_2);
      sKeys.put("layout/item_new_home_top_icon_2_children_0", com.pelnotor.nicaifu.R.layout.item_new_home_top_icon_2_children);
      sKeys.put("layout/item_new_home_top_icon_children_0", com.pelnotor.nicaifu.R.layout.item_new_home_top_icon_children);
      sKeys.put("layout/item_new_home_welcome_0", com.pelnotor.nicaifu.R.layout.item_new_home_welcome);
      sKeys.put("layout/item_recommend_group_sub_tab_0", com.pelnotor.nicaifu.R.layout.item_recommend_group_sub_tab);
      sKeys.put("layout/item_star_find_recommend_image_0", com.pelnotor.nicaifu.R.layout.item_star_find_recommend_image);
      sKeys.put("layout/item_star_find_recommend_style_0", com.pelnotor.nicaifu.R.layout.item_star_find_recommend_style);
      sKeys.put("layout/item_star_find_square_trends_style_0", com.pelnotor.nicaifu.R.layout.item_star_find_square_trends_style);
      sKeys.put("layout/item_star_find_title_style_0", com.pelnotor.nicaifu.R.layout.item_star_find_title_style);
      sKeys.put("layout/item_star_find_viewpage_item_0", com.pelnotor.nicaifu.R.layout.item_star_find_viewpage_item);
      sKeys.put("layout/item_star_find_viewpage_style_0", com.pelnotor.nicaifu.R.layout.item_star_find_viewpage_style);
      sKeys.put("layout/item_star_info_news_0", com.pelnotor.nicaifu.R.layout.item_star_info_news);
      sKeys.put("layout/item_star_info_selected_0", com.pelnotor.nicaifu.R.layout.item_star_info_selected);
      sKeys.put("layout/item_star_live_broadcast_0", com.pelnotor.nicaifu.R.layout.item_star_live_broadcast);
      sKeys.put("layout/item_star_live_inner_0", com.pelnotor.nicaifu.R.layout.item_star_live_inner);
      sKeys.put("layout/item_star_live_inner_top_0", com.pelnotor.nicaifu.R.layout.item_star_live_inner_top);
      sKeys.put("layout/item_star_shot_buy_0", com.pelnotor.nicaifu.R.layout.item_star_shot_buy);
      sKeys.put("layout/item_star_shot_content_0", com.pelnotor.nicaifu.R.layout.item_star_shot_content);
      sKeys.put("layout/item_star_shot_speak_0", com.pelnotor.nicaifu.R.layout.item_star_shot_speak);
      sKeys.put("layout/layout_briefing_card_empty_0", com.pelnotor.nicaifu.R.layout.layout_briefing_card_empty);
      sKeys.put("layout/layout_briefing_card_fund_0", com.pelnotor.nicaifu.R.layout.layout_briefing_card_fund);
      sKeys.put("layout/layout_briefing_card_investment_0", com.pelnotor.nicaifu.R.layout.layout_briefing_card_investment);
      sKeys.put("layout/layout_briefing_card_message_0", com.pelnotor.nicaifu.R.layout.layout_briefing_card_message);
      sKeys.put("layout/layout_briefing_card_operation_menu_0", com.pelnotor.nicaifu.R.layout.layout_briefing_card_operation_menu);
      sKeys.put("layout/layout_flutter_page_action_bar_0", com.pelnotor.nicaifu.R.layout.layout_flutter_page_action_bar);
      sKeys.put("layout/layout_guide_step_view_1_0", com.pelnotor.nicaifu.R.layout.layout_guide_step_view_1);
      sKeys.put("layout/layout_guide_step_view_2_0", com.pelnotor.nicaifu.R.layout.layout_guide_step_view_2);
      sKeys.put("layout/layout_guide_step_view_3_0", com.pelnotor.nicaifu.R.layout.layout_guide_step_view_3);
      sKeys.put("layout/layout_guide_step_view_4_0", com.pelnotor.nicaifu.R.layout.layout_guide_step_view_4);
      sKeys.put("layout/layout_new_home_main_recommend_product_1_0", com.pelnotor.nicaifu.R.layout.layout_new_home_main_recommend_product_1);
      sKeys.put("layout/layout_new_home_main_recommend_product_3_0", com.pelnotor.nicaifu.R.layout.layout_new_home_main_recommend_product_3);
      sKeys.put("layout/layout_new_home_product_common_0", com.pelnotor.nicaifu.R.layout.layout_new_home_product_common);
      sKeys.put("layout/layout_new_home_tab_item_0", com.pelnotor.nicaifu.R.layout.layout_new_home_tab_item);
      sKeys.put("layout/layout_star_image_0", com.pelnotor.nicaifu.R.layout.layout_star_image);
      sKeys.put("layout/layout_star_info_selected_star_0", com.pelnotor.nicaifu.R.layout.layout_star_info_selected_star);
      sKeys.put("layout/layout_star_live_broadcast_0", com.pelnotor.nicaifu.R.layout.layout_star_live_broadcast);
      sKeys.put("layout/layout_star_live_viewpager_0", com.pelnotor.nicaifu.R.layout.layout_star_live_viewpager);
      sKeys.put("layout/layout_star_shot_banner_0", com.pelnotor.nicaifu.R.layout.layout_star_shot_banner);
      sKeys.put("layout/layout_welfare_calendar_0", com.pelnotor.nicaifu.R.layout.layout_welfare_calendar);
      sKeys.put("layout/tab_item_new_star_0", com.pelnotor.nicaifu.R.layout.tab_item_new_star);
      sKeys.put("layout/tab_main_recommended_card_0", com.pelnotor.nicaifu.R.layout.tab_main_recommended_card);
      // This is the 101st entry, matching tab_star_shot's internal number 101 and the single case
      // in createBindingThird.
      sKeys.put("layout/tab_star_shot_0", com.pelnotor.nicaifu.R.layout.tab_star_shot);
    }
  }
}
