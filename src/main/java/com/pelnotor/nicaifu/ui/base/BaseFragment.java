/*
 * Base fragment providing an optional "no data" view, loading-dialog helpers and permission-result
 * routing. onActivityCreated finds R.id.no_data and R.id.empty_text in the fragment's view and
 * sends clicks on the no-data view to onRetry. showLoading, hideLoading and isLoading delegate to
 * the host's onAfterExit, onLockCleared and isLockEnabled, and do nothing or return false when
 * detached. Permission results go to EasyPermissions unless the permissions array is null or
 * empty, in which case onPermissionRequestCancelled runs.
 */
package com.pelnotor.nicaifu.ui.base;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.pelnotor.nicaifu.R;
import com.pelnotor.nicaifu.framework.permission.EasyPermissions;

import java.util.List;

public class BaseFragment extends BaseActionBarFragment implements EasyPermissions.PermissionCallbacks {
    public Bundle savedArguments;
    /**
     * Set in onActivityCreated; null when the layout lacks R.id.no_data, which turns every show
     * and hide helper into a no-op.
     */
    public View noDataView;
    public TextView emptyTextView;
    public volatile boolean enabled = true;

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    public void hideNoDataView() {
        if (noDataView != null) {
            noDataView.setVisibility(View.GONE);
        }
    }

    public boolean isActiveToUser() {
        // True only while the fragment is both resumed and visible; either alone is not enough.
        return isResumed() && isVisible();
    }

    /**
     * Reports whether the host's loading dialog is showing; false when the fragment has no
     * context.
     */
    public boolean isLoading() {
        if (getContext() != null) {
            return getContext().isLockEnabled();
        }
        return false;
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
    }

    /**
     * Final so the click wiring stays fixed; subclasses override onRetry.
     */
    public final void onNoDataClick(View view) {
        onRetry();
    }

    public void onPageShow() {
    }

    public void onRetry() {
    }

    public void initArguments(Bundle arguments) {
        setArguments(arguments);
    }

    public void setSavedArguments(Bundle savedArguments) {
        this.savedArguments = savedArguments;
    }

    /**
     * <p>暂无数据或网络错误</p>
     */
    public void showNoDataView() {
        if (noDataView != null) {
            noDataView.setVisibility(View.VISIBLE);
        }
    }

    public void showEmptyState() {
        if (noDataView != null) {
            noDataView.setVisibility(View.VISIBLE);
            // Uses the fixed string resource rather than caller text.
            emptyTextView.setText(getString(R.string.mine_no_data_no_click));
        }
    }

    public void showNoDataViewWithIcon(int iconResId, String text) {
        if (noDataView != null) {
            noDataView.setVisibility(View.VISIBLE);
            emptyTextView.setText(text);
            @SuppressWarnings("deprecation")
            Drawable drawable = getResources().getDrawable(iconResId);
            emptyTextView.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        }
    }

    public void showNoDataViewWithText(String text) {
        if (noDataView != null) {
            noDataView.setVisibility(View.VISIBLE);
            emptyTextView.setText(text);
        }
    }

    public void showLoading() {
        if (getContext() != null) {
            // Shows the host's shared loading dialog; hideLoading below dismisses it.
            getContext().onAfterExit();
        }
    }

    public void hideLoading() {
        if (getContext() != null) {
            getContext().onLockCleared();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after the view is created, so the lookups search this fragment's own layout.
        noDataView = getView().findViewById(R.id.no_data);
        emptyTextView = (TextView) getView().findViewById(R.id.empty_text);
        if (noDataView != null) {
            noDataView.setOnClickListener(view -> onNoDataClick(view));
        }
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Unlike BaseActivity, this checks the permissions array rather than the grant results to
        // detect a cancelled request.
        if (null != permissions && permissions.length != 0) {
            EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
        } else {
            onPermissionRequestCancelled(requestCode);
        }
    }

    public void onReload2() {
    }

    @Override
    public void onPermissionRequestCancelled(int requestCode) {
    }

    public void onUserVisibilityChanged(boolean visibility) {
    }

    public Bundle getSavedArguments() {
        return savedArguments;
    }
}
