package com.baijiayun.basic.adapter.recyclerview;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class ParentViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

  /**
   * Default constructor.
   * 默认Constructor
   *
   * @param itemView The {@link View} being hosted in this ViewHolder
   */
  public ParentViewHolder(View itemView) {
    super(itemView);

  }

  public interface ParentItemExpandCollapseListener {

    void onParentItemExpanded(int position);

    void onParentItemCollapsed(int position);

  }

  public abstract void onExpansionToggled(boolean expanded);

  /**
   * Toggles according to the holder's own flag, which the adapter sets on every bind.
   */
  @Override
  public void onClick(View view) {
    if (mExpanded) {
      collapseView();
    } else {
      expandView();
    }
  }

  /**
   * onExpansionToggled runs before the flag changes and before the listener is told, and it
   * receives the new state as its argument.
   */
  private void collapseView() {
    onExpansionToggled(false);
    setExpanded(false);

    if (expandCollapseListener != null) {
      expandCollapseListener.onParentItemCollapsed(getAdapterPosition());
    }

  }

  public void setExpanded(boolean expanded) {
    mExpanded = expanded;
  }

  private boolean mExpanded = false;
  private ParentItemExpandCollapseListener expandCollapseListener;

  private void expandView() {
    onExpansionToggled(true);
    setExpanded(true);

    if (expandCollapseListener != null) {
      expandCollapseListener.onParentItemExpanded(getAdapterPosition());
    }
  }

  public void setParentItemExpandCollapseListener(ParentItemExpandCollapseListener
                                                      listener) {
    expandCollapseListener = listener;
  }
}
