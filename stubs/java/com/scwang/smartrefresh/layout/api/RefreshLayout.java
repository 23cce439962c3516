// Stand-in for SmartRefreshLayout 1.x (not served): the layout as its listeners and headers see it.
package com.scwang.smartrefresh.layout.api;

import android.view.ViewGroup;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public interface RefreshLayout {
  ViewGroup getLayout();

  RefreshState getState();

  boolean isRefreshing();

  boolean isLoading();

  RefreshLayout finishRefresh();

  RefreshLayout finishLoadMore();

  RefreshLayout setOnRefreshListener(OnRefreshListener listener);

  RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener);
}
