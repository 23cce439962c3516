/*
 * Base fragment that manages an RxJava CompositeSubscription and simple lifecycle flags for
 * subclasses. onActivityCreated makes the root view consume every touch, creates the subscription
 * container and then calls the onActivityReady hook, while onDestroy unsubscribes the container.
 * As a result, addSubscription keeps only the subscriptions added between those two points. The
 * created flag tracks onCreate, and the resumed flag tracks the onResume and onPause pair.
 */
package com.pelnotor.nicaifu.framework.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

import unnamed.AppLogger;

public abstract class NcfFragment extends Fragment implements View.OnTouchListener {

    public CompositeSubscription subscriptions;
    public final String tag = getClass().getSimpleName();
    public boolean created = false;
    public boolean resumed = false;

    public void addSubscription(Subscription s) {
        if (subscriptions != null) {
            subscriptions.add(s);
        }
    }

    @Override
    public NcfActivity getContext() {
        // Casts the host activity, so the fragment must be hosted by an NcfActivity; it returns
        // null while the fragment is detached.
        return (NcfActivity) super.getActivity();
    }

    /**
     * When activity is ready, this method will be called. Else to override it
     * if you have some initialization or operation to do when activity is
     * ready.
     */
    public void onActivityReady() {

    }

    public void onLazyLoad() {

    }

    public void onReload() {

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getView() != null) {
            // Together with onTouch returning true, this stops touches on empty areas of this
            // fragment from falling through to views beneath it.
            getView().setOnTouchListener(this);
        }
        if (subscriptions == null || subscriptions.isUnsubscribed()) {
            subscriptions = new CompositeSubscription();
        }
        onActivityReady();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        created = true;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (subscriptions != null) {
            subscriptions.unsubscribe();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (resumed) {
            resumed = false;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // setUserVisibleHint can arrive before onCreate, and until then the method returns right
        // after calling super.
        if (!created) {
            return;
        }
        AppLogger.debug("setUserVisibleHint", getClass().getSimpleName() + "   " + isVisibleToUser);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return true;
    }

}//end of class
