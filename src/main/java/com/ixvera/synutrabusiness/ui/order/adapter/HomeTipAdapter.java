/*
 * Shows a list of HomeTopBean texts as RecyclerView items and styles the one marked chosen.
 * setList supplies the list and setChosed moves the mark, and each of them redraws every item. A
 * click passes the item's bound position to the registered listener. The type given at
 * construction decides whether the chosen item shows its bottom view.
 */
package com.ixvera.synutrabusiness.ui.order.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.synutrabusiness.R;
import com.ixvera.synutrabusiness.ui.order.bean.HomeTopBean;

import java.util.List;

public class HomeTipAdapter extends RecyclerView.Adapter<HomeTipAdapter.MyHolder> {

    private List<HomeTopBean> list;
    private Context context;
    private onClickListener onClickListener;
    /**
     * Type 1 shows the bottom view under the chosen item; any other value hides it as GONE in
     * every item.
     */
    private int type = 1;

    public HomeTipAdapter(Context context, int type) {
        this.context = context;
        this.type = type;
    }

    public List<HomeTopBean> getList() {
        return list;
    }

    /**
     * Clears every mark, then marks index i, so exactly one item is chosen afterward; it needs a
     * list already set that has index i, e.g. i = 2 needs three or more items.
     */
    public void setChosed(int i) {
        for (int j = 0; j < list.size(); j++) {
            list.get(j).setChosed(false);
        }
        list.get(i).setChosed(true);

        notifyDataSetChanged();
    }

    public void setList(List<HomeTopBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_information_top, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, final int position) {
        if (list.get(position).isChosed()) {
            if (type==1){
                holder.vBottom.setVisibility(View.VISIBLE);
            }else {
                holder.vBottom.setVisibility(View.GONE);
            }

            // Chosen text is black at size 16 and unchosen text grey at 14, in sp units as
            // setTextSize(float) uses.
            holder.tvView.setTextColor(Color.parseColor("#000000"));

            holder.tvView.setTextSize(16);
        }else {
            if (type==1){
                // INVISIBLE, unlike GONE, keeps the view's space, so items keep the same layout
                // when the mark moves.
                holder.vBottom.setVisibility(View.INVISIBLE);
            }else {
                holder.vBottom.setVisibility(View.GONE);
            }

            holder.tvView.setTextColor(Color.parseColor("#9BA1AA"));

            holder.tvView.setTextSize(14);
        }

        holder.tvView.setText(list.get(position).getString());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClickListener!=null)
                {
                    onClickListener.onClick(position);
                }
            }
        });
    }

    public void setOnClickListener(HomeTipAdapter.onClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public int getItemCount() {
        // Returns zero before setList runs, so a null list draws nothing.
        return list == null ? 0 : list.size();
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_view)
        TextView tvView;
        @BindView(R.id.v_bottom)
        View vBottom;
        public MyHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface onClickListener{
        void onClick(int position);
    }
}
