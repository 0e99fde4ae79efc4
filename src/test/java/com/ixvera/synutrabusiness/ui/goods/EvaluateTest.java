/*
 * Exercises the review screens against the test server's seeded state. Each test starts a screen
 * for goods 101 or review 601, waits with done() until its loading dialog closes, then reads
 * RecyclerView rows and often checks the server's stored JSON as well. When a test needs more
 * data, such as a second page, it edits server.state() before starting the screen. stars() counts
 * lit star images in a review row and is shared with GoodsDetailTest.
 */
package com.ixvera.synutrabusiness.ui.goods;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ixvera.synutrabusiness.R;

import org.junit.Test;

/** Reviews of a goods item: all (J28), managed and deleted (J29), a thread with the merchant's reply (J30). */
public class EvaluateTest extends GoodsTestBase {

  @Test
  public void allReviewsAreListedNewestFirstAndOpenTheirThread() {
    EvaluateAllActivity a = start(EvaluateAllActivity.class, extras("goodsId", "101"));
    done();
    RecyclerView list = a.findViewById(R.id.rlv_eva);
    // Goods 101 has three seeded reviews, and the first row is review 601, since tapping it starts
    // the thread with id "601".
    assertEquals(3, count(list));
    assertEquals("小雨妈妈", text(row(list, 0), R.id.tv_name));
    assertEquals("1", text(row(list, 0), R.id.tv_msg_count));
    // The tap goes to rl_item inside the row, not to the row itself, and the started intent is
    // then read back with nextStarted().
    click(row(list, 0).findViewById(R.id.rl_item));
    Intent thread = nextStarted();
    assertEquals(EvaluateDetailActivity.class.getName(), thread.getComponent().getClassName());
    assertEquals("601", thread.getStringExtra("id"));
  }

  @Test
  public void aReviewDeletedAfterLoadingMoreReloadsFromTheFirstPage() {
    JSONArray all = server.state().getJSONArray("evaluations");
    // Thirteen clones of the third review plus the three seeded ones make 16 reviews. A first page
    // of 15 then leaves exactly one review for a second page.
    for (int i = 0; i < 13; i++) { // copies of 603, for a second page
      JSONObject e = (JSONObject) all.getJSONObject(2).clone();
      // Each clone gets its own id, 700 to 712, so the server counts it as a separate review.
      e.put("id", String.valueOf(700 + i));
      all.add(e);
    }
    EvaluateAllActivity a = start(EvaluateAllActivity.class, extras("goodsId", "101"));
    done();
    RecyclerView list = a.findViewById(R.id.rlv_eva);
    assertEquals(15, count(list));
    // Scrolling far past the end triggers load-more, and settle() lets the second page arrive. The
    // list then has 16 rows, and the last one is a copy of the three-star review.
    list.scrollBy(0, 100000);
    settle();
    assertEquals(16, count(list));
    assertEquals(3, stars(row(list, 15)));
    // Deleting one of 16 reviews leaves 15, which a reload's first page holds in full. Row 0
    // becomes the second seeded reviewer.
    click(row(list, 0).findViewById(R.id.tv_delete));
    confirm();
    assertEquals(15, count(list));
    assertEquals("阳光爸爸", text(row(list, 0), R.id.tv_name));
  }

  @Test
  public void aDeletedReviewLeavesTheManagerAndTheGoodsDetail() {
    EvaluateManagerActivity m = start(EvaluateManagerActivity.class, extras("goodsId", "101"));
    done();
    RecyclerView list = m.findViewById(R.id.rlv_eva);
    assertEquals(3, count(list));
    assertEquals("阳光爸爸", text(row(list, 1), R.id.tv_name));
    // Row 1 is deleted, so the third seeded review, with three stars, moves up into row 1.
    click(row(list, 1).findViewById(R.id.tv_delete));
    confirm();
    assertEquals(2, count(list));
    assertEquals("糖糖", text(row(list, 1), R.id.tv_name));
    assertEquals(3, stars(row(list, 1)));
    click(row(list, 0));
    assertEquals("601", nextStarted().getStringExtra("id"));

    // Opened with type 1, the goods detail reads its reviews from the same server state, so it now
    // lists only two.
    Intent i = extras("id", "101");
    i.putExtra("type", 1);
    GoodsDetailActivity d = start(GoodsDetailActivity.class, i);
    done();
    assertEquals(2, count(d.findViewById(R.id.rlv_pinglun)));
  }

  @Test
  public void theMerchantsReplyJoinsTheThread() {
    EvaluateDetailActivity a = start(EvaluateDetailActivity.class, extras("id", "601"));
    done();
    assertEquals("宝宝很爱喝，不上火，物流也快。", text(a, R.id.tv_content));
    assertEquals("全部回复(1)", text(a, R.id.tv_reply_count));
    // Sending while the box is empty only shows a toast.
    click(a.findViewById(R.id.tv_send));
    assertEquals("请输入回复内容", lastToast());

    type(a.getWindow().getDecorView(), R.id.edt_content, "谢谢您的认可");
    click(a.findViewById(R.id.tv_send));
    done();
    RecyclerView replies = a.findViewById(R.id.rlv_reply);
    assertEquals(2, count(replies));
    assertEquals("谢谢您的认可", text(row(replies, 1), R.id.tv_content));
    assertEquals("全部回复(2)", text(a, R.id.tv_reply_count));
    // After a successful send, the reply count rises from 1 to 2 and the input box is cleared.
    assertEquals("", text(a, R.id.edt_content));
    JSONArray stored = null;
    // Review 601 is found in the server state, and the new reply must be stored after the seeded
    // one, at index 1 of its replies.
    for (Object e : server.state().getJSONArray("evaluations")) {
      if (((JSONObject) e).getString("id").equals("601")) stored = ((JSONObject) e).getJSONArray("replies");
    }
    assertEquals("谢谢您的认可", stored.getJSONObject(1).getString("content"));
  }

  /** The lit stars of a review row. */
  static int stars(View row) {
    // A star slot counts as lit only when its background is a BitmapDrawable. For example, three
    // bitmap backgrounds out of five slots returns 3.
    int n = 0;
    for (int id : new int[] {R.id.iv_star_1, R.id.iv_star_2, R.id.iv_star_3, R.id.iv_star_4, R.id.iv_star_5}) {
      if (row.findViewById(id).getBackground() instanceof BitmapDrawable) n++;
    }
    return n;
  }
}
