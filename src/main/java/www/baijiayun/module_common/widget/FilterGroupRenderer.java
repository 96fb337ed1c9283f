package www.baijiayun.module_common.widget;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import www.baijiayun.module_common.adapter.MultiAttributesAdapter;
import www.baijiayun.module_common.bean.BaseAttributes;

/**
 * The filter groups of a MultiGridView, one option chosen per group.
 */
public class FilterGroupRenderer extends MultiAttributesAdapter {

    public FilterGroupRenderer(Context context, List<? extends BaseAttributes> groups) {
        super(context);
        setAttributesList(groups);
    }

    /**
     * The ids of the chosen options, one per group that has one, in group order.
     */
    List<Integer> getSelectedIds() {
        List<Integer> ids = new ArrayList<>();
        for (List<BaseAttributes> group : getSelectedAttributes()) {
            if (!group.isEmpty()) {
                ids.add(group.get(0).getId());
            }
        }
        return ids;
    }
}
