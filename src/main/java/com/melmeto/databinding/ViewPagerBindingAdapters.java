/*
 * Binding adapters that let layout attributes drive a ViewPager. A list of items with a fragment
 * factory creates or refreshes a BindingFragmentPagerAdapter. A selected item is pushed into the
 * pager and read back for two-way binding, and page-change callbacks are wired from attribute
 * lambdas. The selection and model callbacks expect the items binding to have installed that
 * adapter first. The listener adapters keep a single current listener per attribute set by
 * tracking the previous one under a view tag id.
 */
package com.melmeto.databinding;

import android.databinding.BindingAdapter;
import android.databinding.InverseBindingAdapter;
import android.databinding.InverseBindingListener;
import android.databinding.adapters.ListenerUtil;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;

import java.util.List;

public class ViewPagerBindingAdapters {

    // Adapter & Items Binding

    @SuppressWarnings("unchecked")
    @BindingAdapter({"items", "fragmentManager", "fragmentFactory"})
    public static <T> void bindFragmentFactoryItems(ViewPager viewPager, List<T> items, FragmentManager fragmentManager, FragmentFactory<T> fragmentFactory) {
        // Null items leave the pager untouched. The first call creates the adapter with
        // fixedPositions defaulting to true. Later calls only pass the new list to setItems, so a
        // changed fragmentManager or fragmentFactory is not picked up. A pager holding an adapter
        // of any other type is left as it is.
        if (items != null) {
            if (viewPager.getAdapter() == null) {
                viewPager.setAdapter(new BindingFragmentPagerAdapter<>(items, fragmentManager, fragmentFactory, true));
            } else if (viewPager.getAdapter() instanceof BindingFragmentPagerAdapter) {
                ((BindingFragmentPagerAdapter) viewPager.getAdapter()).setItems(items);
            }
        }
    }

    /**
     * Same as the three-attribute overload, except the caller chooses fixedPositions, which is
     * read only when the adapter is first created.
     */
    @SuppressWarnings("unchecked")
    @BindingAdapter({"items", "fragmentManager", "fragmentFactory", "fixedPositions"})
    public static <T> void bindFragmentFactoryItems(ViewPager viewPager, List<T> items, FragmentManager fragmentManager, FragmentFactory<T> fragmentFactory, boolean fixedPositions) {
        if (items != null) {
            if (viewPager.getAdapter() == null) {
                viewPager.setAdapter(new BindingFragmentPagerAdapter<>(items, fragmentManager, fragmentFactory, fixedPositions));
            } else if (viewPager.getAdapter() instanceof BindingFragmentPagerAdapter) {
                ((BindingFragmentPagerAdapter) viewPager.getAdapter()).setItems(items);
            }
        }
    }

    @SuppressWarnings("unchecked")
    @BindingAdapter("pagingListener")
    public static void setPagingListener(final ViewPager viewPager, final PagingListener pagingListener) {
        // Both the pager and the listener must be non-null, or nothing is attached or removed. The
        // listener maps a selected page to its model and reports when scrolling settles on the
        // first or last page.
        if (viewPager != null && pagingListener != null) {
            ViewPager.OnPageChangeListener newValue = new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    if (viewPager.getAdapter() instanceof BindingFragmentPagerAdapter) {
                        pagingListener.onItemSelected(((BindingFragmentPagerAdapter<?>) viewPager.getAdapter()).getModel(position));
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    // Ends are checked only once the pager is idle, so positions passed during a
                    // swipe do not trigger them. The left test runs first: with a single page,
                    // item 0 reports only onLeftEndReached. With five pages, settling on item 4 (5
                    // - 1) reports onRightEndReached.
                    if (state == ViewPager.SCROLL_STATE_IDLE) {
                        if (viewPager.getCurrentItem() == 0) {
                            pagingListener.onLeftEndReached();
                        } else if (viewPager.getCurrentItem() == viewPager.getAdapter().getCount() - 1) {
                            pagingListener.onRightEndReached();
                        }
                    }
                }
            };
            // The listener of the previous call is removed, so a rebind replaces it.
            ViewPager.OnPageChangeListener oldValue = ListenerUtil.trackListener(viewPager, newValue, R.id.pagingListener);
            if (oldValue != null) {
                viewPager.removeOnPageChangeListener(oldValue);
            }
            viewPager.addOnPageChangeListener(newValue);
        }
    }

    /**
     * Callbacks for setPagingListener; the item given to onItemSelected comes from the adapter's
     * getModel through a raw type, so T is not checked.
     */
    public interface PagingListener<T> {
        void onItemSelected(T item);
        void onLeftEndReached();
        void onRightEndReached();
    }

    /**
     * Sets the selected fragment when using a {@link BindingFragmentPagerAdapter}.
     *
     * @param viewPager The view pager with the selected item.
     */
    @SuppressWarnings("unchecked")
    @BindingAdapter("selectedItem")
    public static <T> void setSelectedFragment(ViewPager viewPager, T fragment) {
        // Moves the pager only when the item is non-null and its position differs from the current
        // page. The adapter is notified of a data change before the position is looked up again
        // and set with a smooth scroll.
        if (viewPager.getAdapter() != null && viewPager.getAdapter() instanceof BindingFragmentPagerAdapter) {
            if (fragment != null && viewPager.getCurrentItem() != ((BindingFragmentPagerAdapter<T>) viewPager.getAdapter()).modelPosition(fragment)) {
                viewPager.getAdapter().notifyDataSetChanged();

                int position = ((BindingFragmentPagerAdapter<T>) viewPager.getAdapter()).modelPosition(fragment);
                viewPager.setCurrentItem(position, true);
            }
        }
    }

    /**
     * Binds the selected fragment of the pager adapted.
     *
     * @param viewPager The view pager with the selected item.
     * @param listener The change listener.
     */
    @BindingAdapter("selectedItemChanged")
    public static void bindSelectedFragmentChanged(ViewPager viewPager, final InverseBindingListener listener) {
        // Fires the inverse-binding listener on each page selection, so the framework then reads
        // selectedItem back through inverseBindSelectedFragment.
        if (listener != null) {
            viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    listener.onChange();
                }
            });
        }
    }

    /**
     * Binds the selected fragment from a view pager.
     *
     * @param viewPager The view pager with the selected fragment.
     */
    @InverseBindingAdapter(attribute="selectedItem", event="selectedItemChanged")
    public static <T> T inverseBindSelectedFragment(ViewPager viewPager) {
        // Returns the model at the current page; the cast assumes the adapter is a
        // BindingFragmentPagerAdapter.
        return ((BindingFragmentPagerAdapter<T>) viewPager.getAdapter()).getModel(viewPager.getCurrentItem());
    }

    /**
     * With requireAll false, any subset of the three attributes may be set, and the missing ones
     * arrive as null. One combined listener forwards each callback only to its non-null handler.
     */
    @BindingAdapter(value = {"onPageScrolled", "onPageSelected", "onPageScrollStateChanged"}, requireAll = false)
    public static void setPageChangeListener(ViewPager viewPager, final PageScrolled pageScrolled, final PageSelected pageSelected,
                                             final PageScrollStateChanged pageScrollStateChanged) {
        ViewPager.OnPageChangeListener newValue;
        // When no handler is set, null is tracked, so the previous listener is removed and none is
        // added; clearing all three attributes therefore detaches the callbacks.
        if (pageScrolled == null && pageScrollStateChanged == null && pageSelected == null) {
            newValue = null;
        } else {
            newValue = new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    if (pageScrolled != null) {
                        pageScrolled.onPageScrolled(position, positionOffset, positionOffsetPixels);
                    }
                }

                @Override
                public void onPageSelected(int position) {
                    if (pageSelected != null) {
                        pageSelected.onPageSelected(position);
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    if (pageScrollStateChanged != null) {
                        pageScrollStateChanged.onPageScrollStateChanged(state);
                    }
                }
            };
        }
        // trackListener stores the new listener under this id on the view and returns the one
        // stored by the previous call, or null on the first call.
        ViewPager.OnPageChangeListener oldValue = ListenerUtil.trackListener(viewPager, newValue, R.id.onPageChangeListener);
        if (oldValue != null) {
            viewPager.removeOnPageChangeListener(oldValue);
        }
        if (newValue != null) {
            viewPager.addOnPageChangeListener(newValue);
        }
    }

    /**
     * Single-method interfaces, so each attribute can take its own lambda or method reference.
     */
    public interface PageScrolled {

        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    }
    public interface PageSelected {

        void onPageSelected(int position);

    }
    public interface PageScrollStateChanged {

        void onPageScrollStateChanged(int state);
    }
}
