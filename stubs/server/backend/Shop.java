// Stand-in for the merchant backend: categories, goods and SKUs, reviews, orders and the home figures.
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

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

class Shop {
  /** Order statuses that count as sales (paid and not refunded, cancelled or closed). */
  static final List<Integer> PAID = Arrays.asList(2, 3, 4, 5, 7, 9);
  /** The order tabs' status parameter (tab index + 1) to order statuses; "1" is all. */
  static final Map<String, List<Integer>> TABS = Map.of("2", List.of(1), "3", List.of(2), "4", List.of(3),
      "5", List.of(4), "6", List.of(7, 8, 9));

  private final MerchantServer s;
  private final JSONArray goods, categories, evaluations, orders;

  private Shop(MerchantServer s) {
    this.s = s;
    goods = s.arr("goods");
    categories = s.arr("categories");
    evaluations = s.arr("evaluations");
    orders = s.arr("orders");
    JSONObject goodsDefaults = obj("videoUrl", "", "videoPic", "", "coupon", "", "isGift", 0, "giftParams", "",
        "isDiscounts", 0, "discountsParams", "", "isNewUser", 0, "isOldUser", 0, "realSales", 0, "monthSales", 0,
        "type", "0", "coupons", new JSONArray(), "deleted", false);
    for (JSONObject g : rows(goods)) {
      goodsDefaults.forEach(g::putIfAbsent);
      restock(g);
    }
    JSONObject orderDefaults = obj("payTime", "", "lastPayTime", "", "shippingType", 1, "selfPickTime", "",
        "couponMoney", 0, "couponName", "", "paymentType", 0, "shippingNumber", "", "expressId", "",
        "expressName", "", "shippingCompanyCode", "", "refundRecord", "");
    for (JSONObject o : rows(orders)) {
      orderDefaults.forEach(o::putIfAbsent);
      for (JSONObject l : rows(o.getJSONArray("goods"))) {
        obj("activitiesName", "", "refundStatus", 0, "orderStatus", o.getString("orderStatus"), "belongTo", "0",
            "memo", "", "refundReason", "", "refundExplain", "", "refundVoucher", "", "createTime",
            o.getString("createTime")).forEach(l::putIfAbsent);
      }
    }
  }

  static void routes(MerchantServer s) { new Shop(s).register(); }

  private void register() {
    // ---- categories, dictionaries
    s.on("category/list", r -> categories);
    s.on("category/queryCateListByName", r -> rows(categories, c -> contains(c.getString("categoryName"), r.s("name"))
        || c.getJSONArray("categorys").stream().anyMatch(x -> contains(((JSONObject) x).getString("categoryName"), r.s("name")))));
    s.on("goods/queryGoodsSpecList", r -> s.arr("specs"));
    s.on("goods/queryFreightTemplateList", r -> s.arr("templates"));

    // ---- goods
    s.on("goods/queryGoodsListByCategory", r -> {
      String tab = r.s("status").isEmpty() ? "1" : r.s("status");
      List<JSONObject> l = rows(goods, g -> inCategory(g, r.s("categoryId")) && tab.equals(String.valueOf(tab(g)))
          && contains(g.getString("goodsName"), r.s("goodsName")));
      l.sort(Comparator.comparing((JSONObject g) -> g.getIntValue("id")).reversed());
      return page(l.stream().map(g -> pick(g, "id", "goodsCode", "picture", "goodsName", "realSales", "monthSales",
          "price", "linePrice", "stock", "state", "type")).collect(Collectors.toList()), r, 10);
    });
    s.on("goods/queryGoodsNumByStatus", r -> {
      int[] n = new int[4];
      for (JSONObject g : rows(goods)) if (inCategory(g, r.s("categoryId")) && tab(g) > 0) n[tab(g)]++;
      return obj("onSale", n[1], "soldOut", n[2], "offShelf", n[3]);
    });
    s.on("goods/updateGoodsStatus", r -> {
      JSONObject g = goods(r.s("id"));
      switch (r.s("type")) {
        case "1": g.put("state", 1); return new MerchantServer.Msg("上架成功", null);
        case "2": g.put("state", 0); return new MerchantServer.Msg("下架成功", null);
        case "3": g.put("deleted", true); g.put("state", 0); return new MerchantServer.Msg("删除成功", null);
        default: throw fail("未知的操作类型");
      }
    });
    s.on("goods/detail", r -> {
      JSONObject g = goods(r.s("id"));
      JSONObject d = pick(g, "id", "goodsCode", "goodsName", "picture", "imgIdArray", "videoUrl", "videoPic", "description",
          "price", "linePrice", "realSales", "monthSales", "stock", "state", "type", "coupon", "isGift", "giftParams",
          "isDiscounts", "discountsParams", "isNewUser", "isOldUser", "categoryId", "freightTemplateId");
      d.put("skuList", rows(g.getJSONArray("skus")).stream()
          .map(k -> pick(k, "id", "skuName", "stock", "price", "linePrice", "picture", "state")).collect(Collectors.toList()));
      d.put("goodsSkuList", specs(g));
      d.put("evaluateVoList", rows(evaluations, e -> e.getString("goodsId").equals(g.getString("id"))).stream()
          .sorted(NEWEST).map(this::review).collect(Collectors.toList()));
      d.put("couponVOList", g.get("coupons"));
      return d;
    });
    s.on("goods/editEchoGoods", r -> {
      JSONObject g = goods(r.s("id"));
      JSONObject d = pick(g, "id", "goodsCode", "goodsName", "imgIdArray", "description", "picture", "videoUrl",
          "videoPic", "categoryId", "price", "stock", "freightTemplateId");
      d.put("videoUrlPic", g.get("videoPic"));
      d.put("categoryName", categoryName(g.getString("categoryId")));
      JSONObject t = find(s.arr("templates"), "id", g.getString("freightTemplateId"));
      d.put("freightTemplateName", t == null ? "" : t.getString("name"));
      List<JSONObject> skus = rows(g.getJSONArray("skus")).stream()
          .map(k -> pick(k, "id", "skuName", "state", "price", "linePrice", "stock", "specIds", "picture"))
          .collect(Collectors.toList());
      d.put("goodsSpecFormat", JSON.toJSONString(skus));
      d.put("goodsSpecFormatList", specs(g));
      d.put("goodsSkuList", skus);
      return d;
    });
    s.on("goods/addGoods", r -> {
      JSONObject g = obj("id", s.nextId(), "state", 1, "deleted", false);
      obj("videoUrl", "", "videoPic", "", "coupon", "", "isGift", 0, "giftParams", "", "isDiscounts", 0,
          "discountsParams", "", "isNewUser", 0, "isOldUser", 0, "realSales", 0, "monthSales", 0, "type", "0",
          "coupons", new JSONArray()).forEach(g::put);
      fill(g, r);
      g.put("goodsCode", "G" + g.get("id"));
      goods.add(g);
      return new MerchantServer.Msg("添加成功", g.get("id"));
    });
    s.on("goods/updateGoods", r -> {
      JSONObject g = goods(r.s("id"));
      fill(g, r);
      if (!r.s("goodsCode").isEmpty()) g.put("goodsCode", r.s("goodsCode"));
      return new MerchantServer.Msg("编辑成功", null);
    });
    s.on("goods/queryGoodsSkuList", r -> rows(goods(r.s("id")).getJSONArray("skus")).stream()
        .map(k -> pick(k, "id", "skuName", "picture", "price", "stock", "guidePrice", "purchasePrice", "linePrice"))
        .collect(Collectors.toList()));
    s.on("goods/updateGoodsSkuPrice", r -> {
      JSONArray param = JSON.parseArray(r.need("param", "缺少价格参数"));
      for (Object o : param) {
        JSONObject p = (JSONObject) o;
        JSONObject g = rows(goods).stream().filter(x -> find(x.getJSONArray("skus"), "id", p.getString("id")) != null)
            .findFirst().orElseThrow(() -> fail("规格不存在"));
        JSONObject k = find(g.getJSONArray("skus"), "id", p.getString("id"));
        BigDecimal guide = new BigDecimal(p.getString("guidePrice"));
        if (guide.compareTo(k.getBigDecimal("purchasePrice")) < 0) throw fail("售价不能低于进货价");
        k.put("guidePrice", guide);
        k.put("price", guide);
        if (p.getString("linePrice") != null && !p.getString("linePrice").isEmpty()) {
          k.put("linePrice", new BigDecimal(p.getString("linePrice")));
        }
        restock(g);
      }
      return new MerchantServer.Msg("改价成功", null);
    });

    // ---- reviews
    s.on("order/queryOrderEvaluate", r -> {
      String id = r.s("goodsId");
      return page(rows(evaluations, e -> id.isEmpty() || e.getString("goodsId").equals(id) || e.getString("orderId").equals(id))
          .stream().sorted(NEWEST).map(this::review).collect(Collectors.toList()), r, 15);
    });
    s.on("order/queryOrderEvaluateById", r -> {
      JSONObject e = need(evaluations, "id", r.s("id"), "评价不存在");
      JSONObject d = review(e);
      d.put("orderId", e.get("orderId"));
      d.put("createTime", e.get("createTime"));
      d.put("evaluateList", rows(e.getJSONArray("replies")).stream().map(x -> {
        JSONObject y = pick(x, "id", "avatar", "nickname", "content", "createTime", "replyLevel");
        y.put("dateAgo", ago(x.getString("createTime")));
        return y;
      }).collect(Collectors.toList()));
      return d;
    });
    s.on("order/addComment", r -> {
      String content = r.need("content", "请输入回复内容");
      JSONObject e = find(evaluations, "id", r.s("commentPid"));
      if (e == null) e = find(evaluations, "orderGoodsId", r.s("orderGoodsId"));
      if (e == null) throw fail("评价不存在");
      e.getJSONArray("replies").add(obj("id", s.nextId(), "avatar", s.shop().get("logo"), "nickname",
          s.shop().get("shopName"), "content", content, "createTime", now(), "replyLevel", r.s("replyLevel"),
          "commentPid", r.s("commentPid"), "replyCommentId", r.s("replyCommentId")));
      return new MerchantServer.Msg("回复成功", null);
    });
    s.on("order/deleteEvaluate", r -> {
      evaluations.remove(need(evaluations, "id", r.s("id"), "评价不存在"));
      return new MerchantServer.Msg("删除成功", null);
    });

    // ---- orders
    s.on("order/queryOrderList", r -> {
      List<Integer> want = TABS.get(r.s("status"));
      String word = r.s("searchWord"), from = r.s("startDate"), to = r.s("endDate");
      List<JSONObject> l = rows(orders, o -> (want == null || want.contains(o.getIntValue("orderStatus")))
          && (from.isEmpty() || day(o).compareTo(from) >= 0) && (to.isEmpty() || day(o).compareTo(to) <= 0)
          && (word.isEmpty() || contains(o.get("orderNo"), word) || contains(o.get("receiverName"), word)
              || contains(o.get("receiverMobile"), word)
              || rows(o.getJSONArray("goods")).stream().anyMatch(x -> contains(x.get("goodsName"), word))));
      return page(l.stream().sorted(NEWEST).map(o -> order(o, false)).collect(Collectors.toList()), r, 15);
    });
    s.on("order/queryOrderDetail", r -> {
      String id = r.need("orderId", "缺少订单号");
      JSONObject o = "6".equals(r.s("status")) ? find(orders, "refundRecord", id) : null;
      if (o == null) o = find(orders, "id", id);
      if (o == null) o = find(orders, "refundRecord", id);
      if (o == null) throw fail("订单不存在");
      return order(o, id.equals(o.getString("refundRecord")));
    });
    s.on("order/deliverGoods", r -> {
      JSONObject o = need(orders, "id", r.s("orderId"), "订单不存在");
      if (o.getIntValue("orderStatus") != 2) throw fail("该订单不是待发货状态");
      String number = r.need("number", "请输入快递单号");
      JSONObject ex = need(s.arr("express"), "id", r.s("expressId"), "请选择快递公司");
      o.put("orderStatus", 3);
      o.put("shippingNumber", number);
      o.put("expressId", ex.get("id"));
      o.put("expressName", ex.get("name"));
      o.put("shippingCompanyCode", ex.get("code"));
      o.put("deliverTime", now());
      for (JSONObject l : rows(o.getJSONArray("goods"))) if (l.getIntValue("refundStatus") == 0) l.put("orderStatus", "3");
      return new MerchantServer.Msg("发货成功", null);
    });
    s.on("order/queryExpress", r -> s.arr("express"));
    s.on("order/logisticsData", r -> {
      JSONObject o = need(orders, "id", r.s("orderId"), "订单不存在");
      if (o.getString("shippingNumber").isEmpty()) throw fail("该订单暂无物流信息");
      JSONObject ex = find(s.arr("express"), "id", o.getString("expressId"));
      long sent = MerchantServer.millis(o.getString("deliverTime")), hour = 3_600_000L;
      String[][] steps = {{"0", "商家已发货，等待快递员揽收"}, {"1", "快递员已揽收"}, {"6", "快件已到达转运中心，运输中"},
          {"20", "快件已到达" + o.getString("receiverAddress") + "附近网点，正在派送"}};
      List<JSONObject> trace = new ArrayList<>();
      for (String[] st : steps) {
        long t = sent + Long.parseLong(st[0]) * hour;
        if (t <= System.currentTimeMillis()) trace.add(0, obj("time", fmt(t), "context", st[1]));
      }
      int status = o.getIntValue("orderStatus");
      if (status == 4 || status == 5) trace.add(0, obj("time", fmt(sent + 24 * hour), "context", "已签收，签收人：" + o.getString("receiverName")));
      return obj("expressLogo", ex == null ? "" : ex.get("logo"), "expressName", o.get("expressName"),
          "nu", o.get("shippingNumber"), "orderNo", o.get("orderNo"), "data", trace);
    });
    s.on("order/auditRefundOrder", r -> {
      JSONObject line = null, o = null;
      for (JSONObject x : rows(orders)) {
        JSONObject l = find(x.getJSONArray("goods"), "id", r.s("orderGoodsId"));
        if (l != null) { line = l; o = x; }
      }
      if (line == null) throw fail("订单商品不存在");
      if (line.getIntValue("refundStatus") != 1) throw fail("该退款申请已处理");
      boolean agree = "1".equals(r.s("state"));
      if (!agree && !"2".equals(r.s("state"))) throw fail("未知的审核结果");
      if (!agree && r.s("memo").isEmpty()) throw fail("请输入拒绝原因");
      line.put("refundStatus", agree ? 3 : 2);
      line.put("orderStatus", agree ? "8" : "9");
      line.put("memo", r.s("memo"));
      o.put("orderStatus", agree ? 8 : 9);
      return new MerchantServer.Msg(agree ? "已同意退款" : "已拒绝退款", null);
    });

    // ---- home figures, all computed from the orders
    s.on("home/list", r -> {
      String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
      List<JSONObject> paid = rows(orders, o -> PAID.contains(o.getIntValue("orderStatus")));
      List<JSONObject> paidToday = paid.stream().filter(o -> day(o).equals(today)).collect(Collectors.toList());
      return obj("ordersNum", paid.size(), "turnover", sum(paid), "ordersNumToday", paidToday.size(),
          "turnoverToday", sum(paidToday));
    });
    s.on("home/salesVolumeByDate", r -> series(r.s("type")));
    s.on("home/userGrowthByDate", r -> series(r.s("type")));
    s.on("home/detailsList", r -> {
      String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
      String from = r.s("startTime").isEmpty() ? today : r.s("startTime");
      String to = r.s("endTime").isEmpty() ? today : r.s("endTime");
      return page(rows(orders, o -> day(o).compareTo(from) >= 0 && day(o).compareTo(to) <= 0).stream().sorted(NEWEST)
          .map(o -> pick(o, "id", "orderNo", "orderStatus", "createTime", "payMoney")).collect(Collectors.toList()), r, 15);
    });
  }

  static final Comparator<JSONObject> NEWEST = Comparator.comparing((JSONObject o) -> o.getString("createTime")).reversed();

  private JSONObject goods(String id) {
    JSONObject g = find(goods, "id", id);
    if (g == null || g.getBooleanValue("deleted")) throw fail("商品不存在");
    return g;
  }

  /** The goods tab: 1 on sale, 2 sold out, 3 off shelf, 0 deleted. */
  static int tab(JSONObject g) {
    if (g.getBooleanValue("deleted")) return 0;
    if (g.getIntValue("state") != 1) return 3;
    return g.getIntValue("stock") > 0 ? 1 : 2;
  }

  private boolean inCategory(JSONObject g, String categoryId) {
    if (categoryId.isEmpty() || g.getString("categoryId").equals(categoryId)) return true;
    JSONObject parent = find(categories, "id", categoryId);
    return parent != null && find(parent.getJSONArray("categorys"), "id", g.getString("categoryId")) != null;
  }

  private String categoryName(String id) {
    for (JSONObject c : rows(categories)) {
      JSONObject sub = find(c.getJSONArray("categorys"), "id", id);
      if (sub != null) return c.getString("categoryName") + ">" + sub.getString("categoryName");
    }
    return "";
  }

  /** Stock is the sum of the SKUs' stock; the price the lowest selling SKU price. */
  static void restock(JSONObject g) {
    List<JSONObject> skus = rows(g.getJSONArray("skus"));
    if (skus.isEmpty()) return;
    g.put("stock", skus.stream().mapToInt(k -> k.getIntValue("stock")).sum());
    g.put("price", skus.stream().filter(k -> !"0".equals(k.getString("state"))).map(k -> k.getBigDecimal("price"))
        .min(BigDecimal::compareTo).orElse(skus.get(0).getBigDecimal("price")));
  }

  /** The spec table ([{spec_id, spec_name, value:[{spec_value_name}]}]) built from the SKU names "spec:value/spec:value". */
  private JSONArray specs(JSONObject g) {
    Map<String, JSONObject> byName = new LinkedHashMap<>();
    for (JSONObject k : rows(g.getJSONArray("skus"))) {
      String[] parts = String.valueOf(k.get("skuName")).split("/");
      String[] ids = String.valueOf(k.get("specIds")).split(",");
      for (int i = 0; i < parts.length; i++) {
        String specId = i < ids.length ? ids[i] : "";
        int colon = parts[i].indexOf(':');
        if (colon < 0) continue;
        String name = parts[i].substring(0, colon), value = parts[i].substring(colon + 1);
        JSONObject spec = byName.computeIfAbsent(name, n -> obj("spec_id", specId, "spec_name", n,
            "value", new JSONArray()));
        if (find(spec.getJSONArray("value"), "spec_value_name", value) == null) {
          spec.getJSONArray("value").add(obj("spec_value_name", value));
        }
      }
    }
    return new JSONArray(new ArrayList<Object>(byName.values()));
  }

  /** Sets a goods' fields and SKUs from an add or edit request. */
  private void fill(JSONObject g, MerchantServer.Req r) {
    g.put("goodsName", r.need("goodsName", "请输入商品名称"));
    String cat = r.need("categoryId", "请选择商品分类");
    if (categoryName(cat).isEmpty()) throw fail("商品分类不存在");
    g.put("categoryId", Integer.valueOf(cat));
    g.put("imgIdArray", r.need("imgIdArray", "请上传商品图片"));
    g.put("description", r.s("description"));
    g.put("picture", r.s("picture").isEmpty() ? r.s("imgIdArray").split(",")[0] : r.s("picture"));
    if (!r.s("videoUrlPic").isEmpty()) {
      g.put("videoUrl", r.s("videoUrl"));
      g.put("videoPic", r.s("videoUrlPic"));
    }
    g.put("freightTemplateId", need(s.arr("templates"), "id", r.s("freightTemplateId"), "请选择运费模板").get("id"));
    JSONArray skus = new JSONArray();
    JSONArray old = g.getJSONArray("skus");
    if (!r.s("skuParam").isEmpty()) {
      for (Object o : JSON.parseArray(r.s("skuParam"))) {
        JSONObject p = (JSONObject) o;
        JSONObject before = old == null ? null : find(old, "skuName", p.getString("skuName"));
        BigDecimal price = new BigDecimal(p.getString("price"));
        skus.add(obj("id", before != null ? before.get("id") : s.nextId(), "skuName", p.getString("skuName"),
            "specIds", p.getString("specIds"), "price", price, "guidePrice", price,
            "purchasePrice", before != null ? before.get("purchasePrice") : BigDecimal.ZERO,
            "linePrice", p.getString("linePrice") == null || p.getString("linePrice").isEmpty()
                ? price : new BigDecimal(p.getString("linePrice")),
            "stock", p.getIntValue("stock"), "picture", p.getString("picture"),
            "state", p.getString("state") == null ? "1" : p.getString("state")));
      }
    } else {
      BigDecimal price = r.money("price");
      skus.add(obj("id", s.nextId(), "skuName", "", "specIds", "", "price", price, "guidePrice", price,
          "purchasePrice", BigDecimal.ZERO, "linePrice", price, "stock", r.i("stock", 0),
          "picture", g.getString("picture"), "state", "1"));
    }
    g.put("skus", skus);
    g.put("linePrice", skus.stream().map(k -> ((JSONObject) k).getBigDecimal("linePrice")).max(BigDecimal::compareTo).get());
    restock(g);
  }

  private JSONObject review(JSONObject e) {
    JSONObject v = pick(e, "id", "goodsId", "orderGoodsId", "avatar", "nickname", "scores", "content", "image",
        "praiseCount");
    v.put("dateAgo", ago(e.getString("createTime")));
    v.put("replyNum", e.getJSONArray("replies").size());
    return v;
  }

  /** An order as the list and detail read it; a refund view lists the lines under refund first. */
  private JSONObject order(JSONObject o, boolean refundView) {
    JSONObject v = new JSONObject(true);
    v.putAll(o);
    v.remove("goods");
    List<JSONObject> lines = rows(o.getJSONArray("goods"));
    if (refundView) lines.sort(Comparator.comparing((JSONObject l) -> l.getIntValue("refundStatus") == 0));
    v.put("orderGoodsList", lines);
    v.put("orderNum", lines.stream().mapToInt(l -> l.getIntValue("num")).sum());
    return v;
  }

  /** Seven points of sales and new buyers: days (type 1), months (2) or years (3). */
  private List<JSONObject> series(String type) {
    int field = "3".equals(type) ? Calendar.YEAR : "2".equals(type) ? Calendar.MONTH : Calendar.DAY_OF_MONTH;
    SimpleDateFormat key = new SimpleDateFormat(field == Calendar.YEAR ? "yyyy" : field == Calendar.MONTH ? "yyyy-MM" : "yyyy-MM-dd");
    SimpleDateFormat label = new SimpleDateFormat(field == Calendar.YEAR ? "yyyy" : field == Calendar.MONTH ? "yy/MM" : "MM-dd");
    Map<String, String> firstOrder = new HashMap<>();
    for (JSONObject o : rows(orders)) firstOrder.merge(o.getString("buyerId"), o.getString("createTime"), (a, b) -> a.compareTo(b) < 0 ? a : b);
    List<JSONObject> out = new ArrayList<>();
    for (int i = 6; i >= 0; i--) {
      Calendar c = Calendar.getInstance();
      c.add(field, -i);
      String k = key.format(c.getTime());
      BigDecimal sales = sum(rows(orders, o -> PAID.contains(o.getIntValue("orderStatus")) && o.getString("createTime").startsWith(k)));
      long users = firstOrder.values().stream().filter(t -> t.startsWith(k)).count();
      out.add(obj("time", label.format(c.getTime()), "sales", sales, "users", users));
    }
    return out;
  }

  private static BigDecimal sum(List<JSONObject> l) {
    return l.stream().map(o -> o.getBigDecimal("payMoney")).reduce(BigDecimal.ZERO, BigDecimal::add);
  }

  private static String day(JSONObject o) { return o.getString("createTime").substring(0, 10); }

  private static String fmt(long t) { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(t)); }

  /** "刚刚", "n分钟前", "n小时前", "n天前" or the date. */
  static String ago(String time) {
    long m = (System.currentTimeMillis() - MerchantServer.millis(time)) / 60_000;
    if (m < 1) return "刚刚";
    if (m < 60) return m + "分钟前";
    if (m < 24 * 60) return m / 60 + "小时前";
    if (m < 30 * 24 * 60) return m / (24 * 60) + "天前";
    return time.substring(0, 10);
  }
}
