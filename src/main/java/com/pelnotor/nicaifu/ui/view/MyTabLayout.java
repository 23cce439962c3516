/*
 * A TabLayout whose tabs use a custom view holding a title TextView and an indicator TextView,
 * styled by selection state. Each constructor registers a listener that passes selection changes
 * to updateTabStyle, which recolours the title and shows or hides the indicator. setTabView
 * rebuilds every tab from a list of titles and pre-styles the first tab as selected and the rest
 * as unselected.
 */
package com.pelnotor.nicaifu.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.pelnotor.nicaifu.R;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

public class MyTabLayout extends TabLayout {


    public MyTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        registerTabListener();
    }

    public MyTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        registerTabListener();
    }

    public MyTabLayout(Context context) {
        super(context);
        registerTabListener();
    }


    public final void registerTabListener() {
        addOnTabSelectedListener(new OnTabSelectedListener() {
            @Override
            public void onTabSelected(Tab tab) {
                updateTabStyle(tab, true);
            }

            @Override
            public void onTabUnselected(Tab tab) {
                updateTabStyle(tab, false);
            }

            // Reselecting a tab keeps the style it already has.
            @Override
            public void onTabReselected(Tab tab) {

            }
        });
    }


    /**
     * The tab must have a custom view containing both ids, as setTabView provides. When state is
     * false the indicator becomes INVISIBLE rather than GONE, so it keeps its space and the title
     * does not shift between states.
     */
    public final void updateTabStyle(Tab tab,boolean state) {
        TextView tabTitle = (TextView) tab.getCustomView().findViewById(R.id.main_tab_title);
        TextView tabIndictor = (TextView) tab.getCustomView().findViewById(R.id.main_tab_indictor);
        if (state){
            tabIndictor.setVisibility(View.VISIBLE);
            tabTitle.setTextColor(getResources().getColor(R.color.main_tab_select_color));
        }else{
            tabIndictor.setVisibility(View.INVISIBLE);
            tabTitle.setTextColor(getResources().getColor(R.color.main_tab_no_select_color));

        }
    }

    public void setTabView(List<String> tabMessageList){
        // Existing tabs are cleared first, so a repeat call replaces the tabs instead of adding to
        // them; an empty list leaves no tabs.
        removeAllTabs();
        for (int i = 0;i < tabMessageList.size();i++){
            // Inflated without a parent, so each tab gets its own view instance.
            View view = LayoutInflater.from(getContext()).inflate(R.layout.main_home_tab_item,null);
            TextView textView = (TextView) view.findViewById(R.id.main_tab_title);
            TextView indictor = (TextView) view.findViewById(R.id.main_tab_indictor);
            Tab tab = newTab();
            textView.setText(tabMessageList.get(i));
            // Index 0 gets the selected look up front and every later index gets the unselected
            // look, so the tabs match the selection styling from the start.
            if (i == 0){
                indictor.setVisibility(View.VISIBLE);
                textView.setTextColor(getResources().getColor(R.color.main_tab_select_color));
            }else{
                indictor.setVisibility(View.INVISIBLE);
                textView.setTextColor(getResources().getColor(R.color.main_tab_no_select_color));
            }
            tab.setCustomView(view);
            addTab(tab);
        }
    }
}
