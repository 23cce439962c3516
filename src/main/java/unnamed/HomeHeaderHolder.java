/*
 * Holds public references to a header's views, such as a banner, label and value texts, pagers, a
 * tab layout with indicator, a scrolling text and a recycler view, so callers can read them as
 * plain fields. It has no methods or setup logic: every field starts null, and itemCount starts at
 * 0, until some code assigns it.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.pelnotor.nicaifu.framework.ui.widgets.ScrollingTextView;
import com.pelnotor.nicaifu.ui.home.BankRecommendItem;
import com.pelnotor.nicaifu.ui.home.CustomViewpager;
import com.pelnotor.nicaifu.ui.view.MyTabLayout;
import com.pelnotor.nicaifu.ui.view.banner.AutoPlayViewPager;
import com.pelnotor.nicaifu.ui.view.banner.CustomerBanner;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class HomeHeaderHolder {
    public View rootView;

    public CustomerBanner bannerView;

    public LinearLayout topContainer;
    public TextView labelView;
    public TextView valueView;

    public LinearLayout infoContainer;
    public TextView footerView;

    public LinearLayout bottomContainer;

    public TextView subtitleView;
    public AutoPlayViewPager autoPlayPager;
    public  ViewPager viewPager;

    public ImageView iconView;
    public TextView noteView;
    public ScrollingTextView scrollingText;

    public RecyclerView recyclerView;
    public BankRecommendItem recommendItem;

    public MagicIndicator magicIndicator;
    public MyTabLayout tabLayout;
    public View contentView;
    public TextView titleView;
    public CustomViewpager customViewPager;
    /**
     * A plain count field with no link to any of the views in this class.
     */
    public int itemCount;
    public FrameLayout tabContainer;

}
