/*
 * Screen that shows a single help question, with its content taken from a HelpCenterItemModel
 * passed as a fragment argument. HelpCenterFrequentQuestionFragmentBuilder places the model in the
 * arguments and restores it into the field. Each time the view is created, the field goes to a new
 * view model, and onResume puts the help title back on the toolbar.
 */
package com.melmeto.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;
import com.melmeto.R;
import com.melmeto.base.ButteredFragment;
import com.melmeto.databinding.FragmentHelpCenterFrequentQuestionsBinding;
import com.melmeto.model.HelpCenterItemModel;
import com.melmeto.ui.fragment.bundler.HelpCenterItemModelArgsBundler;
import com.melmeto.ui.model.HelpCenterFrequentQuestionsFragmentViewModel;

/**
 * One frequent question with its answer and the was-this-helpful buttons. helpCenterItemModel is
 * required and is read from the arguments in onCreate, before onCreateView uses it.
 */
@FragmentWithArgs
public class HelpCenterFrequentQuestionFragment extends ButteredFragment {
    public static final String TAG = HelpCenterFrequentQuestionFragment.class.getSimpleName();

    /**
     * Filled from the arguments by HelpCenterFrequentQuestionFragmentBuilder.injectArguments
     * through the custom bundler, and null until that has run.
     */
    @Arg(bundler = HelpCenterItemModelArgsBundler.class) HelpCenterItemModel helpCenterItemModel;

    @Nullable @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentHelpCenterFrequentQuestionsBinding binding = FragmentHelpCenterFrequentQuestionsBinding.inflate(inflater, container, false);
        // A new view model is made on each view creation, so nothing carries over when the view is
        // recreated.
        binding.setViewModel(new HelpCenterFrequentQuestionsFragmentViewModel(helpCenterItemModel));
        return binding.getRoot();
    }

    @Override public void onResume() {
        super.onResume();
        // The empty subtitle clears any subtitle that an earlier screen left on the shared
        // toolbar.
        getToolbar().doIfSome(metroToolbar -> {
            metroToolbar.setTitleNormalCase(R.string.menu_help_and_support);
            metroToolbar.setSubtitle("");
        });
    }

    @Override public String getMetroTag() {
        return TAG;
    }

    @Override public int getMetroId() {
        return MetroID.HELP_CENTER_FREQUENT_QUESTIONS_FRAGMENT;
    }
}
