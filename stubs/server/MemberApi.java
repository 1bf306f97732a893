/*
 * Stand-in for the merchant server (not the real one): members, their balances and points, the
 * recharge / points / discount events, records and statistics. Members join through the store's
 * membership code (qr_store, the customer's side), recharge and pay with the card through
 * member/recharge and member/pay (also the customer's side, as no mini program exists here).
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

class MemberApi extends Api {

    MemberApi(MerchantServer srv) {
        super(srv);
    }

    @Override
    void register() {
        srv.open("qr_store", this::join);
        srv.open("member/recharge", this::recharge);
        srv.open("member/pay", this::pay);
        srv.on("api/member/member_count", this::memberCount);
        srv.on("api/member/member_event_opt", this::eventOpt);
        srv.on("api/member/member_list", q -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject m : newestFirst(mine("member", q, q.s("store_id")))) {
                JsonObject r = copy(m);
                r.addProperty("consume_count", String.valueOf(consumes(q, m, null).size()));
                rows.add(r);
            }
            return page(rows, q);
        });
        srv.on("api/member/member_detalist", q -> details(q, "all"));
        srv.on("api/member/consume_count", q -> details(q, "consume"));
        srv.on("api/member/mb_integral_info", q -> details(q, "points"));
        srv.on("api/member/integral_rule_list", q -> ok(rules()));
        srv.on("api/member/jflqtj", q -> ok(setFirst(q, "xf", "xf", "xf_s_jf")));
        srv.on("api/member/jfsytj", q -> ok(setFirst(q, "dk", "dk_jf_m", "dk_rmb")));
        srv.on("api/member/newmbsjf", q -> ok(setFirst(q, "new_mb", "new_mb_s_jf")));
        srv.on("api/member/set_jf", q -> {
            JsonObject jf = events(q).getAsJsonObject("integral");
            for (String k : new String[]{"xf", "xf_s_jf", "dk_jf_m", "dk_rmb", "new_mb_s_jf"}) {
                jf.addProperty(k, q.s(k));
            }
            jf.addProperty("status", "1");
            return ok(o("store_id", storeOf(q), "xf", q.s("xf"), "xf_s_jf", q.s("xf_s_jf"), "dk_jf_m", q.s("dk_jf_m"),
                    "dk_rmb", q.s("dk_rmb"), "new_mb_s_jf", q.s("new_mb_s_jf")), "设置成功");
        });
        srv.on("api/member/integral_set", q -> {
            JsonObject ev = events(q);
            JsonObject jf = fill(new JsonObject(), q);
            jf.addProperty("id", s(ev, "id"));
            jf.addProperty("status", q.has("status") ? q.s("status") : "1");
            ev.add("integral", jf);
            return okMsg("设置成功");
        });
        srv.on("api/member/discount_set", q -> {
            BigDecimal rule = Db.money(q.s("rule"));
            if (rule.signum() <= 0 || rule.compareTo(BigDecimal.ONE) >= 0) {
                return fail("请选择会员折扣");
            }
            JsonObject zk = events(q).getAsJsonObject("discount");
            zk.addProperty("rule", q.s("rule"));
            zk.addProperty("money_of", Db.fmt(Db.money(q.s("money_of"))));
            zk.addProperty("slimit", Db.fmt(Db.money(q.s("slimit"))));
            zk.addProperty("status", "2".equals(q.s("status")) ? "2" : "1");
            return okMsg("设置成功");
        });
        srv.on("api/member/recharge_set", q -> {
            JsonObject ev = events(q);
            JsonObject cz = ev.getAsJsonObject("recharge");
            JsonArray rules = new JsonArray();
            JsonElement sent = JsonParser.parseString(q.s("rule").isEmpty() ? "[]" : q.s("rule"));
            for (JsonElement e : sent.getAsJsonArray()) {
                JsonObject r = e.getAsJsonObject();
                if (Db.money(s(r, "r_amount")).signum() <= 0) {
                    continue;
                }
                rules.add(o("id", db.newId(), "r_amount", s(r, "r_amount"), "r_s_amount", s(r, "r_s_amount"),
                        "r_type", s(r, "r_type").isEmpty() ? "1" : s(r, "r_type")));
            }
            cz.add("rule", rules);
            cz.addProperty("status", q.has("status") ? q.s("status") : "1");
            return okMsg("设置成功");
        });
        srv.on("api/member/recharge_rule_list", q -> ok(events(q).getAsJsonObject("recharge").get("rule")));
        srv.on("api/member/recharge_opt", this::rechargeOpt);
        srv.on("api/member/recharge_count", this::rechargeCount);
        srv.on("api/member/stored_value_count", this::storedValue);
        srv.on("api/new_member/consume_count", this::consumeRecords);
        srv.on("api/member/is_set_jf", q -> ok(o("jf_status", s(events(q).getAsJsonObject("integral"), "status").equals("1") ? "1" : "0")));
    }

    /** The points rules a store can choose from. */
    static JsonObject rules() {
        return o("xf", list(o("xf", "1", "xf_s_jf", "1", "xf_desc", "每消费1元送1积分"),
                        o("xf", "10", "xf_s_jf", "5", "xf_desc", "每消费10元送5积分"),
                        o("xf", "10", "xf_s_jf", "20", "xf_desc", "每消费10元送20积分")),
                "dk", list(o("dk_jf_m", "100", "dk_rmb", "1", "dk_desc", "100积分抵扣1元"),
                        o("dk_jf_m", "50", "dk_rmb", "1", "dk_desc", "50积分抵扣1元"),
                        o("dk_jf_m", "10", "dk_rmb", "1", "dk_desc", "10积分抵扣1元")),
                "new_mb", list(o("new_mb_s_jf", "10", "new_mb_desc", "新会员送10积分"),
                        o("new_mb_s_jf", "50", "new_mb_desc", "新会员送50积分"),
                        o("new_mb_s_jf", "100", "new_mb_desc", "新会员送100积分")));
    }

    /** One kind of the points rules, the one the store has set first. */
    JsonArray setFirst(MerchantServer.Req q, String kind, String... keys) {
        JsonObject jf = events(q).getAsJsonObject("integral");
        JsonArray rows = new JsonArray();
        for (JsonElement e : rules().getAsJsonArray(kind)) {
            boolean set = true;
            for (String k : keys) {
                set &= s(e.getAsJsonObject(), k).equals(s(jf, k));
            }
            if (set) {
                rows.add(e);
            }
        }
        for (JsonElement e : rules().getAsJsonArray(kind)) {
            if (!rows.contains(e)) {
                rows.add(e);
            }
        }
        return rows;
    }

    static JsonArray list(JsonObject... rows) {
        JsonArray a = new JsonArray();
        for (JsonObject r : rows) {
            a.add(r);
        }
        return a;
    }

    /** The store's member events (points, recharge, discount), made on first use. */
    JsonObject events(MerchantServer.Req q) {
        String sid = storeOf(q);
        JsonObject ev = mineBy("member_event", q, "store_id", sid);
        if (ev == null) {
            ev = add("member_event", q, o("store_id", sid));
            String id = s(ev, "id");
            ev.add("integral", o("id", id, "store_id", sid, "status", "2", "xf", "", "xf_s_jf", "", "dk_jf_m", "",
                    "dk_rmb", "", "new_mb_s_jf", ""));
            ev.add("recharge", o("id", id, "store_id", sid, "status", "2", "integral", "", "rule", new JsonArray()));
            ev.add("discount", o("id", id, "store_id", sid, "status", "2", "rule", "", "money_of", "", "slimit", "0.00"));
        }
        return ev;
    }

    JsonObject memberCount(MerchantServer.Req q) {
        List<JsonObject> members = mine("member", q, q.s("store_id"));
        String month = PayApi.period("3")[0];
        int newThisMonth = 0;
        for (JsonObject m : members) {
            if (s(m, "created_at").compareTo(month) >= 0) {
                newThisMonth++;
            }
        }
        JsonObject ev = events(q);
        JsonObject d = o("member_count", String.valueOf(members.size()), "member_count_month", String.valueOf(newThisMonth),
                "member_events", o("integral", ev.get("integral"), "recharge", ev.get("recharge"), "discount", ev.get("discount")));
        List<JsonObject> coupons = newestFirst(mine("directional_coupon", q, storeOf(q)));
        d.addProperty("member_coupon_num", String.valueOf(coupons.size()));
        if (!coupons.isEmpty()) {
            // the screen reads the coupon's audience (for_people, 1-5) from coupon_status
            JsonObject c = copy(coupons.get(0));
            c.addProperty("coupon_status", s(c, "for_people"));
            d.add("member_coupon", c);
        }
        return ok(d);
    }

    JsonObject eventOpt(MerchantServer.Req q) {
        String key = "jf".equals(q.s("type")) ? "integral" : "cz".equals(q.s("type")) ? "recharge"
                : "zk".equals(q.s("type")) ? "discount" : null;
        if (key == null) {
            return fail("活动类型错误");
        }
        JsonObject e = events(q).getAsJsonObject(key);
        if ("1".equals(q.s("status")) && "recharge".equals(key) && e.getAsJsonArray("rule").size() == 0) {
            return fail("请先设置充值规则");
        }
        e.addProperty("status", "1".equals(q.s("status")) ? "1" : "2");
        return okMsg("1".equals(q.s("status")) ? "活动已开启" : "活动已停止");
    }

    /** type 1 changes a rule's state (r_type), 2 deletes it, 3 adds one. */
    JsonObject rechargeOpt(MerchantServer.Req q) {
        JsonArray rules = events(q).getAsJsonObject("recharge").getAsJsonArray("rule");
        String type = q.s("type");
        if ("3".equals(type)) {
            if (Db.money(q.s("r_amount")).signum() <= 0) {
                return fail("请填写正确的金额");
            }
            if (rules.size() >= 6) {
                return fail("只能添加6条活动");
            }
            rules.add(o("id", db.newId(), "r_amount", Db.fmt(Db.money(q.s("r_amount"))),
                    "r_s_amount", Db.fmt(Db.money(q.s("r_s_amount"))), "r_type", "1"));
            return okMsg("添加成功");
        }
        for (int i = 0; i < rules.size(); i++) {
            JsonObject r = rules.get(i).getAsJsonObject();
            if (s(r, "id").equals(q.s("id"))) {
                if ("2".equals(type)) {
                    rules.remove(i);
                    return okMsg("删除成功");
                }
                r.addProperty("r_type", "2".equals(q.s("r_type")) ? "2" : "1");
                return okMsg("修改成功");
            }
        }
        return fail("活动不存在");
    }

    // ------------------------------------------------------------ the customer's side

    JsonObject join(MerchantServer.Req q) {
        JsonObject st = store(q.s("store_id"));
        if (st == null) {
            return fail("门店不存在");
        }
        String phone = q.any("phone", "mb_phone");
        if (!phone.matches("1\\d{10}")) {
            return fail("手机号格式错误");
        }
        JsonObject m = member(s(st, "boss_id"), s(st, "store_id"), phone);
        if (m != null) {
            return ok(m, "已是会员");
        }
        m = db.insert("member", o("boss_id", s(st, "boss_id"), "store_id", s(st, "store_id"),
                "mb_id", "M" + db.newId(), "mb_name", q.has("name") ? q.s("name") : phone, "mb_phone", phone,
                "mb_logo", "", "member_grade", "普通会员", "mb_ver", "1", "mb_jf", "0", "mb_money", "0.00",
                "mb_time", Db.now()));
        JsonObject jf = eventsOf(st).getAsJsonObject("integral");
        if ("1".equals(s(jf, "status"))) {
            points(m, Integer.parseInt("0" + s(jf, "new_mb_s_jf").replaceAll("\\D", "")), "新会员赠送积分");
        }
        return ok(m, "加入成功");
    }

    JsonObject member(String boss, String storeId, String phone) {
        return db.first("member", r -> boss.equals(s(r, "boss_id")) && storeId.equals(s(r, "store_id"))
                && phone.equals(s(r, "mb_phone")));
    }

    JsonObject eventsOf(JsonObject st) {
        MerchantServer.Req fake = new MerchantServer.Req("");
        fake.me = o("boss_id", s(st, "boss_id"), "merchant_id", s(st, "merchant_id"), "store_id", s(st, "store_id"));
        fake.f.put("store_id", s(st, "store_id"));
        return events(fake);
    }

    void points(JsonObject m, int n, String why) {
        if (n == 0) {
            return;
        }
        m.addProperty("mb_jf", String.valueOf(Integer.parseInt(s(m, "mb_jf")) + n));
        db.insert("member_points", o("boss_id", s(m, "boss_id"), "store_id", s(m, "store_id"), "mb_id", s(m, "mb_id"),
                "jf", String.valueOf(n), "type", n > 0 ? "1" : "2", "jf_desc", why));
    }

    /** A member recharges at the store: the best matching active rule adds its gift. */
    JsonObject recharge(MerchantServer.Req q) {
        JsonObject st = store(q.s("store_id"));
        if (st == null) {
            return fail("门店不存在");
        }
        JsonObject m = member(s(st, "boss_id"), s(st, "store_id"), q.any("phone", "mb_phone"));
        if (m == null) {
            return fail("会员不存在");
        }
        BigDecimal amount = Db.money(q.s("amount"));
        if (amount.signum() <= 0) {
            return fail("请输入正确的金额");
        }
        BigDecimal gift = BigDecimal.ZERO;
        JsonObject cz = eventsOf(st).getAsJsonObject("recharge");
        if ("1".equals(s(cz, "status"))) {
            for (JsonElement e : cz.getAsJsonArray("rule")) {
                JsonObject r = e.getAsJsonObject();
                if ("1".equals(s(r, "r_type")) && amount.compareTo(Db.money(s(r, "r_amount"))) >= 0
                        && Db.money(s(r, "r_s_amount")).compareTo(gift) > 0) {
                    gift = Db.money(s(r, "r_s_amount"));
                }
            }
        }
        m.addProperty("mb_money", Db.fmt(Db.money(s(m, "mb_money")).add(amount).add(gift)));
        String channel = q.has("ways_source") ? q.s("ways_source") : "weixin";
        MerchantServer.Req payer = new MerchantServer.Req("");
        JsonObject order = srv.pay.record(payer, s(st, "store_id"), channel, amount, "会员充值", "member_cz");
        order.addProperty("cz_s_money", Db.fmt(gift));
        db.insert("member_recharge", o("boss_id", s(st, "boss_id"), "store_id", s(st, "store_id"),
                "mb_id", s(m, "mb_id"), "mb_name", s(m, "mb_name"), "mb_phone", s(m, "mb_phone"), "phone", s(m, "mb_phone"),
                "amount", Db.fmt(amount), "give_amount", Db.fmt(gift), "money", Db.fmt(amount.add(gift)),
                "cz_money", Db.fmt(amount), "cz_s_money", Db.fmt(gift), "cz_type", "1", "cz_type_desc", "充值",
                "pay_status", "1", "pay_time", Db.now(), "ways_source_desc", PayApi.channelName(channel),
                "out_trade_no", s(order, "out_trade_no")));
        return ok(m, "充值成功");
    }

    /** A member pays with the card balance (discount event applies, points are given). */
    JsonObject pay(MerchantServer.Req q) {
        JsonObject st = store(q.s("store_id"));
        if (st == null) {
            return fail("门店不存在");
        }
        JsonObject m = member(s(st, "boss_id"), s(st, "store_id"), q.any("phone", "mb_phone"));
        if (m == null) {
            return fail("会员不存在");
        }
        BigDecimal amount = Db.money(q.s("total_amount"));
        if (amount.signum() <= 0) {
            return fail("请输入正确的金额");
        }
        JsonObject ev = eventsOf(st);
        JsonObject zk = ev.getAsJsonObject("discount");
        BigDecimal due = amount;
        if ("1".equals(s(zk, "status")) && !s(zk, "rule").isEmpty() && amount.compareTo(Db.money(s(zk, "money_of"))) >= 0) {
            BigDecimal off = amount.subtract(amount.multiply(new BigDecimal(s(zk, "rule"))));
            BigDecimal cap = Db.money(s(zk, "slimit"));
            if (cap.signum() > 0 && off.compareTo(cap) > 0) {
                off = cap;
            }
            due = amount.subtract(off);
        }
        BigDecimal balance = Db.money(s(m, "mb_money"));
        if (balance.compareTo(due) < 0) {
            return fail("会员余额不足");
        }
        m.addProperty("mb_money", Db.fmt(balance.subtract(due)));
        MerchantServer.Req payer = new MerchantServer.Req("");
        JsonObject order = srv.pay.record(payer, s(st, "store_id"), "member", due, q.s("remark"), "member");
        order.addProperty("mb_id", s(m, "mb_id"));
        order.addProperty("shop_price", Db.fmt(amount));
        order.addProperty("mdiscount_amount", Db.fmt(amount.subtract(due)));
        order.addProperty("discount_amount", Db.fmt(amount.subtract(due)));
        JsonObject jf = ev.getAsJsonObject("integral");
        if ("1".equals(s(jf, "status")) && Db.money(s(jf, "xf")).signum() > 0) {
            int n = due.divide(Db.money(s(jf, "xf")), 0, BigDecimal.ROUND_DOWN).intValue()
                    * Integer.parseInt("0" + s(jf, "xf_s_jf").replaceAll("\\D", ""));
            points(m, n, "消费赠送积分");
        }
        return ok(order, "支付成功");
    }

    // ------------------------------------------------------------ records and statistics

    List<JsonObject> consumes(MerchantServer.Req q, JsonObject m, String[] w) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : mine("order", q, s(m, "store_id"))) {
            if (s(m, "mb_id").equals(s(r, "mb_id")) && PayApi.inWindow(r, w)) {
                out.add(r);
            }
        }
        return newestFirst(out);
    }

    JsonObject findMember(MerchantServer.Req q) {
        if (q.has("mb_id")) {
            return mineBy("member", q, "mb_id", q.s("mb_id"));
        }
        JsonObject m = null;
        for (JsonObject r : mine("member", q, q.s("store_id"))) {
            if (q.s("phone").equals(s(r, "mb_phone"))) {
                m = r;
            }
        }
        return m;
    }

    /** A member with one page of records: consumption and recharge ("all"), or one kind. */
    JsonObject details(MerchantServer.Req q, String kind) {
        JsonObject m = findMember(q);
        if (m == null) {
            return fail("会员不存在");
        }
        String[] w = PayApi.window(q);
        List<JsonObject> rec = new ArrayList<>();
        boolean balance = "consume".equals(kind);
        if (!"points".equals(kind)) {
            for (JsonObject o : consumes(q, m, w)) {
                // the balance details (kind "consume") show jf as the amount, type 101 with a minus sign
                rec.add(o("type", balance ? "101" : "1", "money", s(o, "total_amount"), "total_money", s(o, "shop_price"),
                        "pay_status", s(o, "pay_status"), "ways_source_desc", "会员卡消费", "created_at", s(o, "created_at"),
                        "jf", balance ? s(o, "total_amount") : "", "jf_desc", balance ? "会员卡消费" : ""));
            }
            for (JsonObject r : recharges(q, w)) {
                if (s(m, "mb_id").equals(s(r, "mb_id"))) {
                    rec.add(o("type", "2", "money", s(r, "money"), "total_money", s(r, "amount"), "pay_status", "1",
                            "ways_source_desc", s(r, "ways_source_desc"), "created_at", s(r, "created_at"),
                            "jf", balance ? s(r, "money") : "", "jf_desc", "充值"));
                }
            }
        }
        if ("points".equals(kind)) {
            for (JsonObject r : mine("member_points", q, s(m, "store_id"))) {
                if (s(m, "mb_id").equals(s(r, "mb_id")) && PayApi.inWindow(r, w)) {
                    rec.add(o("type", s(r, "type"), "jf", s(r, "jf"), "jf_desc", s(r, "jf_desc"), "money", "",
                            "total_money", "", "pay_status", "1", "ways_source_desc", "", "created_at", s(r, "created_at")));
                }
            }
        }
        rec.sort((a, b) -> s(b, "created_at").compareTo(s(a, "created_at")));
        int p = q.page(), l = q.limit();
        int from = Math.min(rec.size(), (p - 1) * l);
        JsonObject member = copy(m);
        return ok(o("integral", balance ? s(m, "mb_money") : s(m, "mb_jf"), "member", member,
                "record", MerchantServer.arr(rec.subList(from, Math.min(rec.size(), from + l)))));
    }

    /** Member recharges of the signed-in merchant in the time window (store if sent). */
    List<JsonObject> recharges(MerchantServer.Req q, String[] w) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : mine("member_recharge", q, q.s("store_id"))) {
            if (PayApi.inWindow(r, w)) {
                out.add(r);
            }
        }
        return newestFirst(out);
    }

    JsonObject rechargeCount(MerchantServer.Req q) {
        List<JsonObject> members = mine("member", q, q.s("store_id"));
        List<JsonObject> rec = recharges(q, null);
        BigDecimal sum = BigDecimal.ZERO;
        List<String> payers = new ArrayList<>();
        for (JsonObject r : rec) {
            sum = sum.add(Db.money(s(r, "amount")));
            if (!payers.contains(s(r, "mb_id"))) {
                payers.add(s(r, "mb_id"));
            }
        }
        // the screen shows in_consumer / not_in_consumer as amounts (spent from and still held on the cards)
        // and consumer_count as the number of card payments
        int consumes = 0;
        BigDecimal spent = BigDecimal.ZERO, held = BigDecimal.ZERO;
        for (JsonObject m : members) {
            for (JsonObject o : consumes(q, m, null)) {
                consumes++;
                spent = spent.add(Db.money(s(o, "total_amount")));
            }
            held = held.add(Db.money(s(m, "mb_money")));
        }
        return ok(o("recharge_count", String.valueOf(payers.size()), "recharge_amount", Db.fmt(sum),
                "consumer_count", String.valueOf(consumes), "in_consumer", Db.fmt(spent),
                "not_in_consumer", Db.fmt(held)));
    }

    JsonObject storedValue(MerchantServer.Req q) {
        List<JsonObject> rec = recharges(q, PayApi.window(q));
        if (q.has("phone")) {
            rec.removeIf(r -> !s(r, "mb_phone").contains(q.s("phone")));
        }
        BigDecimal cz = BigDecimal.ZERO, gift = BigDecimal.ZERO;
        for (JsonObject r : rec) {
            cz = cz.add(Db.money(s(r, "amount")));
            gift = gift.add(Db.money(s(r, "give_amount")));
        }
        int p = q.page(), l = q.limit();
        int from = Math.min(rec.size(), (p - 1) * l);
        return ok(o("total_amount", Db.fmt(cz.add(gift)), "zs_total_amount", Db.fmt(gift), "cz_total_amount", Db.fmt(cz),
                "record", MerchantServer.arr(rec.subList(from, Math.min(rec.size(), from + l)))));
    }

    JsonObject consumeRecords(MerchantServer.Req q) {
        String[] w = PayApi.window(q);
        List<JsonObject> rows = new ArrayList<>();
        BigDecimal total = BigDecimal.ZERO;
        for (JsonObject o : mine("order", q, q.s("store_id"))) {
            if (!"member".equals(s(o, "ways_source")) || !PayApi.inWindow(o, w)) {
                continue;
            }
            JsonObject m = mineBy("member", q, "mb_id", s(o, "mb_id"));
            if (q.has("phone") && (m == null || !s(m, "mb_phone").contains(q.s("phone")))) {
                continue;
            }
            if (q.has("pay_status") && !q.s("pay_status").equals(s(o, "pay_status"))) {
                continue;
            }
            total = total.add(Db.money(s(o, "total_amount")));
            rows.add(o("created_at", s(o, "created_at"), "money", s(o, "total_amount"), "total_amount", s(o, "total_amount"),
                    "refund_amount", s(o, "refund_amount"), "pay_status", s(o, "pay_status"), "pay_time", s(o, "pay_time"),
                    "cz_type", "2", "cz_type_desc", "消费", "mb_name", s(m, "mb_name"), "mb_phone", s(m, "mb_phone"),
                    "phone", s(m, "mb_phone"), "ways_source_desc", "会员卡", "cz_s_money", "0.00", "cz_money", "0.00"));
        }
        rows = newestFirst(rows);
        BigDecimal cz = BigDecimal.ZERO, gift = BigDecimal.ZERO;
        for (JsonObject r : recharges(q, w)) {
            cz = cz.add(Db.money(s(r, "amount")));
            gift = gift.add(Db.money(s(r, "give_amount")));
        }
        int p = q.page(), l = q.limit();
        int from = Math.min(rows.size(), (p - 1) * l);
        return ok(o("total_amount", Db.fmt(total), "pay_money", Db.fmt(total), "cz_total_amount", Db.fmt(cz.add(gift)),
                "cz_s_money", Db.fmt(cz), "cz_money", Db.fmt(gift), "zs_total_amount", Db.fmt(gift),
                "list", MerchantServer.arr(rows.subList(from, Math.min(rows.size(), from + l)))));
    }
}
