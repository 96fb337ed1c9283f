/*
 * Inflates one fixed layout and keeps references to its title, message, custom slot and two
 * buttons; each setter changes one of them and returns the dialog for chaining. The title, message
 * and negative setters hide their view on null or empty text, so unset parts collapse. Both
 * buttons go through the single onClick here, which picks the handler: a full OnClickListener wins
 * over the positive-only one. The window width is set to 80% of the screen width in the
 * constructor.
 */
package com.baijiayun.basic.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.baijiayun.basic.R;

/**
 * Alert dialog with a title, a message or a custom view, and one or two buttons. The negative
 * button shows only when it has a text. The positive button only reports the click: the listener
 * dismisses the dialog when it wants. Without an OnClickListener the negative button dismisses it.
 */
public class CommonMDDialog extends Dialog implements View.OnClickListener {

    private final TextView titleTv;
    private final TextView contentTv;
    private final FrameLayout customContainer;
    private final TextView negativeTv;
    private final TextView positiveTv;
    private final View buttonDivider;
    private OnPositiveClickListener onPositiveClickListener;
    private OnClickListener onClickListener;

    public CommonMDDialog(Context context) {
        super(context, R.style.BasicWidgetDialog);
        setContentView(R.layout.basic_widget_dialog_md);
        titleTv = (TextView) findViewById(R.id.basic_widget_md_title);
        contentTv = (TextView) findViewById(R.id.basic_widget_md_content);
        customContainer = (FrameLayout) findViewById(R.id.basic_widget_md_custom);
        negativeTv = (TextView) findViewById(R.id.basic_widget_md_negative);
        positiveTv = (TextView) findViewById(R.id.basic_widget_md_positive);
        // The divider sits between the two buttons and is shown and hidden together with the
        // negative button in setNegativeTxt.
        buttonDivider = findViewById(R.id.basic_widget_md_button_divider);
        negativeTv.setOnClickListener(this);
        positiveTv.setOnClickListener(this);
        Window window = getWindow();
        if (window != null) {
            // For example, a 1080 px wide screen gives 864 px; the height follows the content.
            window.setLayout((int) (context.getResources().getDisplayMetrics().widthPixels * 0.8f),
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public CommonMDDialog setTitleTxt(int resId) {
        // Resource overloads resolve the string and go through the String overload, so the hiding
        // on empty text applies to them too.
        return setTitleTxt(getContext().getString(resId));
    }

    public CommonMDDialog setTitleTxt(String title) {
        titleTv.setText(title);
        // Null or empty text removes the title row from the layout (GONE), not just its text.
        titleTv.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        return this;
    }

    public CommonMDDialog setContentTxt(int resId) {
        return setContentTxt(getContext().getString(resId));
    }

    public CommonMDDialog setContentTxt(String content) {
        contentTv.setText(content);
        contentTv.setVisibility(TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);
        return this;
    }

    public CommonMDDialog setPositiveTxt(int resId) {
        return setPositiveTxt(getContext().getString(resId));
    }

    public CommonMDDialog setPositiveTxt(String text) {
        positiveTv.setText(text);
        return this;
    }

    public CommonMDDialog setNegativeTxt(int resId) {
        return setNegativeTxt(getContext().getString(resId));
    }

    public CommonMDDialog setNegativeTxt(String text) {
        negativeTv.setText(text);
        // Visibility depends only on the text, so null or "" here is how the dialog becomes
        // single-button.
        boolean visible = !TextUtils.isEmpty(text);
        negativeTv.setVisibility(visible ? View.VISIBLE : View.GONE);
        buttonDivider.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    /**
     * Puts the given layout in place of the message. Its views can be looked up with findViewById
     * at once.
     */
    public CommonMDDialog setCustomView(int layoutRes) {
        customContainer.removeAllViews();
        // attachToRoot true adds the inflated views to the container directly; earlier custom
        // views were removed just above, so only one layout is shown.
        LayoutInflater.from(getContext()).inflate(layoutRes, customContainer, true);
        customContainer.setVisibility(View.VISIBLE);
        // The message is hidden here, but a later setContentTxt with text shows it again next to
        // the custom view.
        contentTv.setVisibility(View.GONE);
        return this;
    }

    public CommonMDDialog setOnPositiveClickListener(OnPositiveClickListener onPositiveClickListener) {
        this.onPositiveClickListener = onPositiveClickListener;
        return this;
    }

    /**
     * Takes both buttons; the negative button then no longer dismisses by itself.
     */
    public CommonMDDialog setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
        return this;
    }

    @Override
    public void onClick(View v) {
        // Views are matched by identity because both buttons share this one listener.
        if (v == positiveTv) {
            // When both listeners are set, only onClickListener gets the positive click; the
            // positive-only listener is skipped.
            if (onClickListener != null) {
                onClickListener.positiveClick();
            } else if (onPositiveClickListener != null) {
                onPositiveClickListener.positiveClick();
            }
        } else if (v == negativeTv) {
            if (onClickListener != null) {
                onClickListener.negativeClick();
            } else {
                // Default negative action; with no listener at all the positive button does
                // nothing.
                dismiss();
            }
        }
    }

    public interface OnPositiveClickListener {
        void positiveClick();
    }

    public interface OnClickListener {
        void positiveClick();

        void negativeClick();
    }
}
