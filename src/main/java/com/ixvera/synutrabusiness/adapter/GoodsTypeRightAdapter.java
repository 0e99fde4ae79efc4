/*
 * Shows a list of titled groups, each with its own nested vertical list of goods rendered by
 * GoodsTypeRightItemAdapter. The checked callback stored here is handed to every nested adapter,
 * so the host receives unChecked calls from whichever group has unselected goods. Tapping any
 * nested goods row opens the goods detail screen.
 */
package com.ixvera.synutrabusiness.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.ixvera.synutrabusiness.R;
import com.ixvera.synutrabusiness.common.Goto;
import com.ixvera.synutrabusiness.ui.bean.GoodsRightBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;

public class GoodsTypeRightAdapter extends CommonQuickAdapter<GoodsRightBean> {

    private GoodsTypeRightItemAdapter.OnCheckedCallBack mCallBack;
    public GoodsTypeRightAdapter() {
        super(R.layout.item_goods_type_right);
    }



    @Override
    protected void convert(BaseViewHolder holder, GoodsRightBean item) {
        ButterKnife.bind(holder.itemView);
        TextView tvTitleName = holder.findView(R.id.tv_title_name);
        tvTitleName.setText(""+item.getName());
        RecyclerView recSecond = holder.findView(R.id.rec_second);
        GoodsTypeRightItemAdapter adapter = new GoodsTypeRightItemAdapter();
        adapter.setOnCheckedCallBack(mCallBack);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The arguments 2 and "" are passed as they stand, and the tapped position is not
                // used, so every goods row makes the same call.
                Goto.goGoodsDetial(getContext(),2,"");
            }
        });
        recSecond.setLayoutManager(new LinearLayoutManager(getContext()));
        recSecond.setAdapter(adapter);
        // The goods list is added last, after the callback and the click listener are in place, so
        // the nested rows can already reach the callback when they bind.
        adapter.addNewData(item.getGoodsList());
    }

    /**
     * The callback is copied into a nested adapter only when that adapter is created in convert,
     * so only groups bound after this call receive it.
     */
    public void setOnCheckedCallBack(GoodsTypeRightItemAdapter.OnCheckedCallBack callBack){
        this.mCallBack = callBack;
    }
}
