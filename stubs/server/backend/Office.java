// Stand-in for the merchant backend: system messages, shop profile and feedback, wallet, city alliance.
package backend;

import static backend.MerchantServer.contains;
import static backend.MerchantServer.fail;
import static backend.MerchantServer.need;
import static backend.MerchantServer.now;
import static backend.MerchantServer.obj;
import static backend.MerchantServer.page;
import static backend.MerchantServer.pick;
import static backend.MerchantServer.rows;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.util.stream.Collectors;

class Office {
  /** Bound account types of sysUserAccount/addUserAccount: 1 Alipay, 2 WeChat. */
  static final String ALIPAY = "1", WECHAT = "2";

  static void routes(MerchantServer s) {
    JSONArray messages = s.arr("messages"), bills = s.arr("bills"), alliances = s.arr("alliances");
    JSONObject wallet = s.st.getJSONObject("wallet");

    // ---- messages
    s.on("message/queryNoReadNum", r -> rows(messages, m -> m.getIntValue("readFlag") == 0).size());
    s.on("message/queryMessageList", r -> page(rows(messages).stream().sorted(Shop.NEWEST)
        .map(m -> pick(m, "id", "title", "createTime", "description", "type", "readFlag")).collect(Collectors.toList()), r, 10));
    s.on("message/clearMessage", r -> {
      messages.clear();
      return new MerchantServer.Msg("已清空", null);
    });
    s.on("message/queryMessageById", r -> {
      JSONObject m = need(messages, "id", r.s("id"), "消息不存在");
      m.put("readFlag", 1);
      return m;
    });
    s.on("message/updateMessageReadFlagById", r -> {
      need(messages, "id", r.s("id"), "消息不存在").put("readFlag", 1);
      return null;
    });

    // ---- shop profile (also the shop's QR code) and feedback
    s.on("mine/queryMineShopInfo", r -> s.shop());
    s.on("mine/updateMineShopInfo", r -> {
      JSONObject shop = s.shop();
      shop.put("shopName", r.need("shopName", "请输入店铺名称"));
      for (String k : new String[] {"logo", "latitude", "longitude", "shopAddress", "shopPhone"}) {
        if (!r.s(k).isEmpty()) shop.put(k, r.s(k));
      }
      return new MerchantServer.Msg("保存成功", null);
    });
    s.on("mine/queryFeedBackList", r -> s.arr("feedbackTypes"));
    s.on("mine/addFeedback", r -> {
      s.arr("feedbacks").add(obj("id", s.nextId(), "feedBackType", r.need("feedBackType", "请选择反馈类型"),
          "content", r.need("content", "请输入反馈内容"), "imgUrl", r.s("imgUrl"), "contactWay", r.s("contactWay"),
          "createTime", now()));
      return new MerchantServer.Msg("提交成功", null);
    });

    // ---- wallet
    s.on("user/queryShopAccount", r -> {
      JSONObject acc = wallet.getJSONObject("accounts");
      return obj("balance", wallet.getBigDecimal("balance").setScale(2).toPlainString(),
          "alipayName", acc.containsKey(ALIPAY) ? acc.getJSONObject(ALIPAY).getString("account") : "",
          "wechatName", acc.containsKey(WECHAT) ? acc.getJSONObject(WECHAT).getString("account") : "",
          "accounts", acc.values());
    });
    s.on("sysUserAccount/queryUserAccountBillList", r -> page(rows(bills).stream().sorted(Shop.NEWEST)
        .collect(Collectors.toList()), r, 15));
    s.on("sysUserAccount/addUserAccount", r -> {
      String type = r.s("type");
      if (!type.equals(ALIPAY) && !type.equals(WECHAT)) throw fail("不支持的账户类型");
      wallet.getJSONObject("accounts").put(type, obj("type", type, "name", r.need("name", "请输入姓名"),
          "account", r.need("account", "请输入账号"), "qrCode", r.s("qrCode")));
      return new MerchantServer.Msg("绑定成功", null);
    });
    s.on("sysUserAccount/applyUserWithDraw", r -> {
      BigDecimal money = r.money("money");
      if (money.signum() <= 0) throw fail("请输入正确的金额");
      if (money.compareTo(wallet.getBigDecimal("balance")) > 0) throw fail("可提现余额不足");
      String to;
      if ("1".equals(r.s("type"))) {
        String card = r.need("bankCode", "请输入银行卡号");
        to = r.need("bankName", "请输入开户银行") + "(尾号" + card.substring(Math.max(0, card.length() - 4)) + ")";
      } else {
        JSONObject acc = wallet.getJSONObject("accounts").getJSONObject(r.s("type").equals("3") ? WECHAT : ALIPAY);
        if (acc == null) throw fail("请先绑定提现账户");
        to = acc.getString("account");
      }
      wallet.put("balance", wallet.getBigDecimal("balance").subtract(money));
      bills.add(obj("id", s.nextId(), "title", "提现到" + to, "createTime", now(), "sign", "-", "changeMoney", money,
          "status", 1));
      return new MerchantServer.Msg("提现申请已提交", null);
    });
    s.on("user/updateUserDrawPwd", r -> {
      String old = r.user.getString("drawPwd");
      if (old != null && !old.isEmpty() && !old.equals(r.s("oldPwd"))) throw fail("原提现密码错误");
      String pwd = r.need("newPwd", "请输入新的提现密码");
      if (!pwd.matches("\\d{6}")) throw fail("提现密码为6位数字");
      r.user.put("drawPwd", pwd);
      return new MerchantServer.Msg("提现密码设置成功", null);
    });
    s.on("user/checkUserWithDraw", r -> {
      String pwd = r.user.getString("drawPwd");
      if (pwd == null || pwd.isEmpty()) throw fail("请先设置提现密码");
      if (!pwd.equals(r.s("pwd"))) throw fail("提现密码错误");
      return null;
    });

    // ---- city alliance
    s.on("merchantCityAlli/queryCityAlliList", r -> page(rows(alliances, a -> (r.s("state").isEmpty()
        || a.getString("state").equals(r.s("state"))) && contains(a.getString("name"), r.s("name")))
        .stream().sorted(Shop.NEWEST).collect(Collectors.toList()), r, 15));
    s.on("merchantCityAlli/updateCityAlliState", r -> {
      String state = r.s("state");
      if (!state.equals("1") && !state.equals("2")) throw fail("未知的状态");
      need(alliances, "id", r.s("id"), "联盟商家不存在").put("state", Integer.valueOf(state));
      return new MerchantServer.Msg(state.equals("1") ? "已上架" : "已下架", null);
    });
  }
}
