/*
 * Onboarding screen that pages through five full-screen images in a ViewPager and then opens
 * MainActivity. onCreate sets the layout, gets the inflater, pager and skip button, builds the
 * pages, then attaches the adapter; the order matters because initPages uses the inflater and skip
 * button, and the adapter reads the pages list. Tapping the last page or the skip button finishes
 * the guide.
 */
package com.pelnotor.nicaifu.ui.welcome;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.pelnotor.nicaifu.R;
import com.pelnotor.nicaifu.ui.base.MainActivity;

import java.util.ArrayList;

@SuppressLint("NewApi")
public class GuideAct extends Activity {
	public ViewPager viewPager;
	public LayoutInflater inflater;
	public ArrayList<View> pages;
	public ImageView skipButton;

	public PagerAdapter adapter = new PagerAdapter() {
		@Override
		public void destroyItem(ViewGroup container, int position,
								Object object) {
			// The same View instance is added again when the user scrolls back, so it must be
			// detached here or the next addView would fail because it already has a parent.
			container.removeView(pages.get(position));
		}

		@Override
		public int getCount() {
			return pages.size();
		}

		@Override
		public int getItemPosition(Object object) {
			return super.getItemPosition(object);
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			container.addView(pages.get(position), 0);
			return pages.get(position);
		}

		@Override
		public boolean isViewFromObject(View arg0, Object arg1) {
			// Identity comparison works because instantiateItem returns the view itself as the
			// page key.
			return arg0 == arg1;
		}
	};

	public static ArrayList<View> getPages(GuideAct act) {
		return act.pages;
	}

	public static void finishGuide(GuideAct act) {
		act.enterMain();
	}

	public static void start(Context c) {
		c.startActivity(new Intent(c, GuideAct.class));
	}

	public final View createPage(int picid) {
		// Inflated without a parent; the ViewPager attaches it later in instantiateItem.
		View page = inflater.inflate(R.layout.guide_page, null, false);
		ImageView imgv = (ImageView) page.findViewById(R.id.img);
		imgv.setImageResource(picid);
		return page;
	}

	public final void enterMain() {
		Intent intent = new Intent(getApplicationContext(), MainActivity.class);
		startActivity(intent);

		// Finishing removes the guide from the back stack, so Back from MainActivity does not
		// return here.
		finish();
	}

	public final void initPages() {
		pages = new ArrayList<View>();

		pages.add(createPage(R.mipmap.ncf_guide1));
		pages.add(createPage(R.mipmap.ncf_guide2));
		pages.add(createPage(R.mipmap.ncf_guide3));
		pages.add(createPage(R.mipmap.ncf_guide4));

		View lastPage = createPage(R.mipmap.ncf_guide5);
		pages.add(lastPage);
		lastPage.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finishGuide(GuideAct.this);
			}
		});

		skipButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finishGuide(GuideAct.this);
			}
		});
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.guide);
		inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);

		viewPager = (ViewPager) findViewById(R.id.guide_viewpager);
		skipButton = (ImageView) findViewById(R.id.skip);

		initPages();
		viewPager.setAdapter(adapter);
	}
}
