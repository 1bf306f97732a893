/*
 * Stand-in for the merchant server (not the real one): taking payments (customer's code, collection
 * codes), the order ("flow") list and details, refunds, sync, and every total computed from the
 * recorded payments (home figures, daily briefing, balance account, reconciliation, data analysis).
 * No payment network exists here: a valid customer's code or a collection code payment is recorded
 * as paid.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class PayApi extends Api {

    /** Channel key, its text; the briefing's field prefixes. */
    static final String[][] CHANNELS = {
            {"alipay", "支付宝"}, {"weixin", "微信支付"}, {"jd", "京东支付"}, {"unqr", "银联扫码"},
            {"un", "银联刷卡"}, {"hbfq", "花呗分期"}, {"member", "会员卡"}};
    static final String RATE = "0.38";

    PayApi(MerchantServer srv) {
        super(srv);
    }

    @Override
    void register() {
        srv.on("api/merchant/scan_pay", this::scanPay);
        srv.on("api/merchant/order_foreach", this::payResult);
        srv.on("api/merchant/qr_pay", this::qrPay);
        srv.open("pay/store", this::customerPaysStoreCode);
        srv.on("api/merchant/order_info", q -> {
            JsonObject o = order(q);
            return o == null ? fail("订单不存在") : ok(o);
        });
        srv.on("api/n_merchant/order_index_info", this::details);
        srv.on("api/merchant/fq/order_info", this::details);
        srv.on("api/merchant/refund_order", this::refund);
        srv.on("api/basequery/update_order", q -> {
            JsonObject o = order(q);
            return o == null ? fail("订单不存在") : okMsg("同步成功，订单状态：" + s(o, "pay_status_desc"));
        });
        srv.on("api/merchant/order", this::flowList);
        srv.on("api/new_merchant/order", this::flowList);
        srv.on("api/merchant/order_count", this::orderCount);
        srv.on("api/merchant/order_data", this::orderData);
        srv.on("api/merchant/weixinapp_index_count", this::indexCount);
        srv.on("api/merchant/mercahnt_count", this::homeCount);
        srv.on("api/n_merchant/order_account_receipt", this::accountReceipt);
        srv.on("api/new_merchant/order_account_discount", this::accountDiscount);
        srv.on("api/new_merchant/order_account_member", this::accountMember);
        srv.on("api/merchant/store_pay_ways", q -> ok(payWays()));
    }

    // ------------------------------------------------------------ taking payments

    /** Channel of a customer's payment code by its prefix, or null when it is no payment code. */
    static String channelOf(String code) {
        if (!code.matches("\\d{16,24}")) {
            return null;
        }
        int p = Integer.parseInt(code.substring(0, 2));
        if (p >= 10 && p <= 15 && code.length() == 18) {
            return "weixin";
        }
        if (p >= 25 && p <= 30) {
            return "alipay";
        }
        if (p == 62) {
            return "unqr";
        }
        if (p == 18) {
            return "jd";
        }
        return null;
    }

    static String channelName(String key) {
        for (String[] c : CHANNELS) {
            if (c[0].equals(key)) {
                return c[1];
            }
        }
        return key;
    }

    static String statusDesc(int st) {
        switch (st) {
            case 1: return "支付成功";
            case 2: return "等待支付";
            case 3: return "支付失败";
            case 4: return "订单关闭";
            case 5: return "退款中";
            case 6: return "已退款";
            case 7: return "部分退款";
            default: return "未知";
        }
    }

    /** Records a paid order and the news message that goes with it. */
    JsonObject record(MerchantServer.Req q, String storeId, String channel, BigDecimal amount,
                      String remark, String deviceId) {
        return record(q, storeId, channel, amount, remark, deviceId, true);
    }

    /** Records an order, paid or waiting for the customer (a collection code for an amount). */
    JsonObject record(MerchantServer.Req q, String storeId, String channel, BigDecimal amount,
                      String remark, String deviceId, boolean paid) {
        JsonObject st = store(storeId);
        String no = db.tradeNo("");
        BigDecimal fee = amount.multiply(new BigDecimal(RATE)).divide(new BigDecimal("100"), 2, BigDecimal.ROUND_HALF_UP);
        String now = Db.now();
        JsonObject o = o("out_trade_no", no, "other_no", no, "trade_no", "T" + no,
                "boss_id", s(st, "boss_id"), "store_id", storeId, "store_name", s(st, "store_name"),
                "merchant_id", q.me == null ? s(st, "merchant_id") : q.myId(),
                "merchant_name", q.me == null ? "" : s(q.me, "name"),
                "user_id", 0, "device_id", deviceId, "ways_source", channel,
                "ways_source_desc", channelName(channel), "new_way_source_desc", channelName(channel),
                "ways_type", waysType(channel), "ways_type_desc", channelName(channel),
                "total_amount", Db.fmt(amount), "shop_price", Db.fmt(amount), "new_amount", Db.fmt(amount),
                "pay_amount", Db.fmt(amount), "buyer_pay_amount", Db.fmt(amount),
                "receipt_amount", Db.fmt(amount), "coupon_amount", "0.00", "integral_amount", "0.00", "discount_amount", "0.00",
                "mdiscount_amount", "0.00", "fee_amount", Db.fmt(fee), "rate", RATE, "cost_rate", RATE,
                "settlement_amount", Db.fmt(amount.subtract(fee)), "refund_amount", "0.00", "refund_no", "",
                "pay_status", paid ? 1 : 2, "pay_status_desc", statusDesc(paid ? 1 : 2), "status", paid ? "1" : "2",
                "pay_time", paid ? now : "", "created_at", now, "remark", remark, "config_id", "1234",
                "payment_method", "", "shop_count", 1, "buyer_id", "", "buyer_logon_id", "",
                "company", channel, "blend_type", "0", "blend_money", "0.00");
        db.insert("order", o);
        if (paid) {
            paidNews(o);
        }
        return o;
    }

    void paidNews(JsonObject o) {
        String channel = s(o, "ways_source");
        srv.news(s(o, "boss_id"), s(o, "store_id"), "1", o("receive_payment_money", s(o, "total_amount"),
                "ways_source", channel, "ways_source_desc", channelName(channel),
                "title", channelName(channel) + "成功收款￥" + s(o, "total_amount"), "out_trade_no", s(o, "out_trade_no")));
    }

    static int waysType(String channel) {
        switch (channel) {
            case "alipay": return 1000;
            case "weixin": return 2000;
            case "jd": return 3000;
            case "unqr": return 6000;
            case "member": return 18888;
            default: return 9000;
        }
    }

    String payStore(MerchantServer.Req q) {
        String sid = storeOf(q);
        return mineBy("store", q, "store_id", sid) == null ? null : sid;
    }

    JsonObject scanPay(MerchantServer.Req q) {
        String sid = payStore(q);
        if (sid == null) {
            return fail("门店不存在");
        }
        BigDecimal amount = Db.money(q.s("total_amount"));
        if (amount.signum() <= 0) {
            return fail("请输入正确的金额");
        }
        String channel = channelOf(q.s("code"));
        JsonObject r;
        if (channel == null) {
            r = ok(o("out_trade_no", "", "ways_type", 0, "total_amount", Db.fmt(amount),
                    "store_id", sid, "store_name", storeName(sid), "config_id", ""), "付款码无效，请重新扫码");
            r.addProperty("pay_status", "3");
            return r;
        }
        JsonObject o = record(q, sid, channel, amount, q.s("remark"), "app");
        r = ok(o("out_trade_no", s(o, "out_trade_no"), "ways_type", o.get("ways_type"),
                "total_amount", s(o, "total_amount"), "store_id", sid, "store_name", s(o, "store_name"),
                "config_id", s(o, "config_id")), "支付成功");
        r.addProperty("pay_status", "1");
        return r;
    }

    JsonObject payResult(MerchantServer.Req q) {
        JsonObject o = order(q);
        if (o == null) {
            return fail("订单不存在");
        }
        int st = o.get("pay_status").getAsInt();
        JsonObject r = okMsg(statusDesc(st));
        r.addProperty("pay_status", st == 2 ? "2" : (st == 3 || st == 4) ? "3" : "1");
        return r;
    }

    /** receipt_qr=1: the store's fixed collection code; with an amount: a code for a waiting order of that amount, which the customer pays through it. */
    JsonObject qrPay(MerchantServer.Req q) {
        String sid = payStore(q);
        if (sid == null) {
            return fail("门店不存在");
        }
        String fixed = srv.url() + "pay/store?store_id=" + sid;
        BigDecimal amount = Db.money(q.s("total_amount"));
        if ("1".equals(q.s("receipt_qr")) || amount.signum() <= 0) {
            return ok(o("code_url", fixed, "out_trade_no", "", "other_no", "", "store_id", sid,
                    "store_name", storeName(sid)));
        }
        String channel = q.has("ways_source") ? q.s("ways_source") : channelFromType(q.s("ways_type"));
        JsonObject o = record(q, sid, channel, amount, q.s("remark"), "qr", false);
        return ok(o("code_url", fixed + "&out_trade_no=" + s(o, "out_trade_no"), "out_trade_no", s(o, "out_trade_no"),
                "other_no", s(o, "other_no"), "store_id", sid, "store_name", s(o, "store_name")));
    }

    static String channelFromType(String waysType) {
        if (waysType.startsWith("1")) {
            return "alipay";
        }
        if (waysType.startsWith("3")) {
            return "jd";
        }
        if (waysType.startsWith("6")) {
            return "unqr";
        }
        return "weixin";
    }

    /** A customer paying through a collection code (the code's own address): the store's fixed one, or one for a waiting order. */
    JsonObject customerPaysStoreCode(MerchantServer.Req q) {
        String sid = q.s("store_id");
        if (store(sid) == null) {
            return fail("门店不存在");
        }
        if (q.has("out_trade_no")) {
            JsonObject o = db.by("order", "out_trade_no", q.s("out_trade_no"));
            if (o == null || !sid.equals(s(o, "store_id"))) {
                return fail("订单不存在");
            }
            if (o.get("pay_status").getAsInt() == 2) {
                o.addProperty("pay_status", 1);
                o.addProperty("pay_status_desc", statusDesc(1));
                o.addProperty("status", "1");
                o.addProperty("pay_time", Db.now());
                touch(o);
                paidNews(o);
                return ok(o, "支付成功");
            }
            return fail("订单" + s(o, "pay_status_desc"));
        }
        BigDecimal amount = Db.money(q.s("total_amount"));
        if (amount.signum() <= 0) {
            return fail("请输入正确的金额");
        }
        String channel = q.has("ways_source") ? q.s("ways_source") : "weixin";
        return ok(record(q, sid, channel, amount, q.s("remark"), "qr"), "支付成功");
    }

    // ------------------------------------------------------------ orders

    JsonObject order(MerchantServer.Req q) {
        String no = q.any("out_trade_no", "other_no", "trade_no", "order_id");
        if (no.isEmpty()) {
            return null;
        }
        for (String k : new String[]{"out_trade_no", "other_no", "trade_no"}) {
            JsonObject o = mineBy("order", q, k, no);
            if (o != null) {
                return o;
            }
        }
        return null;
    }

    JsonObject details(MerchantServer.Req q) {
        JsonObject o = order(q);
        if (o == null) {
            return fail("订单不存在");
        }
        JsonObject d = copy(o);
        BigDecimal total = Db.money(s(o, "total_amount"));
        BigDecimal refunded = Db.money(s(o, "refund_amount"));
        d.addProperty("actual_amount", Db.fmt(total.subtract(refunded)));
        d.addProperty("refund_money", Db.fmt(total.subtract(refunded)));
        d.addProperty("discount_money", s(o, "discount_amount"));
        d.addProperty("cz_s_money", Db.str(o, "cz_s_money", "0.00"));
        return ok(d);
    }

    JsonObject refund(MerchantServer.Req q) {
        JsonObject o = order(q);
        if (o == null) {
            return fail("订单不存在");
        }
        if (q.has("pay_password") || q.has("sign")) {
            String pwd = q.has("pay_password") ? q.s("pay_password") : srv.account.plainField(q.s("sign"), "pay_password");
            if (!pwd.equals(s(srv.owner(q), "pay_password"))) {
                return fail("支付密码错误");
            }
        } else if (!srv.payPasswordRecentlyChecked(q)) {
            return fail("请先验证支付密码");
        }
        int st = o.get("pay_status").getAsInt();
        if (st != 1 && st != 7) {
            return fail("该订单当前状态不能退款");
        }
        BigDecimal amount = Db.money(q.s("refund_amount"));
        BigDecimal total = Db.money(s(o, "total_amount"));
        BigDecimal refunded = Db.money(s(o, "refund_amount"));
        if (amount.signum() <= 0) {
            return fail("请输入正确的退款金额");
        }
        if (amount.compareTo(total.subtract(refunded)) > 0) {
            return fail("退款金额不能大于可退金额" + Db.fmt(total.subtract(refunded)));
        }
        refunded = refunded.add(amount);
        int nst = refunded.compareTo(total) == 0 ? 6 : 7;
        o.addProperty("refund_amount", Db.fmt(refunded));
        o.addProperty("refund_no", db.tradeNo("R"));
        o.addProperty("pay_status", nst);
        o.addProperty("pay_status_desc", statusDesc(nst));
        o.addProperty("status", String.valueOf(nst));
        o.addProperty("new_amount", Db.fmt(total.subtract(refunded)));
        touch(o);
        db.insert("refund", o("boss_id", s(o, "boss_id"), "store_id", s(o, "store_id"),
                "out_trade_no", s(o, "out_trade_no"), "refund_no", s(o, "refund_no"),
                "refund_amount", Db.fmt(amount), "merchant_id", q.myId()));
        srv.forgetPayPasswordCheck(q);
        return okMsg("退款成功");
    }

    // ------------------------------------------------------------ lists and filters

    /** Start and end ("yyyy-MM-dd HH:mm:ss") from the time fields the screens send, or null for all time. */
    static String[] window(MerchantServer.Req q) {
        String start = q.any("time_start", "s_time", "start_time", "stime");
        String end = q.any("time_end", "e_time", "end_time", "etime");
        String type = q.any("time_type", "category", "time");
        if (q.has("category") && !q.has("time_type")) {
            // The flow list's category: "2" today, "1" yesterday, "3" this month.
            type = "2".equals(q.s("category")) ? "1" : "1".equals(q.s("category")) ? "2" : q.s("category");
        }
        if (start.isEmpty() && end.isEmpty()) {
            if (type.isEmpty() || "4".equals(type)) {
                return null;
            }
            return period(type);
        }
        if (start.isEmpty()) {
            start = "1970-01-01";
        }
        if (end.isEmpty()) {
            end = "2999-12-31";
        }
        // The briefing sends day, week and month ranges as "MMdd" of this year (a week over New
        // Year starts in the last one).
        if (start.matches("\\d{4}") && end.matches("\\d{4}")) {
            int year = Calendar.getInstance().get(Calendar.YEAR);
            int startYear = start.compareTo(end) > 0 ? year - 1 : year;
            start = startYear + "-" + start.substring(0, 2) + "-" + start.substring(2);
            end = year + "-" + end.substring(0, 2) + "-" + end.substring(2);
        }
        return new String[]{startOf(start), endOf(end)};
    }

    static String startOf(String d) {
        d = d.trim();
        if (d.length() == 7) {
            d = d + "-01";
        }
        return d.length() <= 10 ? d + " 00:00:00" : d;
    }

    static String endOf(String d) {
        d = d.trim();
        if (d.length() == 7) {
            d = d + "-31";
        }
        return d.length() <= 10 ? d + " 23:59:59" : d;
    }

    /** 1 today, 2 yesterday, 3 this month, 5 this week, 6 last month. */
    static String[] period(String type) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
        Calendar c = Calendar.getInstance();
        String today = f.format(c.getTime());
        switch (type) {
            case "2":
                c.add(Calendar.DAY_OF_MONTH, -1);
                String y = f.format(c.getTime());
                return new String[]{y + " 00:00:00", y + " 23:59:59"};
            case "3":
                return new String[]{today.substring(0, 8) + "01 00:00:00", today + " 23:59:59"};
            case "5":
                c.setFirstDayOfWeek(Calendar.MONDAY);
                c.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
                return new String[]{f.format(c.getTime()) + " 00:00:00", today + " 23:59:59"};
            case "6":
                c.set(Calendar.DAY_OF_MONTH, 1);
                c.add(Calendar.MONTH, -1);
                String first = f.format(c.getTime());
                c.set(Calendar.DAY_OF_MONTH, c.getActualMaximum(Calendar.DAY_OF_MONTH));
                return new String[]{first + " 00:00:00", f.format(c.getTime()) + " 23:59:59"};
            default:
                return new String[]{today + " 00:00:00", today + " 23:59:59"};
        }
    }

    static boolean inWindow(JsonObject r, String[] w) {
        if (w == null) {
            return true;
        }
        String t = s(r, "created_at");
        return t.compareTo(w[0]) >= 0 && t.compareTo(w[1]) <= 0;
    }

    /** The signed-in merchant's orders, narrowed by store, staff, status, channel and time as sent. */
    List<JsonObject> orders(MerchantServer.Req q, String[] w) {
        String sid = q.s("store_id");
        String mid = q.s("merchant_id");
        // A cashier sees only their own takings.
        if ("2".equals(s(q.me, "type"))) {
            mid = q.myId();
        }
        String status = q.s("pay_status");
        String channel = q.s("ways_source");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : mine("order", q, sid)) {
            if (!mid.isEmpty() && !mid.equals(s(r, "merchant_id"))) {
                continue;
            }
            if (!status.isEmpty() && !status.equals(s(r, "pay_status"))) {
                continue;
            }
            if (!channel.isEmpty() && !channel.equals(s(r, "ways_source"))) {
                continue;
            }
            if (inWindow(r, w)) {
                out.add(r);
            }
        }
        return newestFirst(out);
    }

    /** The list's rows read settlement_amount as a whole number: it goes out in fen there. */
    JsonObject flowList(MerchantServer.Req q) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject r : orders(q, window(q))) {
            JsonObject c = copy(r);
            c.addProperty("settlement_amount", Db.money(s(r, "settlement_amount")).movePointRight(2).intValue());
            rows.add(c);
        }
        return page(rows, q);
    }

    // ------------------------------------------------------------ totals

    static boolean paid(JsonObject r) {
        int st = r.get("pay_status").getAsInt();
        return st == 1 || st == 5 || st == 6 || st == 7;
    }

    /** Totals of paid orders: amount, count, refunds, fee, received and net amount, members' discounts, coupons and points used. */
    static Map<String, String> sums(List<JsonObject> rows, String prefix) {
        BigDecimal total = BigDecimal.ZERO, refund = BigDecimal.ZERO, fee = BigDecimal.ZERO, disc = BigDecimal.ZERO;
        BigDecimal coupon = BigDecimal.ZERO, points = BigDecimal.ZERO;
        int count = 0, refundCount = 0;
        for (JsonObject r : rows) {
            if (!paid(r)) {
                continue;
            }
            count++;
            total = total.add(Db.money(s(r, "total_amount")));
            fee = fee.add(Db.money(s(r, "fee_amount")));
            disc = disc.add(Db.money(s(r, "mdiscount_amount")));
            coupon = coupon.add(Db.money(s(r, "coupon_amount")));
            points = points.add(Db.money(s(r, "integral_amount")));
            BigDecimal rf = Db.money(s(r, "refund_amount"));
            if (rf.signum() > 0) {
                refundCount++;
                refund = refund.add(rf);
            }
        }
        Map<String, String> m = new LinkedHashMap<>();
        m.put(prefix + "total_amount", Db.fmt(total));
        m.put(prefix + "total_count", String.valueOf(count));
        m.put(prefix + "refund_amount", Db.fmt(refund));
        m.put(prefix + "refund_count", String.valueOf(refundCount));
        m.put(prefix + "fee_amount", Db.fmt(fee));
        // 商家实收 = 交易金额 - 优惠 - 退款; 实际净额 = 商家实收 - 服务费 (as the screens explain them).
        m.put(prefix + "get_amount", Db.fmt(total.subtract(disc).subtract(refund)));
        m.put(prefix + "receipt_amount", Db.fmt(total.subtract(disc).subtract(refund).subtract(fee)));
        m.put(prefix + "mdiscount_amount", Db.fmt(disc));
        m.put(prefix + "coupon_amount", Db.fmt(coupon));
        m.put(prefix + "integral_amount", Db.fmt(points));
        return m;
    }

    static JsonObject toJson(Map<String, String> m) {
        JsonObject o = new JsonObject();
        for (Map.Entry<String, String> e : m.entrySet()) {
            o.addProperty(e.getKey(), e.getValue());
        }
        return o;
    }

    static List<JsonObject> of(List<JsonObject> rows, String channel) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : rows) {
            if (channel.equals(s(r, "ways_source"))) {
                out.add(r);
            }
        }
        return out;
    }

    /** Daily briefing and balance account: totals over the time window, each channel as well. */
    JsonObject orderCount(MerchantServer.Req q) {
        List<JsonObject> rows = orders(q, window(q));
        Map<String, String> m = sums(rows, "");
        for (String[] c : CHANNELS) {
            m.putAll(sums(of(rows, c[0]), c[0] + "_"));
        }
        JsonObject d = toJson(m);
        d.addProperty("print_id", "");
        return ok(d);
    }

    JsonObject orderData(MerchantServer.Req q) {
        String[] day = period("1"), month = period("3"), last = period("6");
        List<JsonObject> all = orders(q, null);
        JsonObject d = new JsonObject();
        String[][] spans = {{"day", day[0], day[1]}, {"month", month[0], month[1]}, {"old_month", last[0], last[1]}};
        for (String[] sp : spans) {
            List<JsonObject> in = filter(all, new String[]{sp[1], sp[2]});
            Map<String, String> m = sums(in, "");
            d.addProperty(sp[0] + "_amount", m.get("total_amount"));
            d.addProperty(sp[0] + "_count", m.get("total_count"));
            d.addProperty("refund_" + sp[0] + "_amount", m.get("refund_amount"));
            d.addProperty("refund_" + sp[0] + "_count", m.get("refund_count"));
        }
        JsonArray days = new JsonArray();
        Calendar c = Calendar.getInstance();
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
        int today = c.get(Calendar.DAY_OF_MONTH);
        for (int i = 1; i <= today; i++) {
            c.set(Calendar.DAY_OF_MONTH, i);
            String ds = f.format(c.getTime());
            Map<String, String> m = sums(filter(all, new String[]{ds + " 00:00:00", ds + " 23:59:59"}), "");
            days.add(o("date", ds, "day_amount", m.get("total_amount"), "day_count", m.get("total_count")));
        }
        d.add("data_day", days);
        return ok(d);
    }

    static List<JsonObject> filter(List<JsonObject> rows, String[] w) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : rows) {
            if (inWindow(r, w)) {
                out.add(r);
            }
        }
        return out;
    }

    /** The older home page: today's takings and the last order. */
    JsonObject indexCount(MerchantServer.Req q) {
        List<JsonObject> today = orders(q, period("1"));
        Map<String, String> m = sums(today, "");
        List<JsonObject> all = orders(q, null);
        JsonObject d = o("day_order", m.get("total_amount"), "day_order_count", m.get("total_count"),
                "thirdicon", "", "one", new JsonArray(), "two", new JsonArray(), "third", new JsonArray(),
                "fourth", new JsonArray(), "five", new JsonArray(),
                "fourthtg", o("more_url", "", "list", new JsonArray()));
        if (!all.isEmpty()) {
            JsonObject last = all.get(0);
            d.add("order_list", o("out_trade_no", s(last, "out_trade_no"), "ways_source", s(last, "ways_source"),
                    "ways_source_desc", s(last, "ways_source_desc"), "total_amount", s(last, "total_amount"),
                    "updated_at", s(last, "updated_at")));
        }
        return ok(d);
    }

    /** The home page: today's figures for the store, unread messages and the two latest. */
    JsonObject homeCount(MerchantServer.Req q) {
        Map<String, String> m = sums(orders(q, period("1")), "");
        JsonObject d = o("order_amount", m.get("get_amount"), "order_count", m.get("total_count"),
                "order_refund_amount", m.get("refund_amount"), "get_amount", m.get("receipt_amount"),
                "borrow_money", "0.00", "advert_img", new JsonArray());
        List<JsonObject> news = srv.newsOf(q, "");
        JsonArray push = new JsonArray();
        String[][] kinds = {{"1", "收款助手"}, {"5", "系统通知"}, {"6", "订单通知"}};
        boolean unread = false;
        for (String[] k : kinds) {
            int n = 0;
            for (JsonObject r : srv.newsOf(q, k[0])) {
                if ("0".equals(s(r, "is_read"))) {
                    n++;
                }
            }
            unread |= n > 0;
            push.add(o("msg_name", k[1], "msg_unread_count", String.valueOf(n)));
        }
        d.add("msg_push", push);
        d.add("news", o("is_has_unread_news", unread ? "1" : "0",
                "list", MerchantServer.arr(news.subList(0, Math.min(2, news.size())))));
        return ok(d);
    }

    // ------------------------------------------------------------ reconciliation

    JsonObject accountReceipt(MerchantServer.Req q) {
        List<JsonObject> rows = orders(q, window(q));
        Map<String, String> m = sums(rows, "");
        JsonObject d = recon(m);
        JsonArray ch = new JsonArray();
        for (String[] c : CHANNELS) {
            JsonObject x = recon(sums(of(rows, c[0]), ""));
            x.addProperty("ways_source", c[0]);
            x.addProperty("ways_source_desc", c[1]);
            x.addProperty("ways_source_icon", "");
            ch.add(x);
        }
        d.add("channel", ch);
        JsonArray types = new JsonArray();
        String[][] devices = {{"app", "APP收款"}, {"qr", "收款码"}, {"member_cz", "会员充值"}};
        for (String[] dv : devices) {
            List<JsonObject> in = new ArrayList<>();
            for (JsonObject r : rows) {
                if (dv[0].equals(s(r, "device_id"))) {
                    in.add(r);
                }
            }
            JsonObject x = recon(sums(in, ""));
            x.addProperty("device_id", dv[0]);
            x.addProperty("device_desc", dv[1]);
            x.addProperty("device_icon", "");
            types.add(x);
        }
        d.add("pay_type", types);
        return ok(d);
    }

    /** income: what was taken; total: 实收 (income less discounts and refunds); net: 实收 less the fee. */
    static JsonObject recon(Map<String, String> m) {
        int n = Integer.parseInt(m.get("total_count"));
        BigDecimal single = n == 0 ? BigDecimal.ZERO
                : Db.money(m.get("total_amount")).divide(new BigDecimal(n), 2, BigDecimal.ROUND_HALF_UP);
        return o("total_amount", m.get("get_amount"), "income_amount", m.get("total_amount"),
                "income_count", m.get("total_count"), "refund_amount", m.get("refund_amount"),
                "refund_count", m.get("refund_count"), "fee_amount", m.get("fee_amount"),
                "net_amount", m.get("receipt_amount"), "single_amount", Db.fmt(single));
    }

    JsonObject accountDiscount(MerchantServer.Req q) {
        List<JsonObject> rows = orders(q, window(q));
        Map<String, String> m = sums(rows, "");
        BigDecimal cz = BigDecimal.ZERO, czGift = BigDecimal.ZERO;
        for (JsonObject r : srv.member.recharges(q, window(q))) {
            cz = cz.add(Db.money(s(r, "amount")));
            czGift = czGift.add(Db.money(s(r, "give_amount")));
        }
        return ok(o("total_amount", m.get("total_amount"), "order_amount", m.get("total_amount"),
                "discount_amount", m.get("mdiscount_amount"), "dis_amount", m.get("mdiscount_amount"),
                "coupon_amount", m.get("coupon_amount"), "integral_amount", m.get("integral_amount"), "cz_total_amount", Db.fmt(cz.add(czGift)), "cz_amount", Db.fmt(cz),
                "cz_s_amount", Db.fmt(czGift)));
    }

    /** Orders paid with the member card. */
    JsonObject accountMember(MerchantServer.Req q) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject r : orders(q, window(q))) {
            if ("member".equals(s(r, "ways_source"))) {
                rows.add(r);
            }
        }
        int p = q.page(), l = q.limit();
        int from = Math.min(rows.size(), (p - 1) * l);
        List<JsonObject> pageRows = rows.subList(from, Math.min(rows.size(), from + l));
        return ok(o("list", MerchantServer.arr(pageRows), "t", rows.size()));
    }

    /** Pay ways open to the stores (what the collect screen can choose). */
    static JsonArray payWays() {
        JsonArray a = new JsonArray();
        String[] keys = {"alipay", "weixin", "unqr", "jd"};
        int i = 1;
        for (String k : keys) {
            a.add(o("id", i, "ways_type", waysType(k), "ways_source", k, "ways_desc", channelName(k), "rate", Double.parseDouble(RATE), "settlement_type", "T1",
                    "sort", i, "ed_s", "0.01", "ed_e", "50000.00", "created_at", Db.now(), "updated_at", Db.now()));
            i++;
        }
        return a;
    }

    static String dateOf(Date d) {
        return new SimpleDateFormat("yyyy-MM-dd").format(d);
    }
}
