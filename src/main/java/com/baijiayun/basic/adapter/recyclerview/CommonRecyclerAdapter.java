package com.baijiayun.basic.adapter.recyclerview;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.nj.baijiayun.logger.log.Logger;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Base adapter holding the item list. Clicks find their row from the item view's tag at the moment
 * of the click.
 */
public abstract class CommonRecyclerAdapter<T, V extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<V> {

  public List<T> mItems = new ArrayList<>();
  public final Context mContext;
  public OnItemClickListener<T> onItemClickListener;
  protected android.view.View.OnClickListener onClickListener;
  protected View.OnLongClickListener onLongClickListener;
  protected LayoutInflater mInflater;

  public CommonRecyclerAdapter(Context context) {
    mInflater = LayoutInflater.from(context);
    mContext = context;
  }

  public void addAll(List<T> list) {
    addAll(list, false);
  }

  /**
   * With isRelease the current items are dropped first and the whole list is refreshed. Otherwise
   * the new items get a range insert at the old size, e.g. 5 items plus 3 notifies inserted (5,
   * 3). A null or empty list adds nothing.
   */
  public void addAll(List<T> list, boolean isRelease) {
    if (isRelease) {
      mItems.clear();
    }
    if (list != null && list.size() > 0) {
      int oldSize = mItems.size();
      mItems.addAll(list);
      if (!isRelease) {
        notifyItemRangeInserted(oldSize, list.size());
      } else {
        notifyDataSetChanged();
      }
    } else if (isRelease) {
      notifyDataSetChanged();
    }
  }

  final void addItem(T item) {
    if (item != null) {
      mItems.add(item);
      notifyItemInserted(mItems.size() - 1);
    }
  }

  protected final void clear() {
    mItems.clear();
    notifyDataSetChanged();

  }

  /**
   * Builds a dynamic proxy of the given listener interface that sends every call to the handler
   * below.
   */
  protected <I> I createProxyInstance(Class<I> clazz, ItemEventListener<T> listener) {
    return (I) Proxy.newProxyInstance(clazz.getClassLoader(), new Class<?>[]{clazz}, getListenerHandler
        (listener));
  }

  /**
   * Returns null for positions out of range instead of throwing.
   */
  public T getItem(final int position) {
    if (position < 0 || position >= mItems.size()) {
      return null;
    }
    return mItems.get(position);
  }

  @Override
  public int getItemCount() {
    return mItems.size();
  }

  public final List<T> getItems() {
    return mItems;
  }

  @NonNull
  protected InvocationHandler getListenerHandler(ItemEventListener<T> listener) {
    return new ListenerInvocationHandler(listener);
  }

  protected abstract void onBindViewHolder(V viewHolder, T item, int position);

  @Override
  public void onBindViewHolder(V holder, int position) {
    onBindViewHolder(holder, getItem(position), position);
  }

  protected abstract V onCreateDefaultViewHolder(ViewGroup viewGroup, int viewType);


  /**
   * The holder is stored as the item view's tag so the click handlers can read its current adapter
   * position. Listeners set after a holder is created are not attached to that holder.
   */
  @Override
  public V onCreateViewHolder(ViewGroup viewGroup, int viewType) {

    V v = onCreateDefaultViewHolder(viewGroup, viewType);
    if (v != null) {
      v.itemView.setTag(v);
      if (onClickListener != null) {
        v.itemView.setOnClickListener(onClickListener);
      }
      if (onLongClickListener != null) {
        v.itemView.setOnLongClickListener(onLongClickListener);
      }

    }
    return v;
  }

  /**
   * Removes the first element equal to item and notifies its old index.
   */
  public final void removeItem(T item) {
    if (mItems.contains(item)) {
      int index = mItems.indexOf(item);
      mItems.remove(item);
      notifyItemRemoved(index);
    }
  }

  /**
   * Positions at or beyond the item count are ignored.
   */
  public final void removeItem(int position) {
    if (getItemCount() > position) {
      mItems.remove(position);
      notifyItemRemoved(position);
    }
  }

  public void setOnItemClickListener(OnItemClickListener<T> listener) {
    onClickListener = createProxyInstance(View.OnClickListener.class, listener);
  }

  public void setOnItemLongClickListener(OnItemLongClickListener<T> listener) {
    onLongClickListener = createProxyInstance(View.OnLongClickListener.class, listener);

  }


  public static class ViewHolder extends RecyclerView.ViewHolder {
    /**
     * Hands this holder to the click listener, which reads its adapter position on each click.
     * Each holder needs its own listener instance.
     */
    public ViewHolder(View itemView, ViewHolder.HolderClickListener itemEventListener) {
      super(itemView);
      itemEventListener.setHolder(this);
    }

    public static abstract class HolderClickListener implements View.OnClickListener {

      private ViewHolder holder;

      private void setHolder(ViewHolder holder) {
        this.holder = holder;
      }

      /**
       * Negative positions, such as NO_POSITION while a row is being removed, are skipped.
       */
      @Override
      public void onClick(View v) {
        int pos = holder.getAdapterPosition();
        if (pos >= 0) {
          onClick(pos, v);
        }
      }

      public abstract void onClick(int pos, View view);
    }
  }

  private interface ItemEventListener<T> {
    void onEvent(int position, View view, T item, Object... params);
  }


  public static abstract class OnClickListener implements android.view.View.OnClickListener {

    protected OnClickListener() {
    }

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

  public static abstract class OnItemLongClickListener<T> extends OnItemClickListener<T> {

  }

  private class ListenerInvocationHandler implements InvocationHandler {

    private final ItemEventListener<T> listener;

    ListenerInvocationHandler(ItemEventListener<T> listener) {
      this.listener = listener;
    }

    /**
     * args[0] is the clicked view for both onClick and onLongClick. Arguments after it are passed
     * on as params, which is empty for these one-argument methods. Methods returning boolean get
     * true when the event is delivered, so a long click counts as handled, and false otherwise.
     */
    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws
        Throwable {


      if (args[0] instanceof android.view.View) {
        android.view.View view = (android.view.View) args[0];
        RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) view.getTag();
        if (holder != null) {
          int position = holder.getAdapterPosition();
          if (position >= 0) {
            listener.onEvent(position, (android.view.View) args[0], getItem(position),
                Arrays.copyOfRange(args, 1, args.length));
            Logger.log(method.getReturnType().getCanonicalName());
            if (method.getReturnType() == boolean.class || method.getReturnType() == Boolean.class) {
              return true;
            }

          }
        }
      }
      if (method.getReturnType() == boolean.class) {
        return false;
      }
      return null;
    }

  }

  /**
   * Adapts the event with extra params to the three-argument form and drops the params.
   */
  public abstract static class OnItemClickListener<T> implements ItemEventListener<T> {

    public abstract void onEvent(int position, View view, T item);

    @Override
    public void onEvent(int position, View view, T item, Object... params) {
      onEvent(position, view, item);
    }
  }
}
