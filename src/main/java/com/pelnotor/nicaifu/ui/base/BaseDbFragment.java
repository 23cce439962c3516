package com.pelnotor.nicaifu.ui.base;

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

import unnamed.cu0;

/**
 * Order of setup: onAttach stores the host, onCreateView inflates the binding, then
 * onActivityCreated calls initData, onBindingReady and initEvents in that order.
 */
public abstract class BaseDbFragment<DB extends ViewDataBinding> extends BaseFragment {

    public AppCompatActivity activity;

    public DB dataBinding;

    /**
     * Check this before calling getDataBinding, which calls cu0.S when no binding is set.
     */
    public final boolean hasDataBinding() {
        return dataBinding != null;
    }

    public final void setHostActivity(@NotNull AppCompatActivity activity) {
        cu0.p(activity, "<set-?>");
        this.activity = activity;
    }

    @NotNull
    public final AppCompatActivity getHostActivity() {
        AppCompatActivity appCompatActivity = this.activity;
        if (appCompatActivity == null) {
            cu0.S("mActivity");
        }
        return appCompatActivity;
    }

    @NotNull
    public final DB getDataBinding() {
        DB db = this.dataBinding;
        if (db == null) {
            cu0.S("mDatabind");
        }
        return db;
    }

    public final void setDataBinding(@NotNull DB db) {
        cu0.p(db, "<set-?>");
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
        initData(savedInstanceState);
        onBindingReady();
        initEvents();
    }

    @Override
    public void onAttach(@NotNull Context context) {
        cu0.p(context, "context");
        super.onAttach(context);
        // The host must be an AppCompatActivity. Any other context throws ClassCastException.
        setHostActivity((AppCompatActivity) context);
    }

    @Override
    @Nullable
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        cu0.p(inflater, "inflater");
        // attachToParent is false because the fragment manager attaches the returned root itself.
        setDataBinding(DataBindingUtil.inflate(inflater, getLayoutId(), container, false));
        // Ties binding observers to this fragment's lifecycle.
        getDataBinding().setLifecycleOwner(this);
        return getDataBinding().getRoot();
    }
}
