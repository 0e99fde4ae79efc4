// Stand-in for the merchant backend: the shop's live room, its goods, viewers and blacklist, and the cloud
// rooms it may relay.
package backend;

import static backend.MerchantServer.contains;
import static backend.MerchantServer.fail;
import static backend.MerchantServer.find;
import static backend.MerchantServer.need;
import static backend.MerchantServer.now;
import static backend.MerchantServer.obj;
import static backend.MerchantServer.page;
import static backend.MerchantServer.pick;
import static backend.MerchantServer.rows;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

class Live {
  /** Room status as the app reads it: 3 no room, 1 booked, 2 live. */
  static final int NONE = 3, BOOKED = 1, LIVE = 2;

  private final MerchantServer s;
  private final JSONObject live;
  private final JSONArray roomGoods, viewers, blacklist, goods, cloud;

  private Live(MerchantServer s) {
    this.s = s;
    live = s.st.getJSONObject("live");
    roomGoods = live.getJSONArray("goods");
    viewers = live.getJSONArray("viewers");
    blacklist = live.getJSONArray("blacklist");
    goods = s.arr("goods");
    cloud = s.arr("cloudLives");
  }

  static void routes(MerchantServer s) { new Live(s).register(); }

  private void register() {
    // ---- room lifecycle
    s.on("live/liveRoom/getLiveStatus", r -> obj("status", live.getIntValue("status"), "roomData", live.get("room")));
    s.on("live/liveRoom/createRoomId", r -> {
      if (live.getString("previewId") == null) live.put("previewId", String.valueOf(s.nextId()));
      return live.getString("previewId");
    });
    s.on("live/liveRoom/appointment", r -> {
      String id = room(r.s("id"));
      String title = r.s("title").isEmpty() ? s.shop().getString("shopName") : r.s("title");
      JSONObject room = obj("id", id, "pushUrl", "rtmp://127.0.0.1/live/" + id, "anchorName", s.shop().get("shopName"),
          "anchorAvatar", s.shop().get("logo"), "title", title, "cover", r.need("cover", "请上传直播封面"),
          "openTime", r.need("openTime", "请选择开播时间"), "theme", r.s("theme"), "liveAddress", r.s("liveAddress"),
          "latitude", r.s("latitude"), "longitude", r.s("longitude"), "notificationFans", r.s("notificationFans"),
          "userSig", r.user.get("usersig"), "rebroadcast", 0, "turn", 0, "onlineMemberNum", audience(id).size());
      live.put("room", room);
      live.put("status", BOOKED);
      return room;
    });
    s.on("live/liveRoom/appointmentNotice", r -> {
      live.put("notice", obj("id", room(r.s("id")), "openTime", r.need("openTime", "请选择开播时间"), "theme", r.s("theme"),
          "cover", r.s("cover"), "notificationFans", r.s("notificationFans"), "createTime", now()));
      return new MerchantServer.Msg("直播预告发布成功", null);
    });
    s.on("live/liveRoom/open", r -> {
      if (live.getIntValue("status") == NONE) throw fail("请先创建直播");
      live.put("status", LIVE);
      live.getJSONObject("room").put("openTime", now());
      return new MerchantServer.Msg("直播已开始", null);
    });
    s.on("live/liveRoom/colse", r -> {
      if (live.getIntValue("status") == NONE) throw fail("当前没有直播");
      live.put("lastClose", obj("id", live.getJSONObject("room").get("id"), "duration", r.s("duration"),
          "viewsNumber", r.s("viewsNumber"), "closeTime", now()));
      live.put("status", NONE);
      live.put("room", null);
      live.put("previewId", null);
      return new MerchantServer.Msg("直播已结束", null);
    });

    // ---- room goods
    s.on("live/liveGoods/listGoodsByKeyword", r -> page(roomGoods(r.s("roomId")).stream()
        .filter(g -> contains(g.getString("goodsName"), r.s("keyword"))).collect(Collectors.toList()), r, 10));
    s.on("live/liveGoods/list", r -> roomGoods(r.s("roomId")).stream()
        .filter(g -> r.s("recommend").isEmpty() || g.getString("recommend").equals(r.s("recommend")))
        .collect(Collectors.toList()));
    s.on("live/liveGoods/getGoodslibrary", r -> {
      String roomId = r.s("roomId");
      List<JSONObject> out = new ArrayList<>();
      for (JSONObject top : rows(s.arr("categories"))) {
        List<JSONObject> subs = new ArrayList<>();
        for (JSONObject sub : rows(top.getJSONArray("categorys"))) {
          List<JSONObject> items = rows(goods, g -> Shop.tab(g) == 1 && g.getString("categoryId").equals(sub.getString("id"))
              && inRoom(roomId, g.getString("id")) == null).stream()
              .map(g -> pick(g, "id", "goodsName", "picture", "coupon", "price", "linePrice")).collect(Collectors.toList());
          if (!items.isEmpty()) subs.add(obj("id", sub.get("id"), "name", sub.get("categoryName"), "goodsList", items));
        }
        if (!subs.isEmpty()) out.add(obj("id", top.get("id"), "name", top.get("categoryName"), "categorys", subs));
      }
      return out;
    });
    s.on("live/liveGoods/addGoods", r -> {
      String roomId = room(r.s("roomId"));
      String[] ids = r.need("goodsIds", "请选择商品").split(",");
      for (String id : ids) {
        JSONObject g = find(goods, "id", id.trim());
        if (g == null || Shop.tab(g) != 1) throw fail("商品不存在或未上架");
      }
      for (String id : ids) {
        if (inRoom(roomId, id.trim()) == null) {
          roomGoods.add(obj("id", s.nextId(), "roomId", roomId, "goodsId", Integer.valueOf(id.trim()), "recommend", 0));
        }
      }
      return new MerchantServer.Msg("添加成功", null);
    });
    s.on("live/liveGoods/deletedGoods", r -> {
      roomGoods.remove(need(roomGoods, "id", r.s("liveGoodsId"), "直播商品不存在"));
      return new MerchantServer.Msg("删除成功", null);
    });
    s.on("live/liveGoods/recommendAdd", r -> {
      need(roomGoods, "id", r.s("liveGoodsId"), "直播商品不存在").put("recommend", 1);
      return new MerchantServer.Msg("推荐成功", null);
    });
    s.on("live/liveGoods/recommendDelete", r -> {
      need(roomGoods, "id", r.s("liveGoodsId"), "直播商品不存在").put("recommend", 0);
      return new MerchantServer.Msg("已取消推荐", null);
    });

    // ---- viewers: mute, forbid purchase, kick out; end times are minutes from now, "-1" for ever
    s.on("live/liveUser/list", r -> page(audience(r.s("roomId")).stream()
        .filter(v -> contains(v.getString("nickname"), r.s("nickname"))).collect(Collectors.toList()), r, 10));
    String[][] flags = {{"live/liveUser/noTalking", "banned", "bannedEndTime", "1", "已禁言"},
        {"live/liveUser/removeNoTalking", "banned", "bannedEndTime", "0", "已解除禁言"},
        {"live/liveUser/prohibitedToBuy", "buy", "bannedEndTime", "1", "已禁止购买"},
        {"live/liveUser/removeProhibitedToBuy", "buy", "bannedEndTime", "0", "已解除禁止购买"},
        {"live/liveUser/kickOutOfRoom", "kickOut", "kickOutEndTime", "1", "已踢出直播间"}};
    for (String[] f : flags) {
      s.on(f[0], r -> {
        JSONObject v = viewer(r.s("roomId"), r.s("userId"));
        String end = f[3].equals("0") ? "" : until(r.s(f[2]));
        v.put(f[1], Integer.valueOf(f[3]));
        v.put(f[1].equals("banned") ? "bannedEndTime" : f[1].equals("buy") ? "buyEndTime" : "kickOutEndTime", end);
        return new MerchantServer.Msg(f[4], null);
      });
    }

    // ---- the shop's blacklist (sourceId names the shop; there is one)
    s.on("live/liveBlacklist/list", r -> page(rows(blacklist, b -> contains(b.getString("nickname"), r.s("nickname")))
        .stream().sorted((a, b) -> b.getString("blockTime").compareTo(a.getString("blockTime"))).collect(Collectors.toList()), r, 10));
    s.on("live/liveBlacklist/addBlacklist", r -> {
      String userId = r.need("userId", "缺少用户");
      if (find(blacklist, "userId", userId) != null) throw fail("该用户已在黑名单中");
      JSONObject v = find(viewers, "userId", userId);
      if (v == null) throw fail("用户不存在");
      blacklist.add(obj("id", s.nextId(), "userId", userId, "nickname", v.get("nickname"), "avatar", v.get("avatar"),
          "blockTime", now()));
      return new MerchantServer.Msg("已加入黑名单", null);
    });
    s.on("live/liveBlacklist/removalBlacklist", r -> {
      int n = 0;
      for (String id : r.need("ids", "请选择要移除的用户").split(",")) {
        JSONObject b = find(blacklist, "id", id.trim());
        if (b != null && blacklist.remove(b)) n++;
      }
      if (n == 0) throw fail("黑名单记录不存在");
      return new MerchantServer.Msg("已移出黑名单", null);
    });

    // ---- cloud rooms: relayed into the merchant's room, or no longer
    s.on("live/liveRoom/cloudLiveLis", r -> page(rows(cloud), r, 10));
    s.on("live/liveRoom/rebroadcastCloudLive", r -> relay(r.s("id"), true));
    s.on("live/liveRoom/closeRebroadcastCloudLive", r -> relay(r.s("id"), false));
  }

  /** Marks the cloud room as relayed into the merchant's room (relay) or clears it (stop). */
  private Object relay(String id, boolean on) {
    JSONObject c = need(cloud, "id", id, "云直播间不存在");
    JSONObject room = live.getJSONObject("room");
    if (on && room == null) throw fail("请先创建直播");
    c.put("rebroadcast", on ? 1 : 0);
    c.put("roomId", on ? room.get("id") : null);
    return new MerchantServer.Msg(on ? "转播成功" : "已取消转播", null);
  }

  /** The room id a request names: the booked or live room, or the id handed out by createRoomId. */
  private String room(String id) {
    JSONObject room = live.getJSONObject("room");
    if (id.isEmpty() || !(id.equals(live.getString("previewId")) || room != null && id.equals(room.getString("id")))) {
      throw fail("直播间不存在，请刷新后重试");
    }
    return id;
  }

  private JSONObject inRoom(String roomId, String goodsId) {
    for (JSONObject x : rows(roomGoods)) {
      if (x.getString("roomId").equals(roomId) && x.getString("goodsId").equals(goodsId)) return x;
    }
    return null;
  }

  private List<JSONObject> roomGoods(String roomId) {
    List<JSONObject> out = new ArrayList<>();
    for (JSONObject x : rows(roomGoods, x -> x.getString("roomId").equals(roomId))) {
      JSONObject g = find(goods, "id", x.getString("goodsId"));
      if (g == null || g.getBooleanValue("deleted")) continue;
      JSONObject v = pick(g, "goodsName", "goodsCode", "picture", "coupon", "price", "linePrice");
      v.put("id", x.get("id"));
      v.put("goodsId", g.get("id"));
      v.put("recommend", x.get("recommend"));
      out.add(v);
    }
    return out;
  }

  /** The room's viewers that are not kicked out; bans whose time is over are lifted first. */
  private List<JSONObject> audience(String roomId) {
    String now = now();
    for (JSONObject v : rows(viewers)) {
      for (String[] f : new String[][] {{"banned", "bannedEndTime"}, {"buy", "buyEndTime"}, {"kickOut", "kickOutEndTime"}}) {
        String end = v.getString(f[1]);
        if (v.getIntValue(f[0]) == 1 && end != null && !end.isEmpty() && !end.equals("-1") && end.compareTo(now) < 0) {
          v.put(f[0], 0);
          v.put(f[1], "");
        }
      }
    }
    return rows(viewers, v -> v.getString("roomId").equals(roomId) && v.getIntValue("kickOut") == 0);
  }

  private JSONObject viewer(String roomId, String userId) {
    for (JSONObject v : rows(viewers)) {
      if (v.getString("roomId").equals(roomId) && v.getString("userId").equals(userId)) return v;
    }
    throw fail("该用户不在直播间");
  }

  /** "-1" (for ever) or the time the given number of minutes from now. */
  private static String until(String minutes) {
    if (minutes.equals("-1")) return "-1";
    try {
      long m = Long.parseLong(minutes);
      if (m <= 0) throw fail("请输入正确的时长");
      return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() + m * 60_000));
    } catch (NumberFormatException e) {
      throw fail("请输入正确的时长");
    }
  }
}
