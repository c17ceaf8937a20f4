/*
 * Keeps one list of items and exposes it through two inner wrappers: AbsViewAdapter for ListView
 * or GridView, and RecyclerAdapter for RecyclerView. Both wrappers call the same subclass hooks
 * (getLayoutId, createViewHolder, bindItemData2ViewHolder), and every data change calls
 * notifyDataSetChanged, which refreshes both. Only the RecyclerView wrapper adds header and footer
 * views in front of and after the data rows. Click and long-click events go to this class, which
 * reads the data position from a view tag written at bind time and passes it to the registered
 * listener.
 */
package com.cyvirel.quick.ui.adapter;

import android.content.Context;
import android.support.v4.util.SparseArrayCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import com.cyvirel.quick.base_library.utils.java.CheckUtils;
import com.cyvirel.quick.ui.R;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseAdapter<D> implements Adapter<D, ViewHolder>,
                                                View.OnClickListener,
                                                View.OnLongClickListener {

  protected String mTag = this.getClass().getSimpleName();
  protected Context mContext;

  /**
   * Replaced, not copied, by the constructor and setDataSource, so a list passed in is shared with
   * the caller.
   */
  private List<D> mDataSource = new ArrayList<>();//数据源

  /**
   * Keys are view types starting at ITEM_TYPE_HEADER and kept in ascending order, so index order
   * is display order.
   */
  private SparseArrayCompat<View> mHeaderViews = new SparseArrayCompat<>();
  /**
   * Same scheme as the headers, with keys starting at ITEM_TYPE_FOOTER.
   */
  private SparseArrayCompat<View> mFootViews = new SparseArrayCompat<>();

  private OnItemClickListener mOnItemClickListener;
  private OnItemLongClickListener mOnItemLongClickListener;

  private AbsViewAdapter mAbsAdapter = new AbsViewAdapter();
  private RecyclerView.Adapter<ViewHolder> mRecyclerAdapter =
      new RecyclerAdapter();

  public interface WrapperAdapter {
    BaseAdapter getBaseAdapter();
  }

  public BaseAdapter(Context context) {
    this(context, null);
  }

  public BaseAdapter(Context context, List<D> list) {
    this.mContext = context;
    if (list != null) {
      this.mDataSource = list;
    }
  }

  /**
   * The position_key tag is written only while binding with a listener set, so a view never bound
   * that way has a null tag and the click is ignored.
   */
  @Override public void onClick(View v) {
    if (mOnItemClickListener != null && v.getTag(R.id.position_key) != null) {
      int position = (int) v.getTag(R.id.position_key);
      mOnItemClickListener.onItemClick(v, position);
    }
  }

  @Override public boolean onLongClick(View v) {
    if (mOnItemLongClickListener != null && v.getTag(R.id.position_key) != null) {
      int position = (int) v.getTag(R.id.position_key);
      return mOnItemLongClickListener.onItemLongClick(v, position);
    }
    return false;
  }

  public void setOnItemClickListener(OnItemClickListener listener) {
    this.mOnItemClickListener = listener;
  }

  public void setOnItemLongClickListener(OnItemLongClickListener listener) {
    this.mOnItemLongClickListener = listener;
  }

  public interface OnItemClickListener {
    void onItemClick(View view, int position);
  }

  public interface OnItemLongClickListener {
    boolean onItemLongClick(View view, int position);
  }

  //===========================有了头布局和尾部局的需要重新设置

  public boolean isHeaderViewPos(int position) {
    // Positions here count across the whole RecyclerView list: with 2 headers, positions 0 and 1
    // are headers.
    return position < getHeadersCount();
  }

  public boolean isFooterViewPos(int position) {
    // With 2 headers and 5 items, positions 7 and above are footers.
    return position >= getHeadersCount() + getCount();
  }

  public void addHeaderView(View view) {
    // Keys start at ITEM_TYPE_HEADER and each new key is one past the last key, and they double as
    // RecyclerView view types; a new key never matches a live header.
    mHeaderViews.put(mHeaderViews.size() == 0 ? ItemType.ITEM_TYPE_HEADER
        : mHeaderViews.keyAt(mHeaderViews.size() - 1) + 1, view);
    // Refreshes both wrappers, though only RecyclerAdapter shows headers.
    notifyDataSetChanged();
  }

  /**
   * The argument is an index into the headers, not a view type; out-of-range indexes return null.
   */
  public View getHeaderView(int position) {
    return position > -1 && position < mHeaderViews.size()
        ? mHeaderViews.get(mHeaderViews.keyAt(position)) : null;
  }

  /**
   * Removes the first entry holding this view, matched with indexOfValue; an absent view leaves
   * the adapter unchanged and sends no refresh.
   */
  public void removeHeaderView(View headView) {
    if (headView != null) {
      int position = mHeaderViews.indexOfValue(headView);
      if (position > -1) {
        mHeaderViews.removeAt(position);
        notifyDataSetChanged();
      }
    }
  }

  /**
   * Removing by index leaves the other keys as they are, so the next addHeaderView still takes the
   * last key plus one.
   */
  public void removeHeaderView(int position) {
    if (position > -1 && position < mHeaderViews.size()) {
      mHeaderViews.removeAt(position);
      notifyDataSetChanged();
    }
  }

  /**
   * Footer keys follow the same rule as header keys, counting up from ITEM_TYPE_FOOTER.
   */
  public void addFootView(View view) {
    mFootViews.put(mFootViews.size() == 0 ? ItemType.ITEM_TYPE_FOOTER
        : mFootViews.keyAt(mFootViews.size() - 1) + 1, view);
    notifyDataSetChanged();
  }

  public View getFootView(int position) {
    return position > -1 && position < mFootViews.size()
        ? mFootViews.get(mFootViews.keyAt(position)) : null;
  }

  public void removeFootView(View footView) {
    if (footView != null) {
      int position = mFootViews.indexOfValue(footView);
      if (position > -1) {
        mFootViews.removeAt(position);
        notifyDataSetChanged();
      }
    }
  }

  public void removeFootView(int position) {
    if (position > -1 && position < mFootViews.size()) {
      mFootViews.removeAt(position);
      notifyDataSetChanged();
    }
  }

  public int getHeadersCount() {
    return mHeaderViews.size();
  }

  public int getFootersCount() {
    return mFootViews.size();
  }

  //==================================

  public void setDataSource(List<D> list) {
    // A null list becomes a new empty list, so getCount and getItem never see a null source.
    if (list != null)
      this.mDataSource = list;
    else
      this.mDataSource = new ArrayList<>();

    notifyDataSetChanged();
  }

  public List<D> getDataSource() {
    return this.mDataSource;
  }

  /**
   * Both the check and the removal use equals, and remove drops only the first equal element.
   */
  public boolean deleteItem(D data) {
    if (data != null && mDataSource.contains(data)) {
      mDataSource.remove(data);
      notifyDataSetChanged();
      return true;
    }
    return false;
  }

  /**
   * Nulls and items already present by equals are refused, and nothing is refreshed then.
   */
  public boolean addItem(D data) {
    if (data != null && !mDataSource.contains(data)) {
      mDataSource.add(data);
      notifyDataSetChanged();
      return true;
    }
    return false;
  }

  /**
   * The index may equal the size, which appends at the end; anything outside 0..size, or a list
   * CheckUtils reports as empty, returns false.
   */
  public boolean addAll(int position, List<D> list) {
    if (position >= 0 && position <= mDataSource.size()
        && !CheckUtils.checkCollectionIsEmpty(list)) {
      mDataSource.addAll(position, list);
      notifyDataSetChanged();
      return true;
    }
    return false;
  }

  public boolean addAll(List<D> list) {
    if (!CheckUtils.checkCollectionIsEmpty(list)) {
      mDataSource.addAll(list);
      notifyDataSetChanged();
      return true;
    }
    return false;
  }

  /**
   * Calling both wrappers means whichever view the adapter is attached to refreshes without the
   * caller knowing which one is in use.
   */
  public void notifyDataSetChanged() {
    mAbsAdapter.notifyDataSetChanged();
    mRecyclerAdapter.notifyDataSetChanged();
  }

  @Override public BaseAdapter<D>.AbsViewAdapter getAbsAdapter() {
    return mAbsAdapter;
  }

  @Override public RecyclerView.Adapter<ViewHolder> getRecyclerAdapter() {
    return mRecyclerAdapter;
  }

  /**
   * The id is the position itself, so ids change when items move.
   */
  @Override public long getItemId(int position) {
    return position;
  }

  @Override public D getItem(int position) {
    return mDataSource.get(position);
  }

  @Override public int getCount() {
    return mDataSource.size();
  }

  /**
   * Defaults to one type, 0, which matches the default getItemViewType; subclasses that return
   * other types must change both.
   */
  @Override public int getViewTypeCount() {
    return 1;
  }

  @Override public int getItemViewType(int position) {
    return 0;
  }

  //=====================AbsListView ListView GridView....

  class AbsViewAdapter extends android.widget.BaseAdapter
      implements WrapperAdapter, Filterable {

    /**
     * Null until setFilter is called, so getFilter returns null before then.
     */
    Filter mFilter;
    /**
     * Shared field reused on every getView call; it holds only the holder of the row currently
     * being bound.
     */
    ViewHolder mViewHolder;

    /**
     * Inflates with the parent for layout params but without attaching, since the list view adds
     * the returned row itself.
     */
    @Override public View getView(int position, View convertView, ViewGroup parent) {
      if (convertView == null) {
        int itemType = getItemViewType(position);
        int layoutId = getLayoutId(itemType);
        convertView = LayoutInflater.from(mContext).inflate(layoutId, parent, false);
        mViewHolder = createViewHolder(convertView, itemType);
        convertView.setTag(mViewHolder);

        // Listeners are attached only when a row is inflated, so a listener registered later
        // reaches only rows inflated after that.
        if (mOnItemClickListener != null) {
          convertView.setOnClickListener(BaseAdapter.this);
        }
        if (mOnItemLongClickListener != null) {
          convertView.setOnLongClickListener(BaseAdapter.this);
        }
      } else {
        // A recycled row carries its holder in the plain tag, which is separate from the
        // position_key tag.
        mViewHolder = (ViewHolder) convertView.getTag();
      }
      mViewHolder.setItemPosition(position);
      // The position is refreshed on every bind because a recycled row may now show a different
      // item.
      if (mOnItemClickListener != null || mOnItemLongClickListener != null) {
        convertView.setTag(R.id.position_key, position);
      }
      bindItemData2ViewHolder(mViewHolder, BaseAdapter.this.getItem(position));
      return convertView;
    }

    @Override public int getCount() {
      return BaseAdapter.this.getCount();
    }

    @Override public Object getItem(int position) {
      return BaseAdapter.this.getItem(position);
    }

    @Override public long getItemId(int position) {
      return BaseAdapter.this.getItemId(position);
    }

    @Override public int getViewTypeCount() {
      return BaseAdapter.this.getViewTypeCount();
    }

    @Override public int getItemViewType(int position) {
      return BaseAdapter.this.getItemViewType(position);
    }

    @Override public BaseAdapter getBaseAdapter() {
      return BaseAdapter.this;
    }

    @Override public Filter getFilter() {
      return mFilter;
    }

    public void setFilter(Filter filter) {
      mFilter = filter;
    }
  }

  /**
   * 为AbsListView使用的适配器设置过滤器
   * @see BaseAdapter#getAbsAdapter
   */
  public void setAbsAdapterFilter(Filter filter) {
    // Only the list-view wrapper is filterable; the RecyclerView wrapper has no filter.
    mAbsAdapter.setFilter(filter);
  }

  //=====================RecyclerView

  class RecyclerAdapter extends RecyclerView.Adapter<ViewHolder> implements WrapperAdapter {

    /**
     * Header and footer types are recognised by looking up the view type as a key; any other type
     * is treated as a data row and inflated from getLayoutId.
     */
    @Override public ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
      ViewHolder holder;
      // The stored header View itself becomes the holder's view, with full width and wrapped
      // height.
      if (mHeaderViews.get(viewType) != null) {
        holder = new ViewHolder(mHeaderViews.get(viewType), viewType);
        final RecyclerView.LayoutParams lp =
            new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT);
        holder.getView().setLayoutParams(lp);
      } else if (mFootViews.get(viewType) != null) {
        holder = new ViewHolder(mFootViews.get(viewType), viewType);
        final RecyclerView.LayoutParams lp =
            new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT);
        holder.getView().setLayoutParams(lp);
      } else {
        // Data rows get click wiring here once, at creation; header and footer rows never get it.
        int layoutId = getLayoutId(viewType);
        View view = LayoutInflater.from(mContext).inflate(layoutId, parent, false);
        holder = BaseAdapter.this.createViewHolder(view, viewType);
        if (mOnItemClickListener != null) {
          View v = holder.getView();
          v.setOnClickListener(BaseAdapter.this);
        }
        if (mOnItemLongClickListener != null) {
          View v = holder.getView();
          v.setOnLongClickListener(BaseAdapter.this);
        }
      }
      return holder;
    }

    /**
     * Header and footer rows are fixed views, so binding skips them.
     */
    @Override public void onBindViewHolder(ViewHolder holder, int position) {
      if (isHeaderViewPos(position) || isFooterViewPos(position)) {
        return;
      }
      // Subtracts the headers so data indexes start at 0: with 2 headers, position 2 binds item 0.
      int itemPos = position - getHeadersCount();
      holder.setItemPosition(itemPos);
      if (mOnItemClickListener != null || mOnItemLongClickListener != null) {
        holder.getView().setTag(R.id.position_key, itemPos);
      }

      bindItemData2ViewHolder(holder, getItem(itemPos));
    }

    @Override public long getItemId(int position) {
      return BaseAdapter.this.getItemId(position);
    }

    /**
     * With 2 headers, 5 items and 1 footer: position 0 gives the first header key, position 7
     * gives footer index 7 - 2 - 5 = 0, and position 3 asks the subclass for item 1.
     */
    @Override public int getItemViewType(final int position) {
      int viewType;
      if (isHeaderViewPos(position)) {
        viewType = mHeaderViews.keyAt(position);
      } else if (isFooterViewPos(position)) {
        int footIndex = position - getHeadersCount() - getCount();
        viewType = mFootViews.keyAt(footIndex);
      } else {
        final int dataPos = position - getHeadersCount();
        viewType = BaseAdapter.this.getItemViewType(dataPos);
      }
      return viewType;
    }

    /**
     * Headers, then data, then footers, which is the order isHeaderViewPos and isFooterViewPos
     * assume.
     */
    @Override public int getItemCount() {
      return getHeadersCount() + getCount() + getFootersCount();
    }

    /**
     * For a GridLayoutManager, replaces the span lookup so header and footer rows fill a whole
     * row.
     */
    @Override public void onAttachedToRecyclerView(RecyclerView recyclerView) {
      super.onAttachedToRecyclerView(recyclerView);
      RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
      if (manager instanceof GridLayoutManager) {
        final GridLayoutManager gridLayoutManager = (GridLayoutManager) manager;
        final GridLayoutManager.SpanSizeLookup oldSpanSizeLookup =
            gridLayoutManager.getSpanSizeLookup();
        // Keeps the earlier lookup so data rows still get the spans it gave them, or 1 if there
        // was none.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
          @Override public int getSpanSize(int position) {
            int viewType = getItemViewType(position);
            if (mHeaderViews.get(viewType) != null) {
              return gridLayoutManager.getSpanCount();
            } else if (mFootViews.get(viewType) != null) {
              return gridLayoutManager.getSpanCount();
            }
            if (oldSpanSizeLookup != null) {
              return oldSpanSizeLookup.getSpanSize(position);
            }
            return 1;
          }
        });
        gridLayoutManager.setSpanCount(gridLayoutManager.getSpanCount());
      }
    }

    /**
     * For a StaggeredGridLayoutManager, header and footer rows are marked full span when they
     * attach, since that manager takes span from each view's layout params.
     */
    @Override public void onViewAttachedToWindow(ViewHolder holder) {
      super.onViewAttachedToWindow(holder);
      ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
      if (lp != null
          && lp instanceof StaggeredGridLayoutManager.LayoutParams) {
        int position = holder.getLayoutPosition();
        if (isHeaderViewPos(position) || isFooterViewPos(position)) {
          StaggeredGridLayoutManager.LayoutParams p =
              (StaggeredGridLayoutManager.LayoutParams) lp;
          p.setFullSpan(true);
        }
      }
    }

    @Override public BaseAdapter getBaseAdapter() {
      return BaseAdapter.this;
    }
  }
}
