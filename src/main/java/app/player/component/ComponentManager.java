/*
 * Holds the player's components by string key and sends gesture and custom events to them. The
 * components sit in an insertion-ordered map, so each dispatch visits them in the order
 * initComponents added them. dispatchEvent narrows the set with a ComponentFilter, while the four
 * touch dispatchers reach every component. Adding a component notifies the registered change
 * listeners. initComponents and clear both empty the map and the listener list.
 */
package app.player.component;

import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;

import com.baijiayun.BJYPlayerSDK;

import app.player.base.Component;
import app.player.base.ComponentChangeListener;
import app.player.base.ComponentFilter;
import app.player.base.ComponentVisitor;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 播放器组件管理器
 */

public class ComponentManager {

    /**
     * Keyed by the constants at the end of the class. The LinkedHashMap keeps insertion order, and
     * the synchronizedMap wrapper serializes single calls such as put and clear.
     */
    private Map<String, Component> components;
    /**
     * The copy-on-write list means a loop over the listeners works on a snapshot, so it is not
     * disturbed if the list changes during the loop.
     */
    private List<ComponentChangeListener> listeners;
    private Context context;

    public ComponentManager(Context context) {
        this.context = context;
        this.components = Collections.synchronizedMap(new LinkedHashMap<String, Component>());
        this.listeners = new CopyOnWriteArrayList<>();

        initComponents();
    }

    /**
     * Putting an existing name replaces the old component but keeps its original position in the
     * order. Listeners are still told about the new component.
     */
    public void addComponent(String name, ComponentImpl component) {
        components.put(name, component);
        for (ComponentChangeListener listener : listeners) {
            listener.onComponentAdded(component);
        }
    }

    public void clear(){
        components.clear();
        listeners.clear();
    }

    public void forEach(ComponentVisitor f) {
        for (Component comp : components.values()) {
            f.visit(comp);
        }
    }

    public void forEachFiltered(ComponentFilter filter, ComponentVisitor f) {
        for (Component comp : components.values()) {
            // A null filter accepts every component, which makes this call the same as forEach.
            if (filter == null || filter.accept(comp)) {
                f.visit(comp);
            }
        }
    }

    /** A component's event, to the components the filter accepts. */
    public void dispatchEvent(ComponentFilter filter, final int eventCode, final Bundle bundle) {
        // The eventCode and bundle are handed unchanged to each accepted component, in map order.
        forEachFiltered(filter, new ComponentVisitor() {
            @Override
            public void visit(Component component) {
                component.onReceiverEvent(eventCode, bundle);
            }
        });
    }

    public void dispatchDown(final MotionEvent e) {
        forEach(new ComponentVisitor() {
            @Override
            public void visit(Component component) {
                component.onDown(e);
            }
        });
    }

    public void dispatchSingleTapUp(final MotionEvent e) {
        forEach(new ComponentVisitor() {
            @Override
            public void visit(Component component) {
                component.onSingleTapUp(e);
            }
        });
    }

    public void dispatchDoubleTap(final MotionEvent e) {
        forEach(new ComponentVisitor() {
            @Override
            public void visit(Component component) {
                component.onDoubleTap(e);
            }
        });
    }

    public void dispatchScroll(final MotionEvent e1, final MotionEvent e2, final float distanceX, final float distanceY) {
        forEach(new ComponentVisitor() {
            @Override
            public void visit(Component component) {
                component.onScroll(e1, e2, distanceX, distanceY);
            }
        });
    }

    public void initComponents() {
        // Listeners are cleared before the adds, so none of these components is announced to a
        // change listener. Any listener registered earlier is also dropped.
        components.clear();
        listeners.clear();

        // The order of these calls is the order in which every dispatch reaches the components,
        // from loading first to menu and then video info last.
        addComponent(ComponentManager.LOADING_COMPONENT, new LoadingComponent(context));
        addComponent(ComponentManager.GESTURE_COMPONENT, new GestureComponent(context));
        addComponent(ComponentManager.CONTROLLER_COMPONENT, new ControllerComponent(context));
        addComponent(ComponentManager.ERROR_COMPONENT, new ErrorComponent(context));
        addComponent(ComponentManager.MENU_COMPONENT, new MenuComponent(context));
        //仅在开发者模式显示的组件
        if (BJYPlayerSDK.IS_DEVELOP_MODE) {
            addComponent(ComponentManager.VIDEOINFO_COMPONENT, new VideoInfoComponent(context));
        }
    }

    /**
     * Keys for the components map. Adding under a key that is already present replaces that entry.
     */
    public final static String LOADING_COMPONENT = "loading_component";
    public final static String GESTURE_COMPONENT = "gesture_component";
    public final static String CONTROLLER_COMPONENT = "controller_component";
    public final static String ERROR_COMPONENT = "error_component";
    public final static String MENU_COMPONENT = "menu_component";
    public final static String VIDEOINFO_COMPONENT = "video_info_component";

}
