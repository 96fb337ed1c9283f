/*
 * Resolves the binding object for an inflated view by checking both the requested layout id and
 * the tag on the view's root. A binding comes back only when the two agree. A known id with a
 * mismatched tag throws, and an unknown id yields null. getLayoutId maps a tag back to its layout
 * id, and convertBrIdToString maps a binding id to its variable name.
 */
package android.databinding;

import android.view.View;

import com.baijiayun.live.ui.R;
import com.baijiayun.live.ui.databinding.BjyPadItemHandsupBindingImpl;
import com.baijiayun.live.ui.databinding.BjyPadLayoutItemOnlineUserBindingImpl;
import com.baijiayun.live.ui.databinding.FragmentHandsupListBindingImpl;

/** Maps the app's binding layouts (by id or root tag) to their binding classes. */
class DataBinderMapper {
    static final int TARGET_MIN_SDK = 16;

    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        Object tag = view.getTag();
        if (layoutId == R.layout.bjy_pad_item_handsup && "layout/bjy_pad_item_handsup_0".equals(tag)) {
            return new BjyPadItemHandsupBindingImpl(bindingComponent, view);
        }
        if (layoutId == R.layout.bjy_pad_layout_item_online_user && "layout/bjy_pad_layout_item_online_user_0".equals(tag)) {
            return new BjyPadLayoutItemOnlineUserBindingImpl(bindingComponent, view);
        }
        if (layoutId == R.layout.fragment_handsup_list && "layout/fragment_handsup_list_0".equals(tag)) {
            return new FragmentHandsupListBindingImpl(bindingComponent, view);
        }
        // Reached only when the id is one of the three layouts but the tag matched none of them
        // (for example a null tag), so the view can't be bound as that layout.
        if (layoutId == R.layout.bjy_pad_item_handsup || layoutId == R.layout.bjy_pad_layout_item_online_user
                || layoutId == R.layout.fragment_handsup_list) {
            throw new IllegalArgumentException("The tag for this layout is invalid. Received: " + tag);
        }
        // Any other layout id yields null.
        return null;
    }

    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    int getLayoutId(String tag) {
        if ("layout/bjy_pad_item_handsup_0".equals(tag)) {
            return R.layout.bjy_pad_item_handsup;
        }
        if ("layout/bjy_pad_layout_item_online_user_0".equals(tag)) {
            return R.layout.bjy_pad_layout_item_online_user;
        }
        if ("layout/fragment_handsup_list_0".equals(tag)) {
            return R.layout.fragment_handsup_list;
        }
        // Unknown tags, including null (equals on a literal is null-safe), give 0.
        return 0;
    }

    String convertBrIdToString(int id) {
        String[] names = {"_all", "handsupViewModel", "user", "viewmodel"};
        // For example, id 1 gives "handsupViewModel", while 4 or -1 gives null.
        return id >= 0 && id < names.length ? names[id] : null;
    }
}
