/*
 * Popup that lists stock specifications in a three-column grid and hands the items the user marked
 * chosen to a listener. The base constructor inflates and binds the layout, so this constructor
 * can use the bound grid straight away. setData feeds the adapter, and the sure button filters the
 * adapter's items before calling the listener and dismissing.
 */
package com.ixvera.synutrabusiness.pop;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.synutrabusiness.R;
import com.ixvera.synutrabusiness.adapter.StockAdapter;
import com.ixvera.synutrabusiness.ui.bean.StockBean;
import com.example.framwork.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述:选择规格
 */
public class AddStockPop extends BasePopup {


    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.rlv_stock)
    RecyclerView rlvStock;
    private StockAdapter adapter;
    private Activity activity;

    /**
     * Fill type 1 gives a full-width, content-height popup; rlvStock is already bound when this
     * body runs because BasePopup's constructor binds the views first.
     */
    public AddStockPop(Activity activity) {
        super(activity, 1);
        this.activity = activity;
        rlvStock.setLayoutManager(new GridLayoutManager(activity, 3));
        adapter = new StockAdapter();
        rlvStock.setAdapter(adapter);
    }


    public void setData(List<StockBean> stockBean) {
        adapter.addNewData(stockBean);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.pop_add_stock;
    }


    @OnClick({R.id.tv_cancel, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_sure:
                // Walks the adapter by index and keeps only items whose isChosed is true; three
                // items with only the second chosen yield a one-element list.
                List<StockBean> datas = new ArrayList<>();
                for (int i = 0; i < adapter.getData().size(); i++) {
                    if (adapter.getItem(i).isChosed()) {
                        datas.add(adapter.getItem(i));
                    }
                }
                // With nothing chosen, a toast is shown and the popup stays open.
                if (datas.size() == 0) {
                    ToastUtil.show(activity, "请先选择规格");
                    return;
                }
                // Dismissal happens only after the listener is called, so with no listener set the
                // popup stays open.
                if (onClickListener != null) {
                    onClickListener.onClick(datas);
                    dismiss();
                }
                break;
        }
    }

    private onClickListener onClickListener;

    public void setOnClickListener(onClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface onClickListener {
        void onClick(List<StockBean> s);
    }


}
