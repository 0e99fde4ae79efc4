// Stand-in for TUIKit (ConversationListLayout): a plain list of the logged-in user's conversations from the
// in-process IM replacement (name and last message), kept current as messages come and go.
package com.tencent.qcloud.tim.uikit.modules.conversation;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike TUIKit's conversation list, rows here show only the peer's name and last message text,
 * with no avatar, time or unread count. Every conversation is keyed by its peer's user id, as for
 * a one-to-one chat. Each onConversationChanged callback replaces the whole list with the
 * conversations it carries.
 */
public class ConversationListLayout extends RecyclerView {
    public interface OnItemClickListener {
        void onItemClick(View view, int position, ConversationInfo conversationInfo);
    }

    public interface OnItemLongClickListener {
        void OnItemLongClick(View view, int position, ConversationInfo conversationInfo);
    }

    private final List<ConversationInfo> items = new ArrayList<>();
    private OnItemClickListener clickListener;
    private OnItemLongClickListener longClickListener;
    private int avatarRadius;

    private final V2TIMConversationListener conversationListener = new V2TIMConversationListener() {
        @Override
        public void onConversationChanged(List<V2TIMConversation> conversationList) {
            show(conversationList);
        }
    };

    public ConversationListLayout(Context context) {
        this(context, null);
    }

    public ConversationListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(new Adapter<ViewHolder>() {
            @NonNull
            @Override
            public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                LinearLayout row = new LinearLayout(parent.getContext());
                row.setOrientation(LinearLayout.VERTICAL);
                row.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                int pad = (int) (12 * getResources().getDisplayMetrics().density);
                row.setPadding(pad, pad, pad, pad);
                TextView title = new TextView(parent.getContext());
                title.setTextSize(16);
                title.setTextColor(Color.parseColor("#333333"));
                row.addView(title);
                TextView last = new TextView(parent.getContext());
                last.setTextSize(13);
                last.setTextColor(Color.parseColor("#999999"));
                last.setSingleLine(true);
                row.addView(last);
                return new ViewHolder(row) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
                ConversationInfo info = items.get(position);
                LinearLayout row = (LinearLayout) holder.itemView;
                ((TextView) row.getChildAt(0)).setText(info.getTitle());
                ((TextView) row.getChildAt(1)).setText(info.getLastMessageText());
                row.setOnClickListener(v -> {
                    int pos = holder.getBindingAdapterPosition();
                    if (clickListener != null && pos != NO_POSITION) {
                        clickListener.onItemClick(v, pos, items.get(pos));
                    }
                });
                row.setOnLongClickListener(v -> {
                    int pos = holder.getBindingAdapterPosition();
                    if (longClickListener != null && pos != NO_POSITION) {
                        longClickListener.OnItemLongClick(v, pos, items.get(pos));
                    }
                    return true;
                });
            }

            @Override
            public int getItemCount() {
                return items.size();
            }
        });
    }

    /** Loads the conversations of the logged-in user (none when nobody is logged in to IM). */
    public void loadConversation() {
        V2TIMManager.getInstance().getConversationList(new V2TIMValueCallback<List<V2TIMConversation>>() {
            @Override
            public void onSuccess(List<V2TIMConversation> conversations) {
                show(conversations);
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
    }

    /**
     * Stored only: rows here have no avatar to round.
     */
    public void setItemAvatarRadius(int radius) {
        avatarRadius = radius;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        clickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        longClickListener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        V2TIMManager.getInstance().addConversationListener(conversationListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        V2TIMManager.getInstance().removeConversationListener(conversationListener);
        super.onDetachedFromWindow();
    }

    private void show(List<V2TIMConversation> conversations) {
        items.clear();
        for (V2TIMConversation c : conversations) {
            items.add(new ConversationInfo(c.getUserID(), c.getShowName(), c.getLastMessage().getText()));
        }
        getAdapter().notifyDataSetChanged();
    }
}
