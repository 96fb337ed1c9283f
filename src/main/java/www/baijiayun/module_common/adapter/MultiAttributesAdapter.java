package www.baijiayun.module_common.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import www.baijiayun.module_common.R;
import www.baijiayun.module_common.bean.BaseAttributes;

/**
 * Filter groups in a grid: each group (a BaseAttributes) shows its name across the whole row and
 * its children as options below it. At most one option of each group is chosen at a time: none
 * until a tap chooses one.
 */
public class MultiAttributesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_TITLE = 0;
    private static final int TYPE_ATTRIBUTE = 1;

    private final Context mContext;
    private final List<BaseAttributes> mGroups = new ArrayList<>();
    /**
     * Per group, the position of the chosen option among its children; -1 when none.
     */
    private int[] mSelected = new int[0];

    public MultiAttributesAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Shows these groups with nothing chosen.
     */
    public void setAttributesList(List<? extends BaseAttributes> groups) {
        mGroups.clear();
        if (groups != null) {
            mGroups.addAll(groups);
        }
        mSelected = new int[mGroups.size()];
        resetSelection();
    }

    public void setAttributes(List<? extends BaseAttributes> groups) {
        setAttributesList(groups);
    }

    /**
     * Chooses the option at this position of the group.
     */
    public void selectPosition(int position, int group) {
        if (group < mSelected.length && position < getChildren(group).size()) {
            mSelected[group] = position;
            notifyDataSetChanged();
        }
    }

    /**
     * Puts attributes in as this group (its children become the options) and chooses its first
     * child, as a newly shown tab's classify does.
     */
    public void selectAttribute(BaseAttributes attributes, int group) {
        if (attributes == null || group >= mSelected.length) {
            return;
        }
        mGroups.set(group, attributes);
        mSelected[group] = getChildren(group).isEmpty() ? -1 : 0;
        notifyDataSetChanged();
    }

    public void setChecked(BaseAttributes attributes, int group) {
        selectAttribute(attributes, group);
    }

    /**
     * Nothing chosen in any group.
     */
    public void resetSelection() {
        Arrays.fill(mSelected, -1);
        notifyDataSetChanged();
    }

    public void clearSelection() {
        resetSelection();
    }

    public void clearChecked() {
        resetSelection();
    }

    /**
     * Per group, in group order, a list holding its chosen option (empty when it has none).
     */
    public List<List<BaseAttributes>> getSelectedAttributes() {
        List<List<BaseAttributes>> result = new ArrayList<>();
        for (int i = 0; i < mGroups.size(); i++) {
            List<BaseAttributes> selected = new ArrayList<>();
            if (mSelected[i] >= 0) {
                selected.add(getChildren(i).get(mSelected[i]));
            }
            result.add(selected);
        }
        return result;
    }

    /**
     * The id of the option a group of getSelectedAttributes holds, or 0 (no filter) when it holds
     * none.
     */
    public static int selectedId(List<BaseAttributes> selected) {
        return selected.isEmpty() ? 0 : selected.get(0).getId();
    }

    private List<? extends BaseAttributes> getChildren(int group) {
        List<? extends BaseAttributes> children = mGroups.get(group).getChild();
        return children == null ? new ArrayList<BaseAttributes>() : children;
    }

    /**
     * {group, child} of an adapter position; child is -1 for the group's title.
     */
    int[] locate(int position) {
        int start = 0;
        for (int group = 0; group < mGroups.size(); group++) {
            int size = getChildren(group).size() + 1;
            if (position < start + size) {
                return new int[]{group, position - start - 1};
            }
            start += size;
        }
        throw new IndexOutOfBoundsException("position " + position);
    }

    void onAttributeClick(int position) {
        int[] location = locate(position);
        if (location[1] >= 0) {
            selectPosition(location[1], location[0]);
        }
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (int group = 0; group < mGroups.size(); group++) {
            count += getChildren(group).size() + 1;
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        return locate(position)[1] < 0 ? TYPE_TITLE : TYPE_ATTRIBUTE;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            GridLayoutManager manager = (GridLayoutManager) recyclerView.getLayoutManager();
            manager.setSpanSizeLookup(new AttributeSpanSizeLookup(this, manager));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        if (viewType == TYPE_TITLE) {
            return new TextHolder(inflater.inflate(R.layout.common_item_attribute_title, parent, false));
        }
        TextHolder holder = new TextHolder(inflater.inflate(R.layout.common_item_attribute, parent, false));
        holder.itemView.setOnClickListener(new AttributeClickListener(this, holder));
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int[] location = locate(position);
        TextView textView = ((TextHolder) holder).textView;
        if (location[1] < 0) {
            textView.setText(mGroups.get(location[0]).getName());
        } else {
            textView.setText(getChildren(location[0]).get(location[1]).getName());
            textView.setSelected(mSelected[location[0]] == location[1]);
        }
    }

    static class TextHolder extends RecyclerView.ViewHolder {
        final TextView textView;

        TextHolder(View itemView) {
            super(itemView);
            textView = (TextView) itemView;
        }
    }
}
