// Stand-in for the merchant backend's payment service (allinpay/* paths): member, phone, real name,
// company and bank-card state; every payment is answered as not paid.
package backend;

import static backend.MerchantServer.find;
import static backend.MerchantServer.now;
import static backend.MerchantServer.obj;
import static backend.MerchantServer.pick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;

class Pay {
  /** Card-number prefixes to bank names (debit cards). */
  static final Map<String, String> BINS = Map.of("622202", "中国工商银行", "621700", "中国建设银行",
      "622848", "中国农业银行", "621661", "中国银行", "622588", "招商银行", "622262", "交通银行");

  private final MerchantServer s;
  private final JSONObject pay;

  private Pay(MerchantServer s) {
    this.s = s;
    pay = s.st.getJSONObject("pay");
  }

  static void routes(MerchantServer s) { new Pay(s).register(); }

  /** A payment-service answer: envelope success, outcome in subCode ("OK" or not) and subMsg. */
  static JSONObject ok(Object data) { return obj("subCode", "OK", "subMsg", "成功", "data", data); }

  /** Registers a payment path whose refusals come back as a non-OK subCode. */
  private void trade(String path, MerchantServer.Api api) {
    s.on(path, r -> {
      try {
        return api.call(r);
      } catch (MerchantServer.Fail f) {
        return obj("subCode", "FAIL", "subMsg", f.getMessage(), "data", null);
      }
    });
  }

  private void register() {
    // ---- personal member
    s.on("allinpay/getMemberInfo", r -> {
      JSONObject m = pay.getJSONObject("member");
      if (m == null || !m.getBooleanValue("phoneChecked")) throw MerchantServer.fail("请先绑定手机号");
      return ok(pick(m, "phone", "name", "phoneChecked", "identityChecked", "signContract"));
    });
    trade("allinpay/createMember", r -> ok(member()));
    trade("allinpay/sendVerificationCode", r -> {
      member();
      s.sendCode(phone(r.s("phone")), "tradeMember");
      return new MerchantServer.Msg("验证码已发送", ok(null));
    });
    trade("allinpay/bindPhone", r -> {
      String phone = phone(r.s("phone"));
      boolean company = s.hasCode(phone, "tradeCompany");
      s.useCode(phone, company ? "tradeCompany" : "tradeMember", r.s("verificationCode"));
      JSONObject m = company ? company() : member();
      m.put("phone", phone);
      m.put("phoneChecked", true);
      return new MerchantServer.Msg("手机号绑定成功", ok(null));
    });
    trade("allinpay/setRealName", r -> {
      JSONObject m = member();
      if (!m.getBooleanValue("phoneChecked")) throw MerchantServer.fail("请先绑定手机号");
      String id = r.s("identityNo");
      if (!id.matches("\\d{17}[\\dXx]")) throw MerchantServer.fail("身份证号码不正确");
      m.put("name", r.need("name", "请输入真实姓名"));
      m.put("identityNo", id);
      m.put("identityChecked", true);
      return new MerchantServer.Msg("实名认证成功", ok(null));
    });
    s.on("allinpay/signContract", r -> {
      JSONObject m = member();
      if (!m.getBooleanValue("identityChecked")) throw MerchantServer.fail("请先完成实名认证");
      m.put("signContract", true);
      return r.base + "page/memberContract";
    });

    // ---- payments: recorded, never paid
    for (String path : new String[] {"allinpay/consumeApply", "allinpay/payByBackSMS", "allinpay/payBySMS"}) {
      trade(path, r -> {
        pay.getJSONArray("payments").add(obj("bizOrderNo", r.s("bizOrderNo"), "path", path, "payType", r.s("payType"),
            "status", "unpaid", "createTime", now()));
        throw MerchantServer.fail("支付未完成：支付服务暂不可用");
      });
    }

    // ---- bank cards (before a member is opened the service answers them with no data)
    s.on("allinpay/queryBankCard", r -> pay.get("member") == null ? null : ok(obj("bindCardList", pay.getJSONArray("cards"))));
    trade("allinpay/getBankCardBin", r -> pay.get("member") == null ? null : ok(bin(r.s("cardNo"))));
    trade("allinpay/applyBindBankCard", r -> {
      JSONObject m = member();
      if (!m.getBooleanValue("identityChecked")) throw MerchantServer.fail("请先完成实名认证");
      if (!r.s("name").equals(m.getString("name")) || !r.s("identityNo").equalsIgnoreCase(m.getString("identityNo"))) {
        throw MerchantServer.fail("持卡人信息与实名信息不一致");
      }
      JSONObject card = bin(r.s("cardNo"));
      String phone = phone(r.s("phone"));
      String tranceNum = "T" + s.nextId();
      pay.getJSONObject("binds").put(tranceNum, obj("bankCardNo", r.s("cardNo"), "bankName", card.get("bankName"),
          "cardType", card.get("cardType"), "phone", phone));
      s.sendCode(phone, "tradeCard");
      return ok(obj("tranceNum", tranceNum, "transDate", now().substring(0, 10)));
    });
    trade("allinpay/bindBankCard", r -> {
      JSONObject bind = pay.getJSONObject("binds").getJSONObject(r.s("tranceNum"));
      if (bind == null || !bind.getString("phone").equals(r.s("phone"))) throw MerchantServer.fail("绑卡申请不存在");
      s.useCode(r.s("phone"), "tradeCard", r.s("verificationCode"));
      pay.getJSONObject("binds").remove(r.s("tranceNum"));
      JSONArray cards = pay.getJSONArray("cards");
      if (find(cards, "bankCardNo", bind.getString("bankCardNo")) == null) cards.add(bind);
      return new MerchantServer.Msg("绑卡成功", ok(null));
    });

    // ---- company member
    trade("allinpay/createIndustryMember", r -> ok(company()));
    s.on("allinpay/getIndustryMemberInfo", r -> {
      JSONObject c = pay.getJSONObject("company");
      if (c == null) throw MerchantServer.fail("请先完成企业认证");
      return ok(pick(c, "companyName", "legalName", "legalPhone", "accountNo", "uniCredit", "phone",
          "phoneChecked", "signContract").toJSONString());
    });
    trade("allinpay/setCompanyInfo", r -> {
      JSONObject c = company();
      String[][] need = {{"companyName", "请输入企业名称"}, {"legalName", "请输入法人姓名"}, {"legalIds", "请输入法人身份证号"},
          {"legalPhone", "请输入法人手机号"}, {"accountNo", "请输入企业对公账户"}, {"parentBankName", "请输入开户银行"},
          {"uniCredit", "请输入统一社会信用代码"}};
      for (String[] n : need) r.need(n[0], n[1]);
      for (String k : new String[] {"companyName", "companyAddress", "bankName", "idCardBack", "idCardFront",
          "industryPic", "legalIds", "legalName", "legalPhone", "parentBankName", "uniCredit", "unionBank", "accountNo"}) {
        c.put(k, r.s(k));
      }
      return new MerchantServer.Msg("企业信息已提交", ok(null));
    });
    trade("allinpay/bindPhoneIndusty", r -> {
      company();
      s.sendCode(phone(r.s("phone")), "tradeCompany");
      return new MerchantServer.Msg("验证码已发送", ok(null));
    });
    s.on("allinpay/signContractIndustry", r -> {
      JSONObject c = company();
      if (!c.getBooleanValue("phoneChecked")) throw MerchantServer.fail("请先绑定企业手机号");
      c.put("signContract", true);
      return r.base + "page/companyContract";
    });
  }

  private JSONObject member() {
    if (pay.get("member") == null) {
      pay.put("member", obj("phone", "", "name", "", "identityNo", "", "phoneChecked", false, "identityChecked", false,
          "signContract", false, "createTime", now()));
    }
    return pay.getJSONObject("member");
  }

  private JSONObject company() {
    if (pay.get("company") == null) {
      pay.put("company", obj("phone", "", "phoneChecked", false, "signContract", false, "createTime", now()));
    }
    return pay.getJSONObject("company");
  }

  private static String phone(String p) {
    if (!p.matches("1\\d{10}")) throw MerchantServer.fail("请输入正确的手机号");
    return p;
  }

  private static JSONObject bin(String cardNo) {
    if (!cardNo.matches("\\d{12,19}")) throw MerchantServer.fail("银行卡号不正确");
    String bank = BINS.get(cardNo.substring(0, 6));
    return obj("bankName", bank == null ? "银联借记卡" : bank, "cardType", 1);
  }
}
