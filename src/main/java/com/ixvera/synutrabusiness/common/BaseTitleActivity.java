/*
 * Activity base that asks for the default title bar on a white background, with no transparent
 * status bar, and takes the bar's title from the subclass.
 */
package com.ixvera.synutrabusiness.common;

import com.ixvera.synutrabusiness.R;

public abstract class BaseTitleActivity extends BaseActivity {

    @Override
    protected boolean setStatusBarTrans() {
        return false;
    }

    @Override
    protected boolean isLoadDefaultTitleBar() {
        return true;
    }

    @Override
    protected int setActionBarBackground() {
        // Besides picking white, this sets the back icon, so actionBar must exist by the time this
        // is called.
        actionBar.setLeftRes(R.mipmap.ic_back_black);
        return R.color.white;
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        setActionBarTitle(getActionBarTitle());
    }

    protected abstract String getActionBarTitle();
}
