package com.pelnotor.nicaifu.ui.newhome.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ObservableBoolean;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.pelnotor.nicaifu.databinding.ItemNewHomePageHeaderBinding;
import com.pelnotor.nicaifu.ui.newhome.data.HeaderIconDataEntity;
import com.pelnotor.nicaifu.ui.newhome.data.NewHomeCommonDataEntity;

import java.util.List;

import unnamed.AccountPrefs;
import unnamed.AppLinkRouter;

/**
 * Header of the new home page (item_new_home_page_header): the greeting that follows the login
 * state, and the search, sign-in and activity icons of the header card, each opening its link.
 */
public class NewHomeHeaderView extends FrameLayout {
    public final ItemNewHomePageHeaderBinding binding;
    public final ObservableBoolean signedIn = new ObservableBoolean();
    public Fragment fragment;

    public NewHomeHeaderView(Context context) {
        this(context, null);
    }

    public NewHomeHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = ItemNewHomePageHeaderBinding.inflate(LayoutInflater.from(context), this, true);
        binding.setSignedIn(signedIn);
        refreshUserInfo();
    }

    /** The icons load with the fragment's lifecycle. */
    public void bindFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    public void refreshUserInfo() {
        signedIn.set(AccountPrefs.hasSession());
        binding.userText.setText(AccountPrefs.getPhoneNumber());
    }

    /** The header card's components, each bound as its name says: search, sign-in or the activity icon. */
    public void setData(List<NewHomeCommonDataEntity> components) {
        refreshUserInfo();
        for (NewHomeCommonDataEntity component : components) {
            HeaderIconDataEntity icon = NewHomeMainRecommendProductView.parse(component.getConfig(), HeaderIconDataEntity.class);
            if (icon == null) {
                continue;
            }
            ImageView view = "搜索".equals(icon.getName()) ? binding.searchIcon : "签到".equals(icon.getName()) ? binding.signInIcon : binding.iconView;
            if (view == binding.signInIcon) {
                binding.signInText.setText(icon.getName());
            }
            if (!TextUtils.isEmpty(icon.getNormalImgUrl())) {
                (fragment != null ? Glide.with(fragment) : Glide.with(this)).load(icon.getNormalImgUrl()).into(view);
            }
            view.setOnClickListener(v -> AppLinkRouter.openLink(getContext(), icon.getUrl()));
        }
    }
}
