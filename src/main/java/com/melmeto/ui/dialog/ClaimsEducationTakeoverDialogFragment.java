/*
 * Shows a full-screen dialog with a three-page ViewPager that explains claims. onCreateView
 * inflates the binding, builds the page models and gives them to PagesAdapter. PagesAdapter
 * inflates one bound page view per position and uses that view as the pager's key object, and the
 * circle indicator follows the same pager. Only the third page model gets a click listener, and it
 * dismisses the dialog.
 */
package com.melmeto.ui.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melmeto.R;
import com.melmeto.databinding.ClaimsEducationPagerItemBinding;
import com.melmeto.databinding.ClaimsEducationTakeoverBinding;
import com.melmeto.ui.dialog.model.ClaimsEducationPagerItemModel;

/**
 * Full-screen pages that explain how claims work in the app. The last page's button and the
 * dismiss icon close it.
 */
public class ClaimsEducationTakeoverDialogFragment extends DialogFragment {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.Theme_AppCompat_Light_NoActionBar_FullScreen);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        ClaimsEducationTakeoverBinding binding = ClaimsEducationTakeoverBinding.inflate(inflater, container, false);
        binding.setFragment(this);
        // Pages appear in array order, and the pager's page count is this array's length, 3.
        binding.viewPager.setAdapter(new PagesAdapter(new ClaimsEducationPagerItemModel[]{
                new ClaimsEducationPagerItemModel(R.drawable.ic_var_claim_blue,
                        R.string.claims_education_report_title, R.string.claims_education_report_message),
                new ClaimsEducationPagerItemModel(R.drawable.ic_var_ins_repair,
                        R.string.claims_education_repair_title, R.string.claims_education_repair_message),
                new ClaimsEducationPagerItemModel(R.drawable.ic_var_ins_checklist,
                        R.string.claims_education_track_title, R.string.claims_education_track_message,
                        v -> dismiss())
        }));
        binding.circlePageIndicator.setViewPager(binding.viewPager);
        return binding.getRoot();
    }

    private static class PagesAdapter extends PagerAdapter {

        /**
         * Page models indexed by pager position, 0 to length minus 1.
         */
        private final ClaimsEducationPagerItemModel[] pages;

        PagesAdapter(ClaimsEducationPagerItemModel[] pages) {
            this.pages = pages;
        }

        @Override
        public int getCount() {
            return pages.length;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Inflated without attaching, then added to the container by hand, because
            // PagerAdapter requires instantiateItem to add its own view.
            ClaimsEducationPagerItemBinding binding = ClaimsEducationPagerItemBinding.inflate(
                    LayoutInflater.from(container.getContext()), container, false);
            binding.setViewModel(pages[position]);
            container.addView(binding.getRoot());
            // Bound now so the page has its content before the pager first draws it.
            binding.executePendingBindings();
            // The root view doubles as the key object, which is why isViewFromObject compares by
            // identity and destroyItem casts it back to a View.
            return binding.getRoot();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the view added in instantiateItem; the pager calls this for pages that leave
            // its offscreen range.
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}
