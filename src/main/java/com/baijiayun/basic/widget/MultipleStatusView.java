package com.baijiayun.basic.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.baijiayun.basic.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one state at a time: the content, loading, empty, error, no network, or a custom view.
 * The content is every child that is not a state view: the children of the layout file, the
 * contentView layout and the layout given to setContentViewResId. The state views are inflated on
 * first use from the loadingView, emptyView, errorView and noNetworkView layouts (or the default
 * ones); a tap on the empty, error or no-network view runs the retry listener.
 */
public class MultipleStatusView extends FrameLayout {

    private static final int STATUS_CONTENT = 0;
    private static final int STATUS_LOADING = 1;
    private static final int STATUS_EMPTY = 2;
    private static final int STATUS_ERROR = 3;
    private static final int STATUS_NO_NETWORK = 4;
    private static final int STATUS_CUSTOM = 5;

    private final LayoutInflater inflater;
    private final int loadingViewRes;
    private final int emptyViewRes;
    private final int errorViewRes;
    private final int noNetworkViewRes;
    private final int contentViewRes;
    private View loadingView;
    private View emptyView;
    private View errorView;
    private View noNetworkView;
    private View customView;
    private int viewStatus = STATUS_CONTENT;
    private OnClickListener onRetryClickListener;

    public MultipleStatusView(Context context) {
        this(context, null);
    }

    public MultipleStatusView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultipleStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflater = LayoutInflater.from(context);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.MultipleStatusView, defStyleAttr, 0);
        loadingViewRes = ta.getResourceId(R.styleable.MultipleStatusView_loadingView, R.layout.basic_widget_status_loading);
        emptyViewRes = ta.getResourceId(R.styleable.MultipleStatusView_emptyView, R.layout.basic_widget_status_empty);
        errorViewRes = ta.getResourceId(R.styleable.MultipleStatusView_errorView, R.layout.basic_widget_status_error);
        noNetworkViewRes = ta.getResourceId(R.styleable.MultipleStatusView_noNetworkView, R.layout.basic_widget_status_no_network);
        contentViewRes = ta.getResourceId(R.styleable.MultipleStatusView_contentView, 0);
        ta.recycle();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (contentViewRes != 0) {
            inflater.inflate(contentViewRes, this, true);
        }
    }

    private boolean isStatusView(View view) {
        return view == loadingView || view == emptyView || view == errorView || view == noNetworkView || view == customView;
    }

    /**
     * Replaces the content with the given layout, inflated at once so its views can be looked up
     * right after. The content shows when the view is in the content state.
     */
    public void setContentViewResId(int layoutResId) {
        List<View> oldContent = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (!isStatusView(child)) {
                oldContent.add(child);
            }
        }
        for (View view : oldContent) {
            removeView(view);
        }
        View content = inflater.inflate(layoutResId, this, false);
        addView(content, 0);
        content.setVisibility(viewStatus == STATUS_CONTENT ? View.VISIBLE : View.GONE);
    }

    public void setOnRetryClickListener(OnClickListener onRetryClickListener) {
        this.onRetryClickListener = onRetryClickListener;
        if (emptyView != null) {
            emptyView.setOnClickListener(onRetryClickListener);
        }
        if (errorView != null) {
            errorView.setOnClickListener(onRetryClickListener);
        }
        if (noNetworkView != null) {
            noNetworkView.setOnClickListener(onRetryClickListener);
        }
    }

    private View inflateStatusView(int layoutRes, boolean retry) {
        View view = inflater.inflate(layoutRes, this, false);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (retry && onRetryClickListener != null) {
            view.setOnClickListener(onRetryClickListener);
        }
        return view;
    }

    public void showLoading() {
        if (loadingView == null) {
            loadingView = inflateStatusView(loadingViewRes, false);
        }
        show(STATUS_LOADING, loadingView);
    }

    public void showEmpty() {
        if (emptyView == null) {
            emptyView = inflateStatusView(emptyViewRes, true);
        }
        show(STATUS_EMPTY, emptyView);
    }

    public void showError() {
        if (errorView == null) {
            errorView = inflateStatusView(errorViewRes, true);
        }
        show(STATUS_ERROR, errorView);
    }

    public void showNoNetwork() {
        if (noNetworkView == null) {
            noNetworkView = inflateStatusView(noNetworkViewRes, true);
        }
        show(STATUS_NO_NETWORK, noNetworkView);
    }

    /**
     * Shows the given view alone, in place of any custom view shown before.
     */
    public void showCustomView(View view) {
        if (customView != view) {
            if (customView != null) {
                removeView(customView);
            }
            customView = view;
            if (view.getParent() == null) {
                addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            }
        }
        show(STATUS_CUSTOM, view);
    }

    public void showContent() {
        show(STATUS_CONTENT, null);
    }

    /**
     * Shows statusView alone; with null, shows the content and hides every state view.
     */
    private void show(int status, View statusView) {
        viewStatus = status;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            boolean visible = statusView == null ? !isStatusView(child) : child == statusView;
            child.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
