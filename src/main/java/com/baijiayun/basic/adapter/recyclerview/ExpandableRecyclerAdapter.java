package com.baijiayun.basic.adapter.recyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps one flat list of ParentWrapper rows, with the child objects of each expanded parent placed
 * right after it. The row type is decided by instanceof ParentWrapper, so child objects must be
 * neither ParentWrapper nor null.
 */
public abstract class ExpandableRecyclerAdapter<C, P extends ExpandableRecyclerAdapter
    .ParentItem<C>, PVH extends
    ParentViewHolder, CVH extends RecyclerView.ViewHolder> extends
    RecyclerView.Adapter<RecyclerView.ViewHolder> {

  protected final LayoutInflater mInflater;
  private final static int TYPE_CHILD = 1;
  private final static int TYPE_PARENT = 2;
  protected List<Object> mItems;
  protected List<ParentWrapper> mParentItems;
  private OnClickListener childClickListener = new ExpandableChildClickListener(this);
  protected final Context mContext;
  private ParentViewHolder.ParentItemExpandCollapseListener listener = new ParentExpandListener(this);
  OnChildClickListener<C> onChildClickListener;

  public ExpandableRecyclerAdapter(Context context) {
    mContext = context;
    mInflater = LayoutInflater.from(mContext);
    mItems = new ArrayList<Object>();
    mParentItems = new ArrayList<>();
  }

  public abstract CVH createChildViewHolder();

  public abstract PVH createParentViewHolder();

  /**
   * Removes from the last child backwards so the earlier indices stay valid. A parent at 3 with 2
   * children removes 5, then 4, and notifies range (4, 2). The child list must still have the size
   * it had when expanded.
   */
  final void collapseParentItem(ExpandableRecyclerAdapter.ParentWrapper p, int position) {
    if (p.isExpanded()) {
      p.setExpanded(false);
      List<C> childObjectList = p.getParentItem().getChildList();
      if (childObjectList != null) {
        int childListSize = childObjectList.size();
        for (int i = childListSize - 1; i >= 0; i--) {
          mItems.remove(position + i + 1);
        }
        notifyItemRangeRemoved(position + 1, childListSize);
      }
    }

  }

  /**
   * 展开子项
   *
   */
  final void expandParentItem(ExpandableRecyclerAdapter.ParentWrapper p, int position) {

    // Children are inserted in order right after the parent: a parent at 3 with 2 children fills
    // rows 4 and 5.
    if (!p.isExpanded()) {
      p.setExpanded(true);
      List<C> childObjectList = p.getParentItem().getChildList();
      if (childObjectList != null) {
        int childListSize = childObjectList.size();
        for (int i = 0; i < childListSize; i++) {
          mItems.add(position + i + 1, childObjectList.get(i));
        }
        notifyItemRangeInserted(position + 1, childListSize);
      }
    }
  }

  /**
   * Replaces all content with new wrappers, so every parent starts collapsed and no children are
   * shown.
   */
  public void addItems(List<P> list) {
    mParentItems.clear();
    mItems.clear();
    for (P parent : list) {
      ParentWrapper wrapper = new ParentWrapper(parent);
      mParentItems.add(wrapper);
    }
    mItems.addAll(mParentItems);
    notifyDataSetChanged();
  }

  /*
   * item数量
   */
  @Override
  public int getItemCount() {
    return mItems.size();
  }

  @Override
  public int getItemViewType(int position) {
    Object listItem = getListItem(position);
    if (listItem instanceof ParentWrapper) {
      return TYPE_PARENT;
    } else if (listItem == null) {
      throw new IllegalStateException("Null object added");
    } else {
      return TYPE_CHILD;
    }
  }

  public Object getListItem(int position) {
    return mItems.get(position);
  }


  /**
   * The holder's expanded flag is copied from the wrapper on every bind, so a recycled holder
   * toggles in the right direction.
   */
  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    int viewType = getItemViewType(position);
    if (viewType == TYPE_PARENT) {
      ParentViewHolder viewHolder = (ParentViewHolder) holder;
      ParentWrapper pw = (ParentWrapper) getListItem(position);
      P p = (P) pw.getParentItem();
      viewHolder.setExpanded(pw.isExpanded);
      onBindParentViewHolder(p, (PVH) viewHolder, pw.isExpanded);
    } else if (viewType == TYPE_CHILD) {
      onBindChildViewHolder((C) getListItem(position), (CVH) holder);
    }
  }

  public abstract void onBindChildViewHolder(C childItem, CVH holder);

  public abstract void onBindParentViewHolder(P parent, PVH holder, boolean isExpanded);

  /**
   * Child rows get the shared click listener and their holder as tag, which that listener reads
   * back. Parent rows get the expand and collapse listener. The parent ViewGroup is not passed to
   * the create methods.
   */
  @SuppressWarnings("unchecked")
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    if (viewType == TYPE_CHILD) {
      CVH holder = createChildViewHolder();
      holder.itemView.setOnClickListener(childClickListener);
      holder.itemView.setTag(holder);
      return holder;
    } else if (viewType == TYPE_PARENT) {
      PVH holder = createParentViewHolder();
      holder.setParentItemExpandCollapseListener(listener);
      return holder;

    } else {
      throw new IllegalStateException("Null View Type");
    }
  }

  public void setOnChildClickListener(OnChildClickListener<C> onChildClickListener) {
    this.onChildClickListener = onChildClickListener;
  }


  public static class ParentWrapper {

    public ParentWrapper(ParentItem mParentItem) {
      this.mParentItem = mParentItem;
      isExpanded = false;
    }

    private boolean isExpanded;
    private ParentItem mParentItem;

    public ParentItem getParentItem() {
      return mParentItem;
    }

    public boolean isExpanded() {
      return isExpanded;
    }

    public void setExpanded(boolean isExpanded) {
      this.isExpanded = isExpanded;
    }

    public void setParentItem(ParentItem parentItem) {
      mParentItem = parentItem;
    }

  }

  protected static abstract class OnClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
      RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) v.getTag();
      if (holder != null) {
        int pos = holder.getAdapterPosition();
        if (pos >= 0) {
          onClick(pos, v);
        }

      }
    }

    public abstract void onClick(int position, View view);
  }

  /**
   * parentPosition is the row's position in the flat list, counting parents and expanded children.
   * The second argument is the child object.
   */
  public interface OnChildClickListener<C> {

    void onChildClick(int parentPosition, C parentItem);
  }

  /**
   * ParentItem 接口用于列表封装数据
   */
  public interface ParentItem<C> {
    /**
     * 获取子项列表
     */
    List<C> getChildList();
  }
}
