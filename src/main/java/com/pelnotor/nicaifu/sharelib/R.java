package com.pelnotor.nicaifu.sharelib;

public final class R {
  public static final class color {
    public static int black = 0x7f060034;
    public static int purple_200 = 0x7f060465;
    public static int purple_500 = 0x7f060466;
    public static int purple_700 = 0x7f060467;
    public static int teal_200 = 0x7f060475;
    public static int teal_700 = 0x7f060476;
    public static int white = 0x7f060485;
  }

  public static final class id {
    public static int gridView = 0x7f0901bc;
    public static int image = 0x7f0901e5;
    public static int root = 0x7f090428;
    public static int text = 0x7f0904e4;
  }

  public static final class mipmap {
    public static int ic_launcher = 0x7f0f005e;
    public static int share_email = 0x7f0f00d4;
    public static int share_more = 0x7f0f00d5;
    public static int share_qq = 0x7f0f00d6;
    public static int share_qzone = 0x7f0f00d7;
    public static int share_sms = 0x7f0f00d8;
    public static int share_wechat = 0x7f0f00d9;
    public static int share_weibo = 0x7f0f00da;
    public static int share_wxcircle = 0x7f0f00db;
  }

  public static final class drawable {
    public static int share_button_selector = 0x7f08020a;
    public static int share_grid_item_pressed = 0x7f08020c;
  }

  public static final class anim {
    public static int activity_exit = 0x7f04000c;
    public static int activity_show = 0x7f04000d;
  }

  public static final class layout {
    public static int share_activity_main = 0x7f0c019b;
    public static int share_gridview_item = 0x7f0c019c;
  }

  public static final class string {
    public static int app_name = 0x7f1200aa;
    public static int share_cancel = 0x7f120342;
    public static int share_channel_email = 0x7f120343;
    public static int share_channel_more = 0x7f120344;
    public static int share_channel_none = 0x7f120345;
    public static int share_channel_qq = 0x7f120346;
    public static int share_channel_qzone = 0x7f120347;
    public static int share_channel_sms = 0x7f120348;
    public static int share_channel_weibo = 0x7f120349;
    public static int share_channel_weixin_circle = 0x7f12034a;
    public static int share_channel_weixin_friend = 0x7f12034b;
    public static int share_content_empty_tip = 0x7f12034c;
    public static int share_failed = 0x7f12034f;
    public static int share_no_weibo_client = 0x7f120350;
    public static int share_no_weixin_client = 0x7f120351;
    public static int share_save_bitmap_failed = 0x7f120352;
    public static int share_save_bitmap_no_sdcard = 0x7f120353;
    public static int share_success = 0x7f120354;
    public static int share_to = 0x7f120355;
    public static int share_weibosdk_auth_canceled = 0x7f120356;
    public static int share_weibosdk_auth_failed = 0x7f120357;
    public static int share_weibosdk_auth_success = 0x7f120358;
  }

  public static final class style {
    public static int AnimationActivity = 0x7f130028;
    public static int ShareTheme = 0x7f130244;
    public static int Theme_Nicaifu = 0x7f1303c4;
  }
}
