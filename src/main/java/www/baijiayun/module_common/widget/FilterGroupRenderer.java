package www.baijiayun.module_common.widget;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import www.baijiayun.module_common.adapter.MultiAttributesAdapter;
import www.baijiayun.module_common.bean.BaseAttributes;

/**
 * The filter groups of a MultiGridView, at most one option chosen per group.
 */
public class FilterGroupRenderer extends MultiAttributesAdapter {

    public FilterGroupRenderer(Context context, List<? extends BaseAttributes> groups) {
        super(context);
        setAttributesList(groups);
    }

    /**
     * The id of each group's chosen option in group order, 0 (no filter) for a group with none.
     */
    List<Integer> getSelectedIds() {
        List<Integer> ids = new ArrayList<>();
        for (List<BaseAttributes> group : getSelectedAttributes()) {
            ids.add(selectedId(group));
        }
        return ids;
    }
}
