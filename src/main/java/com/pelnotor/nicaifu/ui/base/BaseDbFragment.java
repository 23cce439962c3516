/*
 * Generic fragment whose view is a data-binding layout inflated from getLayoutId. onAttach
 * captures the host activity, onCreateView inflates and stores the binding, and onActivityCreated
 * then calls initData, onBindingReady and initEvents in that order. getHostActivity and
 * getDataBinding throw when called before their values are set, and hasDataBinding lets callers
 * check first.
 */
package com.pelnotor.nicaifu.ui.base;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;


public abstract class BaseDbFragment<DB extends ViewDataBinding> extends BaseFragment {

    /**
     * Set in onAttach; getHostActivity throws until then.
     */
    public AppCompatActivity activity;

    /**
     * Set in onCreateView.
     */
    public DB dataBinding;

    /**
     * Check this before calling getDataBinding, which throws when no binding is set.
     */
    public final boolean hasDataBinding() {
        return dataBinding != null;
    }

    public final void setHostActivity(@NotNull AppCompatActivity activity) {
        // Throws when given null, so the field is only ever assigned a real activity.
        Intrinsics.checkNotNullParameter(activity, "<set-?>");
        this.activity = activity;
    }

    @NotNull
    public final AppCompatActivity getHostActivity() {
        AppCompatActivity appCompatActivity = this.activity;
        if (appCompatActivity == null) {
            // Reached when called before onAttach.
            Intrinsics.throwUninitializedPropertyAccessException("mActivity");
        }
        return appCompatActivity;
    }

    @NotNull
    public final DB getDataBinding() {
        DB db = this.dataBinding;
        if (db == null) {
            // Reached when called before onCreateView.
            Intrinsics.throwUninitializedPropertyAccessException("mDatabind");
        }
        return db;
    }

    public final void setDataBinding(@NotNull DB db) {
        Intrinsics.checkNotNullParameter(db, "<set-?>");
        this.dataBinding = db;
    }

    /**
     * 初始化数据
     */
    public abstract void initData(@Nullable Bundle savedInstanceState);

    public abstract int getLayoutId();

    /**
     * 初始化事件
     */
    public abstract void initEvents();

    /**
     * 视图创建完成时
     */
    public void onBindingReady() {

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after the view and binding exist, so subclasses can read getDataBinding in all
        // three hooks.
        initData(savedInstanceState);
        onBindingReady();
        initEvents();
    }

    @Override
    public void onAttach(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // The cast requires the host to be an AppCompatActivity; any other host throws
        // ClassCastException here.
        setHostActivity((AppCompatActivity) context);
    }

    @Override
    @Nullable
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        setDataBinding(DataBindingUtil.inflate(inflater, getLayoutId(), container, false));
        // Ties binding observers to this fragment's view lifecycle.
        getDataBinding().setLifecycleOwner(getViewLifecycleOwner());
        return getDataBinding().getRoot();
    }
}
