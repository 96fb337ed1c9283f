/*
 * Builds the whole bar in code inside the constructor. The attributes pick a type for each side
 * and the center, and the parts go into an inner RelativeLayout of titleBarHeight. An optional
 * 1-pixel line is then added to this view at the bar's lower edge. The search field is laid out
 * against the ids of the left and right views, so those are built and given ids first. Clicks on
 * the side texts, side buttons, title and search icon all reach onClick, which maps the clicked
 * view to an action code and passes it on to the listener, if one is set.
 */
package com.baijiayun.basic.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baijiayun.basic.R;

/**
 * Title bar with a left part, a center part and a right part, each chosen in the layout by its
 * type attribute (leftType, centerType, rightType: none, textView, imageButton or searchView,
 * customView). Clicks reach OnTitleBarListener with an action code: 1 left text, 2 left button,
 * 3 right text, 4 right button, 6 search submitted from the keyboard (extra is the
 * text), 7 voice icon, 8 search text cleared, 9 center text. The right custom view sits in a
 * container with the id ll_right_custom_view.
 */
public class TopBarView extends RelativeLayout implements View.OnClickListener {

    /**
     * Codes that onClick hands to the listener; 5 and 6 are not among them.
     */
    private static final int ACTION_LEFT_TEXT = 1;
    private static final int ACTION_LEFT_BUTTON = 2;
    private static final int ACTION_RIGHT_TEXT = 3;
    private static final int ACTION_RIGHT_BUTTON = 4;
    private static final int ACTION_SEARCH_VOICE = 7;
    private static final int ACTION_SEARCH_DELETE = 8;
    private static final int ACTION_CENTER_TEXT = 9;

    /**
     * Values of leftType, rightType and centerType. Any value not matched below, including 0,
     * leaves that part with nothing visible. A custom type with no layout resource shows nothing
     * on the left and in the center, and an empty padded container on the right.
     */
    private static final int TYPE_NONE = 0;
    private static final int TYPE_TEXT = 1;
    /**
     * An image button at the sides, the search field in the center.
     */
    private static final int TYPE_BUTTON_OR_SEARCH = 2;
    private static final int TYPE_CUSTOM = 3;

    /**
     * Right icon of the search field: 0 voice (turns into a delete icon while there is text), 1
     * delete (shown only while the focused field has text).
     */
    int centerSearchRightType;
    /**
     * Created only when centerType is 2 and null otherwise. centerSearchRightType is read again in
     * onClick after construction.
     */
    EditText etSearchHint;
    ImageView ivVoice;
    OnTitleBarListener listener;

    /**
     * Each stays null when its part has another type. onClick compares the clicked view to these
     * by identity, so null ones never match.
     */
    private TextView tvLeft;
    private ImageButton btnLeft;
    private TextView tvRight;
    private ImageButton btnRight;
    private TextView tvCenter;
    private View centerCustomView;

    public TopBarView(Context context) {
        this(context, null);
    }

    public TopBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TopBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TopBarView, defStyleAttr, 0);
        // Default color for all three texts when their own color attribute is absent.
        int textColor = getResources().getColor(R.color.basic_widget_text);
        int titleBarColor = ta.getColor(R.styleable.TopBarView_titleBarColor, Color.WHITE);
        // The same height sizes the inner bar and places the bottom line.
        int titleBarHeight = ta.getDimensionPixelSize(R.styleable.TopBarView_titleBarHeight, dp(48));
        boolean showBottomLine = ta.getBoolean(R.styleable.TopBarView_showBottomLine, true);
        int bottomLineColor = ta.getColor(R.styleable.TopBarView_bottomLineColor, getResources().getColor(R.color.basic_widget_line));

        // Defaults: the left is the back image button, the right is nothing, and the center is the
        // title text.
        int leftType = ta.getInt(R.styleable.TopBarView_leftType, TYPE_BUTTON_OR_SEARCH);
        String leftText = ta.getString(R.styleable.TopBarView_leftText);
        int leftTextColor = ta.getColor(R.styleable.TopBarView_leftTextColor, textColor);
        Drawable leftImage = ta.getDrawable(R.styleable.TopBarView_leftImageResource);
        int leftCustomRes = ta.getResourceId(R.styleable.TopBarView_leftCustomView, 0);

        int rightType = ta.getInt(R.styleable.TopBarView_rightType, TYPE_NONE);
        String rightText = ta.getString(R.styleable.TopBarView_rightText);
        int rightTextColor = ta.getColor(R.styleable.TopBarView_rightTextColor, textColor);
        Drawable rightImage = ta.getDrawable(R.styleable.TopBarView_rightImageResource);
        int rightCustomRes = ta.getResourceId(R.styleable.TopBarView_rightCustomView, 0);

        int centerType = ta.getInt(R.styleable.TopBarView_centerType, TYPE_TEXT);
        String centerText = ta.getString(R.styleable.TopBarView_centerText);
        int centerTextColor = ta.getColor(R.styleable.TopBarView_centerTextColor, textColor);
        float centerTextSize = ta.getDimension(R.styleable.TopBarView_centerTextSize,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 17, getResources().getDisplayMetrics()));
        String searchHint = ta.getString(R.styleable.TopBarView_centerSearchHint);
        // Read here because createSearchView, called further down, picks the right icon from it.
        centerSearchRightType = ta.getInt(R.styleable.TopBarView_centerSearchRightType, 0);
        int centerCustomRes = ta.getResourceId(R.styleable.TopBarView_centerCustomView, 0);
        ta.recycle();

        setBackgroundColor(titleBarColor);
        LayoutInflater inflater = LayoutInflater.from(context);
        // The parts go into this inner layout rather than straight into the TopBarView, which
        // keeps them at the fixed bar height and leaves the outer view free for the bottom line.
        RelativeLayout bar = new RelativeLayout(context);
        LayoutParams barParams = new LayoutParams(LayoutParams.MATCH_PARENT, titleBarHeight);
        addView(bar, barParams);

        // Left part.
        View leftView = null;
        if (leftType == TYPE_TEXT) {
            tvLeft = createSideText(context, leftText, leftTextColor);
            leftView = tvLeft;
        } else if (leftType == TYPE_BUTTON_OR_SEARCH) {
            // Without leftImageResource the back drawable is used.
            btnLeft = createSideButton(context, leftImage != null ? leftImage
                    : getResources().getDrawable(R.drawable.basic_widget_topbar_back));
            btnLeft.setContentDescription(context.getString(R.string.basic_widget_back));
            leftView = btnLeft;
        } else if (leftType == TYPE_CUSTOM && leftCustomRes != 0) {
            // Inflated against the bar but not attached; the params built below replace whatever
            // the layout root asked for.
            leftView = inflater.inflate(leftCustomRes, bar, false);
        }
        if (leftView != null) {
            // The generated id lets the search field place itself RIGHT_OF the left view.
            leftView.setId(View.generateViewId());
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            params.addRule(ALIGN_PARENT_LEFT);
            params.addRule(CENTER_VERTICAL);
            bar.addView(leftView, params);
        }

        // Right part. The text view always exists so that callers can reach it.
        tvRight = createSideText(context, rightText, rightTextColor);
        // The id is needed when the search field uses LEFT_OF with the right text as its
        // neighbour.
        tvRight.setId(View.generateViewId());
        View rightView = tvRight;
        // Added to the bar either way, but shown only for the text type.
        if (rightType != TYPE_TEXT) {
            tvRight.setVisibility(View.GONE);
        }
        LayoutParams rightTextParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        rightTextParams.addRule(ALIGN_PARENT_RIGHT);
        bar.addView(tvRight, rightTextParams);
        if (rightType == TYPE_BUTTON_OR_SEARCH) {
            // Without rightImageResource the more drawable is used.
            btnRight = createSideButton(context, rightImage != null ? rightImage
                    : getResources().getDrawable(R.drawable.basic_widget_topbar_more));
            rightView = btnRight;
        } else if (rightType == TYPE_CUSTOM) {
            LinearLayout container = new LinearLayout(context);
            // The fixed id lets callers find the container and add their own views to it.
            container.setId(R.id.ll_right_custom_view);
            container.setGravity(Gravity.CENTER_VERTICAL);
            container.setPadding(dp(12), 0, dp(12), 0);
            if (rightCustomRes != 0) {
                inflater.inflate(rightCustomRes, container, true);
            }
            rightView = container;
        }
        // The text view is already in the bar, so only a button or container is added here, at the
        // right edge over the hidden text view.
        if (rightView != tvRight) {
            // The custom container keeps ll_right_custom_view; only a view with no id, such as the
            // new ImageButton, gets a generated one.
            rightView.setId(rightView.getId() == View.NO_ID ? View.generateViewId() : rightView.getId());
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            params.addRule(ALIGN_PARENT_RIGHT);
            params.addRule(CENTER_VERTICAL);
            bar.addView(rightView, params);
        }

        // Center part. The text view always exists so that callers can reach it.
        tvCenter = new TextView(context);
        tvCenter.setTextColor(centerTextColor);
        tvCenter.setTextSize(TypedValue.COMPLEX_UNIT_PX, centerTextSize);
        tvCenter.setSingleLine(true);
        tvCenter.setEllipsize(TextUtils.TruncateAt.END);
        tvCenter.setGravity(Gravity.CENTER);
        tvCenter.setText(centerText);
        tvCenter.setOnClickListener(this);
        LayoutParams centerParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        centerParams.addRule(CENTER_IN_PARENT);
        // The 60 dp margins keep a long title clear of the side parts. With single line and end
        // ellipsis, the excess text is cut off with an ellipsis.
        centerParams.leftMargin = dp(60);
        centerParams.rightMargin = dp(60);
        bar.addView(tvCenter, centerParams);
        if (centerType != TYPE_TEXT) {
            tvCenter.setVisibility(View.GONE);
        }
        // The search field stretches between the side parts. It sits RIGHT_OF the left view when
        // there is one, else 12 dp from the edge. It sits LEFT_OF the right view unless that view
        // is GONE, else 12 dp from the edge.
        if (centerType == TYPE_BUTTON_OR_SEARCH) {
            View searchView = createSearchView(context, searchHint);
            LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, dp(32));
            params.addRule(CENTER_VERTICAL);
            if (leftView != null) {
                params.addRule(RIGHT_OF, leftView.getId());
            } else {
                params.leftMargin = dp(12);
            }
            // rightView is never null here, because it starts as tvRight. It is GONE only when the
            // right type is none or unmatched.
            if (rightView.getVisibility() != View.GONE) {
                params.addRule(LEFT_OF, rightView.getId());
            } else {
                params.rightMargin = dp(12);
            }
            bar.addView(searchView, params);
        } else if (centerType == TYPE_CUSTOM && centerCustomRes != 0) {
            centerCustomView = inflater.inflate(centerCustomRes, bar, false);
            // Keeps the width from the inflated root's layout params when it has them, so a fixed
            // width in the layout file survives; the height always fills the bar.
            LayoutParams params = new LayoutParams(centerCustomView.getLayoutParams() != null
                    ? centerCustomView.getLayoutParams().width : LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            params.addRule(CENTER_IN_PARENT);
            bar.addView(centerCustomView, params);
        }

        if (showBottomLine) {
            View line = new View(context);
            line.setBackgroundColor(bottomLineColor);
            LayoutParams lineParams = new LayoutParams(LayoutParams.MATCH_PARENT, 1);
            // One pixel high at topMargin titleBarHeight - 1. For 48 dp at density 2 that is 96 -
            // 1 = 95, which covers the bar's last pixel row.
            lineParams.topMargin = titleBarHeight - 1;
            addView(line, lineParams);
        }
    }

    private int dp(int dp) {
        // Rounds to the nearest pixel by adding 0.5 before truncating: 12 dp at density 2.625 is
        // 31.5, plus 0.5 gives 32.
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics()) + 0.5f);
    }

    private TextView createSideText(Context context, String text, int color) {
        TextView textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        textView.setTextColor(color);
        textView.setSingleLine(true);
        textView.setPadding(dp(12), 0, dp(12), 0);
        textView.setText(text);
        // Left and right texts share this listener; onClick tells them apart by identity.
        textView.setOnClickListener(this);
        return textView;
    }

    private ImageButton createSideButton(Context context, Drawable drawable) {
        ImageButton button = new ImageButton(context);
        // A transparent color replaces the default button background, so only the image shows.
        button.setBackgroundColor(Color.TRANSPARENT);
        button.setImageDrawable(drawable);
        button.setScaleType(ImageView.ScaleType.CENTER);
        button.setPadding(dp(14), 0, dp(14), 0);
        button.setOnClickListener(this);
        return button;
    }

    private View createSearchView(Context context, String hint) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        layout.setBackgroundResource(R.drawable.basic_widget_search_bg);
        layout.setPadding(dp(12), 0, dp(8), 0);

        etSearchHint = new EditText(context);
        etSearchHint.setBackgroundColor(Color.TRANSPARENT);
        etSearchHint.setPadding(0, 0, 0, 0);
        etSearchHint.setSingleLine(true);
        etSearchHint.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        etSearchHint.setTextColor(getResources().getColor(R.color.basic_widget_text));
        etSearchHint.setHintTextColor(getResources().getColor(R.color.basic_widget_text_light));
        etSearchHint.setHint(hint != null ? hint : context.getString(R.string.basic_widget_search_hint));
        etSearchHint.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        etSearchHint.setCursorVisible(false);
        // Click, focus, text and editor-action events of the field go to these helper listeners,
        // each given this bar, not to onClick.
        etSearchHint.setOnClickListener(new TopBarViewClickListener(this));
        etSearchHint.setOnFocusChangeListener(new TopBarViewFocusListener(this));
        etSearchHint.addTextChangedListener(new TopBarViewTextWatcher(this));
        etSearchHint.setOnEditorActionListener(new TopBarViewEditorActionListener(this));
        // Zero width with weight 1 gives the field all the width left over by the 24 dp icon.
        layout.addView(etSearchHint, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1));

        ivVoice = new ImageView(context);
        ivVoice.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        ivVoice.setOnClickListener(this);
        // Type 0 starts with the voice icon visible; any other value starts with the delete icon
        // hidden.
        if (centerSearchRightType == 0) {
            ivVoice.setImageResource(R.drawable.comm_titlebar_voice);
        } else {
            ivVoice.setImageResource(R.drawable.comm_titlebar_delete_normal);
            ivVoice.setVisibility(View.GONE);
        }
        layout.addView(ivVoice, new LinearLayout.LayoutParams(dp(24), dp(24)));
        return layout;
    }

    @Override
    public void onClick(View v) {
        // The icon counts as voice only in type 0 with an empty field. Otherwise it clears the
        // text and reports 8: in type 0 with "abc" typed, a tap empties the field and sends action
        // 8.
        if (v == ivVoice) {
            String text = etSearchHint.getText().toString();
            if (centerSearchRightType == 0 && TextUtils.isEmpty(text)) {
                notifyListener(v, ACTION_SEARCH_VOICE, null);
            } else {
                etSearchHint.setText("");
                notifyListener(v, ACTION_SEARCH_DELETE, null);
            }
            return;
        }
        if (v == tvLeft) {
            notifyListener(v, ACTION_LEFT_TEXT, null);
        } else if (v == btnLeft) {
            notifyListener(v, ACTION_LEFT_BUTTON, null);
        } else if (v == tvRight) {
            notifyListener(v, ACTION_RIGHT_TEXT, null);
        } else if (v == btnRight) {
            notifyListener(v, ACTION_RIGHT_BUTTON, null);
        } else if (v == tvCenter) {
            notifyListener(v, ACTION_CENTER_TEXT, null);
        }
    }

    /**
     * Clicks made while no listener is set are dropped.
     */
    private void notifyListener(View v, int action, String extra) {
        if (listener != null) {
            listener.onClicked(v, action, extra);
        }
    }

    public void setListener(OnTitleBarListener listener) {
        this.listener = listener;
    }

    public TextView getCenterTextView() {
        return tvCenter;
    }

    /**
     * Never null, because the right text view is built for every rightType.
     */
    public TextView getRightTextView() {
        return tvRight;
    }

    /**
     * Works for any centerType because tvCenter always exists, but the text stays hidden unless
     * centerType is 1.
     */
    public void setCenterText(String text) {
        tvCenter.setText(text);
    }

    /**
     * The view inflated from centerCustomView, or null without one.
     */
    public View getCenterCustomView() {
        return centerCustomView;
    }

    /**
     * Told of every click on the bar's parts. action tells which part; extra carries the search
     * text for action 6.
     */
    public interface OnTitleBarListener {
        void onClicked(View v, int action, String extra);
    }
}
