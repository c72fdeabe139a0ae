/*
 * Base fragment that inflates its layout once, keeps it, and loads data lazily: initData runs the
 * first time the fragment becomes visible, and never again for this instance. Visibility comes
 * from setUserVisibleHint, onHiddenChanged, onResume and onPause. All four go through
 * updateVisibleState, which ignores calls that do not change currentVisibleState. onCreateView
 * makes the initial visible call once the view exists, because hint changes before that are
 * ignored. Dialog and launch helpers use mContext, set in onAttach, or the host activity.
 */
package com.calbevik.common.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.calbevik.common.R;

import ui.MessageDialog;

public abstract class BaseFragment extends Fragment {
    public abstract int setLayout();

    public abstract void initView();

    public abstract void initData();

    public abstract void initClick();

    protected Context mContext;
    private ProgressDialog dialog;
    public int pageNum = 1;
    public int pageSize = 10;
    /**
     * Guards setUserVisibleHint, so hint changes before onCreateView or after onDestroyView leave
     * the visible state alone.
     */
    boolean isViewCreated = false;
    /**
     * Stays true until initData has run once.
     */
    boolean mIsFirstVisible = true;
    private View view;
    /**
     * Last state passed to updateVisibleState; it starts false, so the first visible call counts
     * as a change.
     */
    boolean currentVisibleState = false;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is cached, so returning to this fragment reuses it but initView and
        // initClick run again.
        // A layout id of 0 means the subclass builds its view in getViewBind (BaseBindFragment).
        if (view == null) {
            view = setLayout() != 0 ? inflater.inflate(setLayout(), container, false) : getViewBind(inflater, container);
        }
        initView();
        initClick();
        isViewCreated = true;
        // Catches up a hint that became true before the view existed, which setUserVisibleHint
        // ignored.
        if (!isHidden() && getUserVisibleHint()) {
            updateVisibleState(true);
        }
        return view;
    }

    /**
     * The view of a fragment whose setLayout is 0; without an override it has none.
     */
    public View getViewBind(LayoutInflater inflater, @Nullable ViewGroup container) {
        return null;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * 设置是否对用户可见,类似于Activity的onResume
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reacts only to a real change, such as a pager page swiped in (true) or out (false).
        if (isViewCreated) {
            if (isVisibleToUser && !currentVisibleState) {
                updateVisibleState(true);
            } else if (!isVisibleToUser && currentVisibleState) {
                updateVisibleState(false);
            }
        }
    }


    /***
     * 设置fragment对用户是否可见,类似的回调还有Activity的onResume和onStop
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            updateVisibleState(false);
        } else {
            updateVisibleState(true);
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isViewCreated = false;
        // mIsFirstVisible stays as it is: cleared once initData has run, so a rebuilt view does
        // not load data a second time, and still set for a view destroyed before it was shown.
    }

    /**
     * 更新fragment对用户的可见状态，状态未变化时直接返回以防止多次调用，
     * 首次可见时加载数据。
     */
    public final void updateVisibleState(boolean visible) {
        // Example: a first show false→true sets the state and runs initData; a hide true→false
        // only flips the state; a second show flips it back without initData; a repeated true
        // returns here at once.
        if (currentVisibleState == visible) {
            return;
        }
        currentVisibleState = visible;
        if (visible && mIsFirstVisible) {
            mIsFirstVisible = false;
            initData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skipped before the first load, which is left to onCreateView or setUserVisibleHint;
        // after it, a resume restores the visible state if the fragment is shown and its hint is
        // true.
        if (!mIsFirstVisible) {
            if (!isHidden() && !currentVisibleState && getUserVisibleHint()) {
                updateVisibleState(true);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (currentVisibleState && getUserVisibleHint()) {
            updateVisibleState(false);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    /**
     * Each call replaces dialog with a new ProgressDialog, so dissmiss closes only the latest one.
     */
    public void showDialog(String title, String message) {
        dialog = new ProgressDialog(mContext);
        dialog.setTitle(title);
        dialog.setMessage(message);
        dialog.show();
    }

    public void dissmiss() {
        if (dialog != null)
            dialog.dismiss();
    }

    /**
     * Reshows the last dialog if it is hidden; otherwise creates a MessageDialog with the common
     * style and no text.
     */
    public void showDialog() {
        if (dialog != null) {
            if (!dialog.isShowing())
                dialog.show();
        } else {
            dialog = new MessageDialog(mContext,
                    R.style.MyDialog);
            dialog.show();
        }
    }

    /**
     * Searches the cached root view; before onCreateView has set it, the call throws a
     * NullPointerException.
     */
    public <T extends View> T fvbi(int id) {
        return (T) view.findViewById(id);
    }

    public void toClass(Class<? extends BaseActivity> mclass) {
        toClass(mclass, null);
    }

    /**
     * Started through the fragment, so the result arrives in this fragment's onActivityResult.
     */
    public void toClass(Class<? extends BaseActivity> mclass, int request) {
        Intent intent = new Intent(getActivity(), mclass);
        startActivityForResult(intent, request);
    }

    public void toClass(Class<? extends BaseActivity> mclass, Bundle bundle, int request) {

        Intent intent = new Intent(getActivity(), mclass);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, request);
    }

    /**
     * Starts through the host activity, so the fragment must be attached; cls is resolved inside
     * the app's package.
     */
    public void toCalss(String cls) {
        Intent intent = new Intent();
        intent.setClassName(getActivity(), cls);
        getActivity().startActivity(intent);
    }

    public void toClass(Class<? extends BaseActivity> mclass, Bundle bundle) {

        Intent intent = new Intent(getActivity(), mclass);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        getActivity().startActivity(intent);
    }

    public void toCalss(String cls, Bundle bundle) {
        Intent i = new Intent();
        i.setClassName(getActivity(), cls);
        i.putExtras(bundle);
        getActivity().startActivity(i);
    }
}
