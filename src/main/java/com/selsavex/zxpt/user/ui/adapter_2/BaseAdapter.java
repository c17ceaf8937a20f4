/*
 * Keeps one data list and shows it through two inner adapters, one for AbsListView widgets and one
 * for RecyclerView, so the same subclass can drive either kind of list. Subclasses supply the
 * layout id, the view holder and the binding for each view type. Both inner adapters inflate the
 * layout, create a holder, then bind the item at its data position. On the RecyclerView side,
 * header views come before the items and footer views after them, each stored by view type in a
 * sparse array. Every change to the data or to the headers and footers calls notifyDataSetChanged,
 * which refreshes both inner adapters. Item clicks come back through onClick here, which reads the
 * data position from a keyed view tag.
 */
package com.selsavex.zxpt.user.ui.adapter_2;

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

import com.selsavex.zxpt.user.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Базовый класс для адаптеров
 */

public abstract class BaseAdapter<T>
        implements
        Adapter<T, ViewHolder>, View.OnClickListener {

    /**
     * When this is set, new item views get this object as their click listener, and bound views
     * are tagged with their data position. Views created before it was set get no listener.
     */
    private OnItemClickListener mOnItemClickListener;

    /**
     * Used by both inner adapters to get a LayoutInflater for item layouts.
     */
    protected Context mContext;

    protected String mTag = getClass().getSimpleName();
    /**
     * The constructor and setDataSource keep the caller's own list when it is non-empty, so later
     * edits to that list show up after notifyDataSetChanged.
     */
    private List<T> mDataSource = new ArrayList<>();
    /**
     * Header views stored by their view type. Keys only grow as headers are added, and the sparse
     * array keeps keys sorted, so index order is display order.
     */
    private SparseArrayCompat<View> mHeaderViews = new SparseArrayCompat<>();
    private SparseArrayCompat<View> mFootViews = new SparseArrayCompat<>();
    /**
     * Created once per instance; getAbsAdapter and getRecyclerAdapter return these same objects
     * every time.
     */
    private AbsViewAdapter mAbsAdapter = new AbsViewAdapter();
    private RecyclerView.Adapter<ViewHolder> mRecyclerAdapter = new RecyclerAdapter();

    public BaseAdapter(Context context) {
        mContext = context;
    }

    /**
     * A null or empty list leaves the fresh empty ArrayList in place, so addItem and addAll still
     * work afterwards.
     */
    public BaseAdapter(Context context, List<T> dataSource) {
        mContext = context;
        if (dataSource != null && !dataSource.isEmpty()) {
            mDataSource = dataSource;
        }
    }

    @Override
    public void onClick(View v) {
        // Only views bound while a listener was set carry the position tag, so header and footer
        // views are ignored. The value is the data position, with headers not counted.
        if (mOnItemClickListener != null && null != v.getTag(R.id.position_key)) {
            int position = (int) v.getTag(R.id.position_key);
            mOnItemClickListener.onItemClick(v, position);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * @param position 位置
     * @return true表示是Header，false 表示不是Header
     */
    public boolean isHeaderViewPos(int position) {
        // Positions here are RecyclerView adapter positions. For example, with 2 headers and 5
        // items, positions 0 and 1 are headers, 2 to 6 are items, and 7 and above are footers.
        return position < getHeadersCount();
    }

    /**
     * @param position 位置
     * @return true表示是Footer,false 表示不是Footer
     */
    public boolean isFooterViewPos(int position) {
        // Using the same example, 7 is not below 2 + 5, so position 7 and anything after it counts
        // as a footer.
        return position >= getHeadersCount() + getCount();
    }

    /**
     * 添加Header view
     *
     * @param view 要添加的 Header View
     */
    public void addHeaderView(View view) {
        // Header view types start at 1000000 and footer types at 2000000, so they stay apart from
        // item types. The key is one past the last header key, so it never takes an existing key.
        mHeaderViews.put(mHeaderViews.size() == 0 ? 1000000 : mHeaderViews.keyAt(mHeaderViews.size() - 1) + 1, view);
        notifyDataSetChanged();
    }

    /**
     * 获取Header view
     *
     * @param index 获取Header view的索引
     */
    public View getHeaderView(int index) {
        // The index is the header's place in display order, not its view type. An index out of
        // range gives null.
        return (index > -1 && index < mHeaderViews.size()) ? mHeaderViews.get(mHeaderViews.keyAt(index)) : null;
    }

    /**
     * 移除Header view
     *
     * @param headView 要移除的 Header View
     */
    public void removeHeaderView(View headView) {
        if (headView != null) {
            // Finds the slot that holds this view. A view that is not a header leaves everything
            // unchanged and triggers no refresh.
            int index = mHeaderViews.indexOfValue(headView);
            if (index > -1) {
                mHeaderViews.removeAt(index);
                notifyDataSetChanged();
            }
        }
    }

    /**
     * 移除Header view
     *
     * @param index 移除Header view的索引
     */
    public void removeHeaderView(int index) {
        // The index is the place in display order. The keys left behind keep their values, so the
        // next add still takes one past the largest remaining key.
        if (index > -1 && index < mHeaderViews.size()) {
            mHeaderViews.removeAt(index);
            notifyDataSetChanged();
        }

    }

    /**
     * 添加Footer view
     *
     * @param view 要添加的 Footer View
     */
    public void addFootView(View view) {
        // Footer keys start at 2000000 and follow the last footer key, the same as with headers.
        mFootViews.put(mFootViews.size() == 0 ? 2000000 : mFootViews.keyAt(mFootViews.size() - 1) + 1, view);
        notifyDataSetChanged();
    }

    /**
     * 获取Footer view
     *
     * @param index 获取Footer view的索引
     */
    public View getFootView(int index) {
        // The index is the footer's place in display order, not its view type. An index out of
        // range gives null.
        return (index > -1 && index < mFootViews.size()) ? mFootViews.get(mFootViews.keyAt(index)) : null;
    }

    /**
     * 移除Footer view
     *
     * @param footView 要移除的Footer view
     */
    public void removeFootView(View footView) {
        if (footView != null) {
            // A view that is not a footer leaves everything unchanged and triggers no refresh.
            int index = mFootViews.indexOfValue(footView);
            if (index > -1) {
                mFootViews.removeAt(index);
                notifyDataSetChanged();
            }
        }

    }

    /**
     * 移除Footer view
     *
     * @param index 移除Footer view的索引
     */
    public void removeFootView(int index) {
        // The index is the place in display order. The keys left behind keep their values, so the
        // next add still takes one past the largest remaining key.
        if (index > -1 && index < mFootViews.size()) {
            mFootViews.removeAt(index);
            notifyDataSetChanged();
        }
    }

    /**
     * @return 获取Header view 的数量
     */
    public int getHeadersCount() {
        return mHeaderViews.size();
    }

    /**
     * @return 获取Footer view 的数量
     */
    public int getFootersCount() {
        return mFootViews.size();
    }

/*------------------------------上面方法用于Header和Foot------------------------------*/

    /**
     * Set new DataSource
     *
     * @param dataSource Data
     */
    public void setDataSource(List<T> dataSource) {
        // Null or empty input swaps in a new empty list instead of keeping the old data.
        if (dataSource != null && !dataSource.isEmpty()) {
            mDataSource = dataSource;
        } else {
            mDataSource = new ArrayList<>();
        }
        notifyDataSetChanged();
    }

    public List<T> getDataSource() {
        // Returns the live backing list. Direct edits to it need a call to notifyDataSetChanged to
        // show.
        return mDataSource;
    }

    /**
     * Удаление итема из адаптера
     */
    public boolean deleteItem(T item) {
        // contains and remove both compare with equals. Only the first equal element is removed,
        // and false means nothing changed.
        if (item != null && mDataSource.contains(item)) {
            mDataSource.remove(item);
            notifyDataSetChanged();
            return true;
        }
        return false;
    }

    /**
     * Добавление итема в адаптер
     */
    public boolean addItem(T item) {
        // An item already present, by equals, is refused and false is returned. The new item goes
        // at the end.
        if (item != null && !mDataSource.contains(item)) {
            mDataSource.add(item);
            notifyDataSetChanged();
            return true;
        }
        return false;
    }


    /**
     * Добавление набора итемов в адаптер
     */
    public boolean addAll(int position, List<T> list) {
        // Position may equal the size, which appends at the end. Unlike addItem, this does not
        // filter out items already present.
        if (position >= 0 && position <= mDataSource.size() && list != null && !list.isEmpty()) {
            mDataSource.addAll(position, list);
            notifyDataSetChanged();
            return true;
        }
        return false;
    }

    public boolean addAll(List<T> list) {
        // Appends at the end. A null or empty list returns false and causes no refresh.
        if (list != null && !list.isEmpty()) {
            mDataSource.addAll(list);
            notifyDataSetChanged();
            return true;
        }
        return false;
    }



    /**
     * Уведомление обоих адаптеров об изменении данных
     */

    public void notifyDataSetChanged() {
        // Both are notified whichever one is attached to a widget, so either kind of list stays in
        // step with the data.
        mAbsAdapter.notifyDataSetChanged();
        mRecyclerAdapter.notifyDataSetChanged();
    }

    public BaseAdapter<T>.AbsViewAdapter getAbsAdapter() {
        return mAbsAdapter;
    }

    public RecyclerView.Adapter getRecyclerAdapter() {
        return mRecyclerAdapter;
    }

    public long getItemId(int position) {
        // By default the id is simply the position it is asked about.
        return position;
    }

    public T getItem(int position) {
        return mDataSource.get(position);
    }

    public int getCount() {
        return mDataSource.size();
    }


    /**
     * Get ItemViewType. Default ItemViewType is 0
     *
     * @param position position in the list
     */
    public int getItemViewType(int position) {
        // The default of 0, with getViewTypeCount returning 1, means one layout for every item.
        return 0;
    }

    /**
     * Get Item types count
     */
    public int getViewTypeCount() {
        return 1;
    }

    public interface OnItemClickListener {
        void onItemClick(View itemView, int position);
    }

    /**
     * Lets code that holds only one of the inner adapters reach the BaseAdapter that owns it.
     */
    public interface InternalAdapter {
        BaseAdapter getAdapter();
    }

    /**
     * Адаптер для RecyclerView.
     */
    class RecyclerAdapter extends RecyclerView.Adapter<ViewHolder>
            implements InternalAdapter {

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int itemViewType) {
            ViewHolder holder;
            if (mHeaderViews.get(itemViewType) != null) {
                holder = new ViewHolder(mHeaderViews.get(itemViewType), itemViewType);
                // Header and footer views are given full-width, wrap-content RecyclerView layout
                // params, which replace any params they had before.
                RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                holder.getView().setLayoutParams(lp);
                holder.setItemCount(getCount());
            } else if (mFootViews.get(itemViewType) != null) {
                holder = new ViewHolder(mFootViews.get(itemViewType), itemViewType);
                RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                holder.getView().setLayoutParams(lp);
                holder.setItemCount(getCount());
            } else {

                int ItemLayout = getLayoutId(itemViewType);

                View view = LayoutInflater.from(mContext).inflate(ItemLayout, parent, false);
                // The subclass builds the holder. The click listener is attached only if one is
                // already set when the holder is created.
                holder = BaseAdapter.this.createViewHolder(view, itemViewType);

                if (mOnItemClickListener != null) {
                    View itemView = holder.getView();
                    itemView.setOnClickListener(BaseAdapter.this);
                }
                holder.setItemCount(getCount());
            }

            return holder;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Header and footer views are shown as given, so there is no item data to bind.
            if (isHeaderViewPos(position) || isFooterViewPos(position)) {
                return;
            }
            // Turns the adapter position into a data position. With 2 headers, adapter position 4
            // becomes item 2.
            int dataPosition = position - getHeadersCount();
            holder.setItemPosition(dataPosition);
            if (mOnItemClickListener != null) {
                holder.getView().setTag(R.id.position_key, dataPosition);
            }
            bindItemData2ViewHolder(holder, getItem(dataPosition));
        }

        @Override
        public long getItemId(int position) {
            return BaseAdapter.this.getItemId(position);
        }

        @Override
        public int getItemViewType(int position) {
            int viewType;
            if (isHeaderViewPos(position)) {
                // A header's adapter position equals its index in the sorted keys, so keyAt gives
                // its view type.
                viewType = mHeaderViews.keyAt(position);
            } else if (isFooterViewPos(position)) {
                // With 2 headers and 5 items, adapter position 8 maps to footer index 8 - 2 - 5 =
                // 1.
                viewType = mFootViews.keyAt(position - getHeadersCount() - getCount());
            } else {
                int dataPosition = position - getHeadersCount();
                viewType = BaseAdapter.this.getItemViewType(dataPosition);
            }
            return viewType;
        }

        @Override
        public int getItemCount() {
            return getHeadersCount() + getCount() + getFootersCount();
        }

        @Override
        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
            super.onAttachedToRecyclerView(recyclerView);
            // This only acts when a GridLayoutManager is already set at the moment the adapter is
            // attached.
            RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
            if (manager instanceof GridLayoutManager) {
                final GridLayoutManager gridManager = ((GridLayoutManager) manager);
                final GridLayoutManager.SpanSizeLookup oldSpanSizeLookup =
                        gridManager.getSpanSizeLookup();

                // Wraps the existing lookup so that header and footer rows take the whole span
                // count, while items keep their earlier span size, or 1 if there was no lookup.
                gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {

                    @Override
                    public int getSpanSize(int position) {
                        int viewType = getItemViewType(position);
                        return mHeaderViews.get(viewType) != null
                                || mFootViews.get(viewType) != null
                                ? gridManager.getSpanCount()
                                : oldSpanSizeLookup != null ? oldSpanSizeLookup.getSpanSize(position) : 1;
                    }
                });
                gridManager.setSpanCount(gridManager.getSpanCount());
            }
        }

        @Override
        public void onViewAttachedToWindow(ViewHolder holder) {
            super.onViewAttachedToWindow(holder);

            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            // In a staggered grid, header and footer views are set to full span each time they are
            // attached to the window.
            if (lp != null && lp instanceof StaggeredGridLayoutManager.LayoutParams) {
                int position = holder.getLayoutPosition();
                if (isHeaderViewPos(position)
                        || isFooterViewPos(position)) {
                    ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(true);
                }
            }
        }

        @Override
        public BaseAdapter getAdapter() {
            return BaseAdapter.this;
        }
    }

    /**
     * Адапртер для AbsListViews
     */
    public class AbsViewAdapter extends android.widget.BaseAdapter
            implements InternalAdapter, Filterable {

        /**
         * The value returned by getFilter. It is null until setFilter is called.
         */
        Filter mFilter;

        /**
         * Holds the holder of whichever view getView last built or reused; each call sets it
         * again.
         */
        ViewHolder mViewHolder;

        AbsViewAdapter() {
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View localView;
            // A new view is inflated, given its holder, and stores the holder as its plain tag so
            // the same view can be reused later.
            if (convertView == null) {
                int itemViewType = getItemViewType(position);

                int ItemLayout = getLayoutId(itemViewType);
                localView = LayoutInflater.from(mContext).inflate(ItemLayout, parent, false);

                mViewHolder = createViewHolder(localView, itemViewType);
                mViewHolder.setItemCount(getCount());

                localView.setTag(mViewHolder);

                if (mOnItemClickListener != null) {
                    localView.setOnClickListener(BaseAdapter.this);
                }
            } else {
                localView = convertView;
                // This expects convertView to have been made by this method, so that its plain tag
                // is a ViewHolder.
                mViewHolder = (ViewHolder) convertView.getTag();
            }
            // On this side, the position is already the data position, since this adapter shows no
            // headers or footers.
            mViewHolder.setItemPosition(position);
            if (mOnItemClickListener != null) {
                // A keyed tag is used so it does not clash with the holder stored in the plain
                // tag. onClick reads it back.
                localView.setTag(R.id.position_key, position);
            }
            bindItemData2ViewHolder(mViewHolder, BaseAdapter.this.getItem(position));
            return localView;
        }

        @Override
        public int getCount() {
            return BaseAdapter.this.getCount();
        }

        @Override
        public Object getItem(int position) {
            return BaseAdapter.this.getItem(position);
        }

        @Override
        public long getItemId(int position) {
            return BaseAdapter.this.getItemId(position);
        }

        @Override
        public int getViewTypeCount() {
            return BaseAdapter.this.getViewTypeCount();
        }

        @Override
        public int getItemViewType(int position) {
            return BaseAdapter.this.getItemViewType(position);
        }

        @Override
        public BaseAdapter getAdapter() {
            return BaseAdapter.this;
        }

        @Override
        public Filter getFilter() {
            return mFilter;
        }

        public void setFilter(Filter filter) {
            this.mFilter = filter;
        }
    }

    public void setAbsAdapterFilter(Filter filter) {
        mAbsAdapter.setFilter(filter);
    }
}
