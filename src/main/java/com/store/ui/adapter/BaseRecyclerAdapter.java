/*
 * Gives RecyclerView adapters a common base. It keeps the items in a list with add, remove and
 * lookup helpers, and holds a checked index and a selection listener for subclasses to use. The
 * class is its own click listener: subclasses register the adapter on their views and override the
 * empty onClick. Item reads go through getItem, which returns null at or past the end of the list.
 */
package com.store.ui.adapter;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class BaseRecyclerAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> implements View.OnClickListener {
    protected Context context;
    protected LayoutInflater inflater;
    /**
     * The list from the second constructor is used as it is, so add and remove here also change
     * the caller's list.
     */
    protected List<T> items;
    protected DisplayMetrics displayMetrics;//手机屏幕分辨率
    protected int checkedIndex;//选中项
    protected OnItemSelectListener itemSelectListener;//点击事件

    public interface OnItemSelectListener {
        void itemSelected(RecyclerView.Adapter<?> adapter, int index);
    }

    public BaseRecyclerAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        items = new ArrayList<>();
        // Only this constructor sets displayMetrics; the list constructor leaves it null.
        displayMetrics = context.getResources().getDisplayMetrics();
    }

    public BaseRecyclerAdapter(Context context, List<T> items) {
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public long getItemId(int position) {
        // ids are taken from the item's hash code
        setHasStableIds(true);
        // The id is the item's hashCode, so two items with equal hash codes get the same id.
        return getItem(position).hashCode();
    }

    public int getCheckedIndex() {
        return checkedIndex;
    }

    public void setCheckedIndex(int checkedIndex) {
        this.checkedIndex = checkedIndex;
    }

    public OnItemSelectListener getItemSelectListener() {
        return itemSelectListener;
    }

    public void setItemSelectListener(OnItemSelectListener itemSelectListener) {
        this.itemSelectListener = itemSelectListener;
    }

    public List<T> getItems() {
        return items;
    }

    public boolean add(T t) {
        return items.add(t);
    }

    public boolean addAll(Collection<T> collection) {
        // A null collection returns false and leaves the list unchanged.
        return collection == null ? false : items.addAll(collection);
    }

    public boolean remove(T t) {
        return items.remove(t);
    }

    public T remove(int position) {
        return items.remove(position);
    }

    public boolean contains(T t) {
        return items.contains(t);
    }

    public T setItem(int position, T t) {
        return items.set(position, t);
    }

    public void clear() {
        items.clear();
    }

    public T getItem(int position) {
        // A position at or past the count gives null. A negative position still reaches items.get.
        return position < getItemCount() ? items.get(position) : null;
    }

    public T getCheckedItem() {
        // The value -1 means nothing is checked. The field starts at 0, so the first item counts
        // as checked until something is set.
        if (checkedIndex == -1) return null;
        return getItem(checkedIndex);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onClick(View v) {

    }
}
