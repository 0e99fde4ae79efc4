// Stand-in for TUIKit (MessageLayout): a plain list of chat messages, the user's own on the right in the right bubble,
// the other side's on the left.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.imsdk.v2.V2TIMMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike TUIKit's MessageLayout, which draws avatars, names, times and image, voice or file
 * messages, this stub renders each message as its text alone. The text is placed at the end or the
 * start of its row by isSelf.
 */
public class MessageLayout extends RecyclerView {
    private final List<V2TIMMessage> messages = new ArrayList<>();
    private Drawable leftBubble;
    private Drawable rightBubble;
    private int leftColor = Color.parseColor("#333333");
    private int rightColor = Color.parseColor("#333333");
    private int avatarRadius;

    public MessageLayout(Context context) {
        this(context, null);
    }

    public MessageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(new Adapter<ViewHolder>() {
            @NonNull
            @Override
            public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                FrameLayout row = new FrameLayout(parent.getContext());
                row.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                int pad = dp(8);
                row.setPadding(pad, pad, pad, pad);
                TextView text = new TextView(parent.getContext());
                text.setTextSize(15);
                text.setPadding(dp(12), dp(8), dp(12), dp(8));
                row.addView(text, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT));
                return new ViewHolder(row) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
                V2TIMMessage msg = messages.get(position);
                boolean self = msg.isSelf();
                TextView text = (TextView) ((FrameLayout) holder.itemView).getChildAt(0);
                ((FrameLayout.LayoutParams) text.getLayoutParams()).gravity = self ? Gravity.END : Gravity.START;
                text.setText(msg.getText());
                text.setTextColor(self ? rightColor : leftColor);
                Drawable bubble = self ? rightBubble : leftBubble;
                text.setBackground(bubble == null || bubble.getConstantState() == null ? bubble
                        : bubble.getConstantState().newDrawable());
            }

            @Override
            public int getItemCount() {
                return messages.size();
            }
        });
    }

    /** Shows these messages, oldest first, and scrolls to the newest. */
    public void setMessages(List<V2TIMMessage> list) {
        messages.clear();
        messages.addAll(list);
        getAdapter().notifyDataSetChanged();
        if (!messages.isEmpty()) {
            scrollToPosition(messages.size() - 1);
        }
    }

    public void setLeftBubble(Drawable drawable) {
        leftBubble = drawable;
    }

    public void setRightBubble(Drawable drawable) {
        rightBubble = drawable;
    }

    public void setLeftChatContentFontColor(int color) {
        leftColor = color;
    }

    public void setRightChatContentFontColor(int color) {
        rightColor = color;
    }

    /** Kept only: this plain list shows no avatars. */
    public void setAvatarRadius(int radius) {
        avatarRadius = radius;
    }

    private int dp(int v) {
        return (int) (v * getResources().getDisplayMetrics().density);
    }
}
