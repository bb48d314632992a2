/*
 * Binds a list to a RecyclerView through a BindingRecyclerViewAdapter subclass whose item roots
 * report clicks to a listener. Each call sets a fresh layout manager. It then either creates and
 * attaches the adapter or reuses the one already attached, giving it the items and item binding.
 * Finally it stores the listener on the adapter, and the adapter's click handler reads that field
 * when a click happens.
 */
package com.melmeto.databinding;

import android.content.Context;
import android.databinding.BindingAdapter;
import android.databinding.ViewDataBinding;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

/**
 * Binding adapter that binds items to a RecyclerView and forwards clicks on
 * item views to an {@link OnItemClickLister}.
 */
public class RecyclerViewBindingAdapters {

  @BindingAdapter(value = {"items", "itemBinding", "layoutManager", "onItemClick"})
  public static <T> void bindRecyclerViewWithOnClick(final RecyclerView recyclerView,
    final List<T> items,
    ItemBinding<T> itemBinding,
    LayoutManagers.LayoutManagerFactory layoutManagerFactory,
    final OnItemClickLister<T> itemClickLister) {
    // Rejected before the layout manager or adapter is touched, so a bad call leaves the
    // RecyclerView unchanged.
    if (itemBinding == null) {
      throw new IllegalArgumentException("itembinding must not be null");
    }
    // A new layout manager is created on every call, so the factory must not be null.
    recyclerView.setLayoutManager(layoutManagerFactory.create(recyclerView));

    // The cast assumes any adapter already attached was created here; an adapter of another type
    // makes it throw ClassCastException.
    BindingRecyclerViewAdapterWithOnClick<T> adapter =
      (BindingRecyclerViewAdapterWithOnClick<T>) recyclerView.getAdapter();
    if (adapter == null) {
      // A click looks up the item by the view's adapter position in the adapter's current items
      // and hands it to the listener of the latest call.
      adapter = new BindingRecyclerViewAdapterWithOnClick<T>() {
        @Override
        public void onClick(View view) {
          onItemClickLister
            .onItemClick(recyclerView.getContext(), getAdapterItem(recyclerView.getChildAdapterPosition(view)));
        }
      };
      adapter.setItems(items);
      adapter.setItemBinding(itemBinding);
      recyclerView.setAdapter(adapter);
    } else {
      adapter.setItems(items);
      adapter.setItemBinding(itemBinding);
    }
    // Assigned on every call, whether the adapter is new or reused, so a later binding with
    // another listener replaces the one the click handler uses.
    adapter.onItemClickLister = itemClickLister;

  }
  /**
   * Left abstract so that the click behaviour, which needs the RecyclerView, comes from the
   * anonymous subclass in the binding method.
   */
  abstract static class BindingRecyclerViewAdapterWithOnClick<T> extends BindingRecyclerViewAdapter<T> implements View.OnClickListener {

    /**
     * Stays null until the binding method assigns it after creating or reusing the adapter.
     */
    OnItemClickLister<T> onItemClickLister;

    @Override
    public ViewDataBinding onCreateBinding(LayoutInflater inflater, @LayoutRes int layoutId, ViewGroup viewGroup) {
      ViewDataBinding binding = super.onCreateBinding(inflater, layoutId, viewGroup);
      // Every item root created gets this adapter as its click listener, which is how item clicks
      // reach onClick.
      binding.getRoot().setOnClickListener(this);
      return binding;
    }

    @Override
    public abstract void onClick(View view);
  }

  public interface OnItemClickLister<T> {
    void onItemClick(Context context, T item);
  }

}
