/*
 * Stand-in for the merchant server (not the real one): shop coupons (issue, list, close, counts),
 * members' exclusive (directional) coupons and the member fission campaign.
 */
package server;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

class MarketApi extends Api {

    MarketApi(MerchantServer srv) {
        super(srv);
    }

    @Override
    void register() {
        srv.on("api/drainage/merchant/addCoupon", this::addCoupon);
        srv.on("api/drainage/new_merchant/couponList", q -> couponList(q, "coupon", "status"));
        srv.on("api/drainage/merchant/couponClose", q -> close(q, "coupon", q.s("cou_id")));
        srv.on("api/drainage/merchant/couponCount", this::couponCount);
        srv.open("qr_store_coupon", this::receive);
        srv.on("api/n_merchant/add_directional_coupon", this::addDirectional);
        srv.on("api/n_merchant/directional_coupon_list", this::directionalList);
        srv.on("api/n_merchant/show_directional_coupon", q -> {
            JsonObject c = mineBy("directional_coupon", q, "id", q.s("coupon_id"));
            return c == null ? fail("优惠券不存在") : ok(view(c));
        });
        srv.on("api/n_merchant/stop_directional_coupon", q -> close(q, "directional_coupon", q.s("coupon_id")));
        srv.on("api/drainage/merchant/fission_check_open", q -> ok(o("is_open", s(fission(q), "is_type"))));
        srv.on("api/drainage/merchant/fission_open", q -> {
            fission(q).addProperty("is_type", "1".equals(q.s("is_type")) ? "1" : "0");
            return okMsg("1".equals(q.s("is_type")) ? "活动已开启" : "活动已关闭");
        });
        srv.on("api/drainage/merchant/up_issue", q -> {
            fission(q).addProperty("issue", q.s("issue"));
            fission(q).addProperty("fa_time", q.s("issue"));
            return okMsg("保存成功");
        });
        srv.on("api/drainage/merchant/queryOne", q -> ok(fission(q)));
        srv.on("api/drainage/merchant/fission_level", q -> {
            int lv = q.i("level_type", 0);
            if (lv < 1 || lv > 3) {
                return fail("会员等级不存在");
            }
            if (!q.has("active_name")) {
                return fail("请填写会员名称");
            }
            JsonObject f = fission(q);
            f.add(new String[]{"active_one", "active_two", "active_three"}[lv - 1], fill(new JsonObject(), q, "store_id", "level_type"));
            touch(f);
            return okMsg("保存成功");
        });
        srv.on("api/drainage/merchant/fission_poster", q -> {
            JsonObject f = copy(fission(q));
            f.addProperty("fission_code", srv.url() + "qr_store?store_id=" + storeOf(q) + "&type=fission");
            return ok(f);
        });
        srv.open("qr_store_fission", this::joinByFission);
        srv.on("api/drainage/merchant/fissionCount", this::fissionCount);
        srv.on("api/drainage/merchant/fission_list", q -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject m : newestFirst(mine("member", q, storeOf(q)))) {
                if (!s(m, "invited_by").isEmpty() || !s(m, "invite_number").isEmpty()) {
                    rows.add(m);
                }
            }
            int p = q.page(), l = q.limit();
            int from = Math.min(rows.size(), (p - 1) * l);
            return ok(MerchantServer.arr(rows.subList(from, Math.min(rows.size(), from + l))));
        });
    }

    /** 1 running, 2 not started, 3 over (by dates, or closed). */
    static String state(JsonObject c) {
        if ("1".equals(s(c, "closed"))) {
            return "3";
        }
        String now = Db.now();
        String start = PayApi.startOf(s(c, "start_time").isEmpty() ? "1970-01-01" : s(c, "start_time"));
        String end = PayApi.endOf(s(c, "end_time").isEmpty() ? "2999-12-31" : s(c, "end_time"));
        return now.compareTo(start) < 0 ? "2" : now.compareTo(end) > 0 ? "3" : "1";
    }

    JsonObject view(JsonObject c) {
        JsonObject v = copy(c);
        String st = state(c);
        v.addProperty("id", s(c, "id"));
        // the app's codes: shop coupons' status 1 running, 2 over, 3 not started;
        // members' coupons' coupon_status 1 not started, 2 running, 3 over
        v.addProperty("status", "1".equals(st) ? "1" : "2".equals(st) ? "3" : "2");
        v.addProperty("coupon_status", "1".equals(st) ? "2" : "2".equals(st) ? "1" : "3");
        int num = Integer.parseInt("0" + s(c, "coupon_num").replaceAll("\\D", ""));
        int got = Integer.parseInt("0" + s(c, "receive_num").replaceAll("\\D", ""));
        v.addProperty("remain_num", String.valueOf(Math.max(0, num - got)));
        JsonObject sr = store(s(c, "store_id"));
        v.add("store", o("store_id", s(c, "store_id"), "store_name", s(sr, "store_name"), "province_name", s(sr, "province_name"),
                "city_name", s(sr, "city_name"), "area_name", s(sr, "area_name"), "store_address", s(sr, "store_address")));
        return v;
    }

    JsonObject addCoupon(MerchantServer.Req q) {
        if (!q.has("coupon_title") || !q.has("start_time") || !q.has("end_time")) {
            return fail("请填写优惠券名称和有效期");
        }
        if (q.s("start_time").compareTo(q.s("end_time")) > 0) {
            return fail("开始时间不能晚于结束时间");
        }
        JsonObject c = add("coupon", q, fill(new JsonObject(), q));
        c.addProperty("store_id", storeOf(q));
        c.addProperty("coupon_num", q.s("provide_num"));
        c.addProperty("coupon_amount", q.has("dis_money") ? q.s("dis_money") : q.s("get_money"));
        c.addProperty("receive_num", "0");
        c.addProperty("use_num", "0");
        c.addProperty("coupon_use_count", "0");
        c.addProperty("get_num", "0");
        c.addProperty("is_mb_cou", "0");
        c.addProperty("qrcode", srv.url() + "qr_store_coupon?store_id=" + storeOf(q) + "&coupon_id=" + s(c, "id") + "&type=1");
        JsonObject d = view(c);
        JsonObject st = store(storeOf(q));
        for (String k : new String[]{"store_name", "province_name", "city_name", "area_name", "store_address"}) {
            d.addProperty(k, s(st, k));
        }
        return ok(d, "发布成功");
    }

    /** A customer takes one code of a coupon (its share page's QR code); the code is later written off. */
    JsonObject receive(MerchantServer.Req q) {
        JsonObject c = db.by("coupon", "id", q.s("coupon_id"));
        if (c == null) {
            return fail("优惠券不存在");
        }
        if (!"1".equals(state(c))) {
            return fail("优惠券不在发放时间内");
        }
        int num = Integer.parseInt("0" + s(c, "coupon_num").replaceAll("\\D", ""));
        int got = Integer.parseInt("0" + s(c, "receive_num").replaceAll("\\D", ""));
        if (num > 0 && got >= num) {
            return fail("优惠券已领完");
        }
        c.addProperty("receive_num", String.valueOf(got + 1));
        c.addProperty("get_num", String.valueOf(got + 1));
        String code = String.valueOf(100000000000L + Math.abs(db.random.nextLong() % 900000000000L));
        db.insert("coupon_code", o("boss_id", s(c, "boss_id"), "store_id", s(c, "store_id"), "coupon_id", s(c, "id"),
                "verify_code", code, "used", "0", "phone", q.s("phone")));
        return ok(o("verify_code", code, "coupon_title", s(c, "coupon_title")), "领取成功");
    }

    /** Writes off a received coupon code of the signed-in merchant; null when no coupon has that code. */
    static JsonObject verifyCoupon(Db db, MerchantServer.Req q) {
        final String boss = q.boss();
        final String code = q.s("verify_code");
        JsonObject r = db.first("coupon_code", x -> boss.equals(s(x, "boss_id")) && code.equals(s(x, "verify_code")));
        if (r == null) {
            return null;
        }
        if ("1".equals(s(r, "used"))) {
            return fail("该券已核销");
        }
        JsonObject c = db.by("coupon", "id", s(r, "coupon_id"));
        if (c == null || "3".equals(state(c))) {
            return fail("该券已过期");
        }
        r.addProperty("used", "1");
        r.addProperty("used_at", Db.now());
        // written off against a payment (the write-off screen sends it when it has one): the payment used the coupon
        JsonObject o = db.first("order", x -> boss.equals(s(x, "boss_id")) && q.s("out_trade_no").equals(s(x, "out_trade_no")));
        if (o != null) {
            o.addProperty("coupon_amount", s(c, "coupon_amount"));
        }
        int used = Integer.parseInt("0" + s(c, "use_num")) + 1;
        c.addProperty("use_num", String.valueOf(used));
        c.addProperty("coupon_use_count", String.valueOf(used));
        return ok(o("order_status", "4", "order_status_desc", "已核销", "verify_code", code,
                "coupon_title", s(c, "coupon_title")), "核销成功");
    }

    JsonObject couponList(MerchantServer.Req q, String table, String statusField) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : newestFirst(mine(table, q, storeOf(q)))) {
            JsonObject v = view(c);
            if (!q.has(statusField) || "0".equals(q.s(statusField)) || q.s(statusField).equals(s(v, "status"))) {
                rows.add(v);
            }
        }
        int p = q.page(), l = q.limit();
        int from = Math.min(rows.size(), (p - 1) * l);
        return ok(o("list", MerchantServer.arr(rows.subList(from, Math.min(rows.size(), from + l)))));
    }

    JsonObject close(MerchantServer.Req q, String table, String id) {
        JsonObject c = mineBy(table, q, "id", id);
        if (c == null) {
            return fail("优惠券不存在");
        }
        c.addProperty("closed", "1");
        touch(c);
        return okMsg("已停止发放");
    }

    JsonObject couponCount(MerchantServer.Req q) {
        int running = 0, pending = 0, over = 0, got = 0, used = 0;
        for (JsonObject c : mine("coupon", q, storeOf(q))) {
            String st = state(c);
            running += "1".equals(st) ? 1 : 0;
            pending += "2".equals(st) ? 1 : 0;
            over += "3".equals(st) ? 1 : 0;
            got += Integer.parseInt("0" + s(c, "receive_num"));
            used += Integer.parseInt("0" + s(c, "use_num"));
        }
        // the payments a coupon was written off against
        BigDecimal turnover = BigDecimal.ZERO;
        int paid = 0;
        for (JsonObject o : mine("order", q, storeOf(q))) {
            if (PayApi.paid(o) && Db.money(s(o, "coupon_amount")).signum() > 0) {
                turnover = turnover.add(Db.money(s(o, "total_amount")));
                paid++;
            }
        }
        return ok(o("proceed", String.valueOf(running), "no_proceed", String.valueOf(pending), "over", String.valueOf(over),
                "get_num", String.valueOf(got), "coupon_use_count", String.valueOf(used), "order_num", String.valueOf(used),
                "use_rate", got == 0 ? "0" : String.valueOf(Math.round(used * 100.0 / got)), "turnover", Db.fmt(turnover),
                "unit_price", MiscApi.each(turnover, paid)));
    }

    JsonObject addDirectional(MerchantServer.Req q) {
        if (!q.has("activity_title") || !q.has("coupon_amount")) {
            return fail("请填写活动名称和优惠金额");
        }
        if (Db.money(q.s("coupon_amount")).signum() <= 0) {
            return fail("请填写正确的优惠金额");
        }
        JsonObject c = add("directional_coupon", q, fill(new JsonObject(), q));
        c.addProperty("store_id", storeOf(q));
        int people = mine("member", q, storeOf(q)).size();
        c.addProperty("coupon_num", String.valueOf(people));
        c.addProperty("receive_num", String.valueOf(people));
        c.addProperty("use_num", "0");
        return okMsg("发放成功");
    }

    JsonObject directionalList(MerchantServer.Req q) {
        int running = 0, pending = 0, over = 0;
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : newestFirst(mine("directional_coupon", q, storeOf(q)))) {
            JsonObject v = view(c);
            String st = state(c);
            running += "1".equals(st) ? 1 : 0;
            pending += "2".equals(st) ? 1 : 0;
            over += "3".equals(st) ? 1 : 0;
            if (!q.has("coupon_type") || "0".equals(q.s("coupon_type")) || q.s("coupon_type").equals(s(v, "coupon_status"))) {
                rows.add(v);
            }
        }
        int p = q.page(), l = q.limit();
        int from = Math.min(rows.size(), (p - 1) * l);
        return ok(o("processing", String.valueOf(running), "not_start", String.valueOf(pending), "over", String.valueOf(over),
                "list", MerchantServer.arr(rows.subList(from, Math.min(rows.size(), from + l)))));
    }

    /** The store's fission campaign: three reward levels, made on first use from the seed's. */
    JsonObject fission(MerchantServer.Req q) {
        String sid = storeOf(q);
        JsonObject f = mineBy("fission", q, "store_id", sid);
        if (f == null) {
            f = MerchantServer.resource("server/seed.json").getAsJsonObject().getAsJsonObject("_fission").deepCopy();
            f.addProperty("store_id", sid);
            add("fission", q, f);
        }
        return f;
    }

    /**
     * A customer joins through the fission poster's QR code (qr_store_fission, type 2), optionally
     * invited by a member (invite_phone), who is credited with one more invited friend.
     */
    JsonObject joinByFission(MerchantServer.Req q) {
        JsonObject st = store(q.s("store_id"));
        String phone = q.any("phone", "mb_phone");
        boolean known = st != null && srv.member.member(s(st, "boss_id"), s(st, "store_id"), phone) != null;
        JsonObject r = srv.member.join(q);
        if (known || !r.has("data")) {
            return r;
        }
        JsonObject m = srv.member.member(s(st, "boss_id"), s(st, "store_id"), phone);
        JsonObject inviter = srv.member.member(s(st, "boss_id"), s(st, "store_id"), q.s("invite_phone"));
        m.addProperty("invited_by", inviter == null ? "store" : s(inviter, "mb_id"));
        m.addProperty("invite_number", "0");
        if (inviter != null) {
            inviter.addProperty("invite_number", String.valueOf(Integer.parseInt("0" + s(inviter, "invite_number")) + 1));
        }
        return r;
    }

    JsonObject fissionCount(MerchantServer.Req q) {
        JsonObject d = copy(fission(q));
        List<JsonObject> members = mine("member", q, storeOf(q));
        List<JsonObject> invited = new ArrayList<>();
        for (JsonObject m : members) {
            if (!s(m, "invited_by").isEmpty()) {
                invited.add(m);
            }
        }
        // a level's reward (its coupons) goes to each member with as many invited friends who have paid as the level asks
        int rewarded = 0, tickets = 0, paying = 0;
        for (JsonObject m : members) {
            int friends = 0, got = 0;
            for (JsonObject f : invited) {
                if (s(m, "mb_id").equals(s(f, "invited_by")) && !srv.member.consumes(q, f, null).isEmpty()) {
                    friends++;
                }
            }
            for (String lv : new String[]{"active_one", "active_two", "active_three"}) {
                JsonObject l = d.getAsJsonObject(lv);
                if (friends > 0 && friends >= Integer.parseInt("0" + s(l, "acquire_condition_one").replaceAll("\\D", ""))) {
                    got += Integer.parseInt("0" + s(l, "number_one").replaceAll("\\D", ""))
                            + Integer.parseInt("0" + s(l, "number_two").replaceAll("\\D", ""));
                }
            }
            paying += friends;
            rewarded += got > 0 ? 1 : 0;
            tickets += got;
        }
        d.addProperty("memberCount", String.valueOf(invited.size()));
        d.addProperty("member_totalCount", String.valueOf(members.size()));
        d.addProperty("fission_issueCount", String.valueOf(rewarded));
        d.addProperty("fission_ticketCount", String.valueOf(tickets));
        d.addProperty("fission_couponCount", String.valueOf(paying));
        d.addProperty("fission_receiveCount", String.valueOf(invited.size()));
        d.add("member_list", MerchantServer.arr(newestFirst(invited)));
        return ok(d);
    }
}
