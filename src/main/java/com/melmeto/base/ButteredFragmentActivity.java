package com.melmeto.base;

import butterknife.ButterKnife;

/**
 * Binds the ButterKnife views once the layout is set, so subclasses do not do it themselves.
 */
public abstract class ButteredFragmentActivity extends BaseDaggerActivity {

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        ButterKnife.inject(this);
    }
}
