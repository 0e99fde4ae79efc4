/*
 * Shows a list of freight templates in a popup and returns the one tapped through a listener. The
 * constructor sets up the RecyclerView with a TemplateAdapter, and setData hands a list to the
 * adapter's addNewData. An item tap sends adapter.getItem(position) to the listener, if one is
 * set, and then closes. Cancel only closes.
 */
package com.ixvera.synutrabusiness.pop;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.synutrabusiness.R;
import com.ixvera.synutrabusiness.adapter.TemplateAdapter;
import com.ixvera.synutrabusiness.ui.bean.TemplateBean;

import java.util.List;

/**
 * 描述:选择运费模板
 * A tap on a template hands it to the listener and closes the popup.
 */
public class SelectTemPop extends BasePopup {

    @BindView(R.id.rlv_template)
    RecyclerView rlvTemplate;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    private TemplateAdapter adapter;

    public SelectTemPop(Activity activity) {
        super(activity, 1);
        // rlvTemplate is used right after super, so this relies on the base constructor having
        // already bound the views.
        rlvTemplate.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new TemplateAdapter();
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            if (onClickListener != null) {
                onClickListener.onClick(adapter.getItem(position));
            }
            dismiss();
        });
        rlvTemplate.setAdapter(adapter);
    }

    public void setData(List<TemplateBean> list) {
        adapter.addNewData(list);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.pop_select_tem;
    }

    @OnClick({R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }

    /**
     * Stays null until setOnClickListener is called; until then an item tap only dismisses the
     * popup.
     */
    private onClickListener onClickListener;

    public void setOnClickListener(onClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface onClickListener {
        void onClick(TemplateBean data);
    }
}
