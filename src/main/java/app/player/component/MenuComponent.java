/*
 * Builds a right-hand vertical list afresh on each EVENT_SHOW_MENU. int_data 0 lists the fixed
 * rates, and any other value lists the definitions last received in a status event's list_data.
 * Clicking an item hides the menu and then sends its rate or definition event, with a bundle built
 * when the list was built. A single tap anywhere hides the menu. Definitions start empty, so a
 * definition list requested before any status carrying list_data has no items.
 */
package app.player.component;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baijiayun.constant.VideoDefinition;
import com.nj.baijiayun.player.bean.Rate;

import java.util.ArrayList;
import java.util.List;

/**
 * The list the controller asks for, at the right: the rates, or the definitions the video is
 * offered in. A choice is sent as the rate or definition event; a tap elsewhere closes the list.
 */
public class MenuComponent extends ComponentImpl {

    /**
     * Four fixed speeds; each item shows rateDescription and sends rate as float_data.
     */
    private static final Rate[] RATES = {new Rate("1.0X", 1f), new Rate("1.25X", 1.25f), new Rate("1.5X", 1.5f), new Rate("2.0X", 2f)};
    private List<VideoDefinition> definitions = new ArrayList<>();

    public MenuComponent(Context context) {
        super(context, ComponentManager.MENU_COMPONENT);
    }

    @Override
    protected View onCreateComponentView(Context context) {
        LinearLayout menu = new LinearLayout(context);
        menu.setOrientation(LinearLayout.VERTICAL);
        // ARGB with alpha 0xCC, about 80% opaque black.
        menu.setBackgroundColor(0xCC000000);
        menu.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.END));
        menu.setVisibility(View.GONE);
        return menu;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onPlayerEvent(int eventCode, Bundle bundle) {
        // Status events without list_data keep the previous list.
        if (eventCode == PLAYER_EVENT_STATUS && bundle.containsKey("list_data")) {
            definitions = (List<VideoDefinition>) bundle.getSerializable("list_data");
        }
    }

    @Override
    public void onReceiverEvent(int eventCode, Bundle bundle) {
        if (eventCode != EVENT_SHOW_MENU) {
            return;
        }
        LinearLayout menu = (LinearLayout) getView();
        // Earlier items are cleared so switching between lists doesn't stack them.
        menu.removeAllViews();
        // Any value other than 0 selects the definitions.
        if (bundle.getInt("int_data") == 0) {
            for (Rate rate : RATES) {
                Bundle choice = new Bundle();
                choice.putFloat("float_data", rate.rate);
                addChoice(menu, rate.rateDescription, EVENT_RATE, choice);
            }
        } else {
            for (VideoDefinition definition : definitions) {
                Bundle choice = new Bundle();
                choice.putSerializable("serializable_data", definition);
                addChoice(menu, definition.name(), EVENT_DEFINITION, choice);
            }
        }
        menu.setVisibility(View.VISIBLE);
    }

    private void addChoice(LinearLayout menu, String text, final int eventCode, final Bundle choice) {
        TextView item = new TextView(context);
        item.setText(text);
        item.setTextColor(0xFFFFFFFF);
        // Padding is in pixels, not dp.
        item.setPadding(40, 20, 40, 20);
        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hidden before the event goes out.
                getView().setVisibility(View.GONE);
                notifyReceiverEvent(eventCode, choice);
            }
        });
        menu.addView(item);
    }

    @Override
    public void onSingleTapUp(MotionEvent e) {
        // Hides on any single tap, even when already hidden.
        getView().setVisibility(View.GONE);
    }
}
