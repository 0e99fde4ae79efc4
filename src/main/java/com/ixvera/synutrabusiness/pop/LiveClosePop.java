package com.ixvera.synutrabusiness.pop;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.synutrabusiness.R;

import org.greenrobot.eventbus.EventBus;

/**
 * 结束直播 confirmation of the anchor screen. Submit dismisses the popup and runs the caller's
 * listener, which closes the live and then finishes the screen; once that screen is destroyed,
 * "closeLive" tells LiveFragment to fetch a new room id.
 */
public class LiveClosePop extends BasePopup {
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    private View.OnClickListener mSubmitClick;

    public LiveClosePop(Activity activity) {
        super(activity, 2);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.pop_live_close;
    }

    public void setSubmitClick(View.OnClickListener submitClick) {
        mSubmitClick = submitClick;
    }

    @OnClick({R.id.tv_cancel, R.id.tv_submit})
    public void onViewClicked(View view) {
        dismiss();
        if (view.getId() == R.id.tv_submit && mSubmitClick != null) {
            postWhenHostDestroyed();
            mSubmitClick.onClick(view);
        }
    }

    // The host finishes only when the server has closed the live, so a new id asked for after
    // that is a fresh one.
    private void postWhenHostDestroyed() {
        final Application app = mActivity.getApplication();
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityDestroyed(Activity activity) {
                if (activity == mActivity) {
                    app.unregisterActivityLifecycleCallbacks(this);
                    EventBus.getDefault().post("closeLive");
                }
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
    }
}
