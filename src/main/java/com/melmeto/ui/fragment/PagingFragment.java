/*
 * A base for paged fragments that holds a BaseCoordinatorLayoutPresenter supplied from outside and
 * reports the PAGING_FRAGMENT tag and id; subclasses such as MaintenanceCardListFragment inherit
 * both.
 */
package com.melmeto.ui.fragment;

import com.melmeto.base.MetroFragment;
import com.melmeto.ui.presenter.BaseCoordinatorLayoutPresenter;

public class PagingFragment extends MetroFragment
{
    public static final String TAG = "PagingFragment";

    public static final int ID = MetroID.PAGING_FRAGMENT;

    /**
     * Null until setPresenter is called; nothing in this class sets it.
     */
    private BaseCoordinatorLayoutPresenter presenter;



    public void setPresenter(BaseCoordinatorLayoutPresenter presenter)
    {
        this.presenter = presenter;
    }

    public BaseCoordinatorLayoutPresenter getPresenter()
    {
        return presenter;
    }

    @Override public String getMetroTag()
    {
        return TAG;
    }

    @Override public int getMetroId()
    {
        return ID;
    }
}
