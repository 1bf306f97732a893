/*
 * Stand-in for the merchant server (not the real one): the message centre, feedback, the data
 * analysis pages (computed from recorded payments and members; no camera exists here, so visits
 * are the paying customers, and a camera's live video is only the address its stream would have), the cashier plug-in keys, instalment (flower) and pre-authorisation
 * (deposit) payments.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

class MiscApi extends Api {

    MiscApi(MerchantServer srv) {
        super(srv);
    }

    @Override
    void register() {
        // messages
        srv.on("api/stores_news/news_list", this::newsList);
        srv.on("api/stores_news/check_unread", q -> ok(o("receive_payment", unread(q, "1"), "order_notify", unread(q, "2"),
                "system_notice", unread(q, "3"))));
        srv.on("api/stores_news/have_read", q -> {
            for (JsonObject n : news(q, q.s("type"))) {
                n.addProperty("is_read", "1");
            }
            return okMsg("已读");
        });
        // the platform posts a system notice to every store (its operators' side, open like the customers' paths)
        srv.open("platform/notice", q -> {
            if (!q.has("title")) {
                return fail("请填写公告标题");
            }
            int n = 0;
            for (JsonObject st : db.find("store", r -> true)) {
                srv.news(s(st, "boss_id"), s(st, "store_id"), "5", o("title", q.s("title"),
                        "introduction", q.s("introduction"), "detail", q.s("detail")));
                n++;
            }
            return ok(o("stores", String.valueOf(n)), "已发布");
        });
        // the platform sends every store its takings report of a day (date yyyy-MM-dd, today if none), from that day's payments
        srv.open("platform/report", q -> {
            String day = q.has("date") ? q.s("date") : Db.today();
            if (!day.matches("\\d{4}-\\d{2}-\\d{2}")) {
                return fail("请填写日期 yyyy-MM-dd");
            }
            String[] w = {PayApi.startOf(day), PayApi.endOf(day)};
            int n = 0;
            for (JsonObject st : db.find("store", r -> true)) {
                Map<String, String> m = PayApi.sums(PayApi.filter(db.find("order", r -> s(st, "store_id").equals(s(r, "store_id"))), w), "");
                JsonObject r = srv.news(s(st, "boss_id"), s(st, "store_id"), "2", o("count_num", m.get("total_count"),
                        "count_total_money", m.get("total_amount")));
                r.addProperty("month", day.substring(5, 7));
                r.addProperty("day", day.substring(8, 10));
                n++;
            }
            return ok(o("stores", String.valueOf(n)), "已发布");
        });
        // feedback
        srv.on("api/merchant/add_advice", q -> {
            if (!q.has("content")) {
                return fail("请输入反馈内容");
            }
            JsonArray imgs = new JsonArray();
            for (String u : q.s("issue_image").split(",")) {
                if (!u.trim().isEmpty()) {
                    imgs.add(o("img_url", u.trim()));
                }
            }
            JsonObject a = add("advice", q, o("store_id", storeOf(q), "merchant_id", q.myId(), "content", q.s("content"),
                    "phone", q.s("phone"), "type", q.s("type"), "res_content", ""));
            a.add("issue_image", imgs);
            return okMsg("提交成功");
        });
        srv.on("api/merchant/advice_list", q -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject a : newestFirst(mine("advice", q, null))) {
                JsonObject r = copy(a);
                r.addProperty("id", s(a, "id"));
                rows.add(r);
            }
            return list(rows);
        });
        // analysis
        srv.on("api/merchant/order_count_analysis", this::transactionAnalysis);
        srv.on("api/merchant/business_analysis", this::businessAnalysis);
        srv.on("api/camera/real_data", this::realData);
        srv.on("api/camera/passenger_analysis", this::passengerAnalysis);
        srv.on("api/camera/video_start", q -> ok(o("live_url", srv.base + "camera/" + storeOf(q) + "/" + q.s("ipc_id") + ".mp4")));
        // cashier plug-in keys
        srv.on("api/qwx/code_list", q -> page(newestFirst(mine("plugin_key", q, storeOf(q))), q));
        srv.on("api/qwx/add_code", q -> {
            JsonObject a = db.by("account", "merchant_id", q.s("merchant_id"));
            if (a == null || !q.boss().equals(s(a, "boss_id"))) {
                return fail("员工不存在");
            }
            String key = Long.toHexString(db.random.nextLong()) + Long.toHexString(db.random.nextLong());
            return ok(add("plugin_key", q, o("store_id", storeOf(q), "merchant_id", s(a, "merchant_id"),
                    "merchant_name", s(a, "name"), "secret_key", key)), "生成成功");
        });
        // instalment (flower)
        srv.on("api/merchant/fq/hbrate", this::flowerRate);
        srv.on("api/merchant/fq/ways_source", q -> ok(list2(o("ways_source", "alipay", "ways_desc", "花呗分期"))));
        srv.on("api/merchant/fq/hb_fq_num", q -> {
            JsonArray a = new JsonArray();
            for (String[] r : FQ_RATES) {
                a.add(o("num", r[0]));
            }
            return ok(a);
        });
        srv.on("api/merchant/fq/fq_pay", this::flowerPay);
        // pre-authorisation (deposit)
        srv.on("api/deposit/micropay", this::depositFreeze);
        srv.on("api/deposit/pay_order_info", q -> {
            JsonObject d = deposit(q);
            return d == null ? fail("订单不存在") : ok(d);
        });
        srv.on("api/deposit/pay_order_query", q -> {
            JsonObject d = deposit(q);
            return d == null ? fail("订单不存在") : ok(payState(d), s(d, "deposit_status_desc"));
        });
        srv.on("api/deposit/fund_pay", this::depositPay);
        srv.on("api/deposit/fund_cancel", this::depositCancel);
        srv.on("api/deposit/refund", this::depositRefund);
    }

    static JsonArray list2(JsonObject... rows) {
        JsonArray a = new JsonArray();
        for (JsonObject r : rows) {
            a.add(r);
        }
        return a;
    }

    // ------------------------------------------------------------ messages

    /** type: 0/"" all, 1 payments (news_type 1-4, 7), 2 orders (6), 3 system notices (5). */
    List<JsonObject> news(MerchantServer.Req q, String type) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject n : srv.newsOf(q, "")) {
            String t = s(n, "news_type");
            boolean in = type.isEmpty() || "0".equals(type)
                    || ("1".equals(type) && "1234 7".contains(t))
                    || ("2".equals(type) && "6".equals(t))
                    || ("3".equals(type) && "5".equals(t));
            if (in) {
                out.add(n);
            }
        }
        return out;
    }

    String unread(MerchantServer.Req q, String type) {
        for (JsonObject n : news(q, type)) {
            if ("0".equals(s(n, "is_read"))) {
                return "1";
            }
        }
        return "0";
    }

    JsonObject newsList(MerchantServer.Req q) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject n : news(q, q.s("type"))) {
            JsonObject r = copy(n);
            r.addProperty("id", s(n, "id"));
            if ("1".equals(s(n, "news_type"))) {
                // the payment's place among that day's takings, up to the moment it came in
                String at = s(n, "created_at");
                Map<String, String> day = PayApi.sums(srv.pay.orders(q, new String[]{at.substring(0, 10) + " 00:00:00", at}), "");
                r.addProperty("receive_payment_current_num", day.get("total_count"));
                r.addProperty("receive_payment_total_money", day.get("total_amount"));
                r.addProperty("receive_payment_is_blend", "0");
            }
            rows.add(r);
        }
        if (!"1".equals(q.s("type"))) {
            return page(rows, q);
        }
        // The collection assistant: the page of payment messages with today's totals.
        Map<String, String> m = PayApi.sums(srv.pay.orders(q, PayApi.period("1")), "");
        int p = q.page(), l = q.limit();
        int from = Math.min(rows.size(), (p - 1) * l);
        return ok(o("total_receive_payment_money", m.get("total_amount"), "total_receive_payment_num", m.get("total_count"),
                "list", MerchantServer.arr(rows.subList(from, Math.min(rows.size(), from + l)))));
    }

    // ------------------------------------------------------------ analysis

    /** time_type 1 today (by hour), 2 yesterday, 3 this month (by day), 5 this week, 4 start/end. */
    JsonObject transactionAnalysis(MerchantServer.Req q) {
        String[] w = PayApi.window(q);
        if (w == null) {
            w = PayApi.period("1");
        }
        // Member-card payments are not counted in the transaction amount (the screen says so).
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject r : srv.pay.orders(q, w)) {
            if (!"member".equals(s(r, "ways_source"))) {
                rows.add(r);
            }
        }
        Map<String, String> m = PayApi.sums(rows, "");
        JsonObject d = o("total_amount", m.get("total_amount"), "total_count", m.get("total_count"),
                "refund_amount", m.get("refund_amount"), "refund_count", m.get("refund_count"));
        int n = Integer.parseInt(m.get("total_count"));
        BigDecimal avg = n == 0 ? BigDecimal.ZERO : Db.money(m.get("total_amount")).divide(new BigDecimal(n), 2, BigDecimal.ROUND_HALF_UP);
        // Daily averages over the days of the window that have begun.
        String last = w[1].substring(0, 10).compareTo(Db.today()) > 0 ? Db.today() : w[1].substring(0, 10);
        int days = 1;
        try {
            java.text.SimpleDateFormat f = new java.text.SimpleDateFormat("yyyy-MM-dd");
            days = Math.max(1, (int) ((f.parse(last).getTime() - f.parse(w[0].substring(0, 10)).getTime()) / 86400000L) + 1);
        } catch (java.text.ParseException e) {
            days = 1;
        }
        d.addProperty("average_amount", Db.fmt(Db.money(m.get("total_amount")).divide(new BigDecimal(days), 2, BigDecimal.ROUND_HALF_UP)));
        d.addProperty("total_amount_avg", Db.fmt(avg));
        d.addProperty("average_count", new BigDecimal(n).divide(new BigDecimal(days), 1, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString());
        for (String c : new String[]{"alipay", "weixin", "jd", "unqr", "un"}) {
            d.addProperty(c + "_count", PayApi.sums(PayApi.of(rows, c), "").get("total_count"));
        }
        int rest = n;
        for (String c : new String[]{"alipay", "weixin", "jd", "unqr", "un"}) {
            rest -= Integer.parseInt(d.get(c + "_count").getAsString());
        }
        d.addProperty("rest_count", String.valueOf(rest));
        int[] sr = strangerRegular(q, rows);
        d.addProperty("stranger_count_num", String.valueOf(sr[0]));
        d.addProperty("regular_count_num", String.valueOf(sr[1]));
        d.addProperty("groupcount_num", String.valueOf(sr[0] + sr[1]));
        Map<String, String> past = PayApi.sums(srv.pay.orders(q, before(w)), "");
        d.addProperty("past_amount", past.get("total_amount"));
        d.addProperty("past_count", past.get("total_count"));
        d.add("range_trend", trend(rows, w));
        return ok(d);
    }

    /** The same length of time just before w. */
    static String[] before(String[] w) {
        try {
            java.text.SimpleDateFormat f = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            long a = f.parse(w[0]).getTime(), b = f.parse(w[1]).getTime() + 1000;
            return new String[]{f.format(new java.util.Date(a - (b - a))), f.format(new java.util.Date(a - 1000))};
        } catch (java.text.ParseException e) {
            return w;
        }
    }

    /** Amount and count per hour for a single day, else per day. */
    static JsonArray trend(List<JsonObject> rows, String[] w) {
        JsonArray a = new JsonArray();
        boolean oneDay = w[0].substring(0, 10).equals(w[1].substring(0, 10));
        List<String> keys = new ArrayList<>();
        if (oneDay) {
            for (int h = 0; h < 24; h++) {
                keys.add(String.format("%02d", h));
            }
        } else {
            java.util.Calendar c = java.util.Calendar.getInstance();
            java.text.SimpleDateFormat f = new java.text.SimpleDateFormat("yyyy-MM-dd");
            try {
                c.setTime(f.parse(w[0].substring(0, 10)));
                String end = w[1].substring(0, 10);
                for (int i = 0; i < 370 && f.format(c.getTime()).compareTo(end) <= 0; i++) {
                    keys.add(f.format(c.getTime()));
                    c.add(java.util.Calendar.DAY_OF_MONTH, 1);
                }
            } catch (java.text.ParseException e) {
                return a;
            }
        }
        for (String k : keys) {
            List<JsonObject> in = new ArrayList<>();
            for (JsonObject r : rows) {
                String t = s(r, "created_at");
                if (oneDay ? t.substring(11, 13).equals(k) : t.startsWith(k)) {
                    in.add(r);
                }
            }
            Map<String, String> m = PayApi.sums(in, "");
            a.add(o("time", oneDay ? k + ":00" : k, "total_amount", m.get("total_amount"), "total_count", m.get("total_count")));
        }
        return a;
    }

    /** Paying customers who are not members / who are. */
    int[] strangerRegular(MerchantServer.Req q, List<JsonObject> rows) {
        int members = 0, others = 0;
        for (JsonObject r : rows) {
            if (PayApi.paid(r)) {
                if (s(r, "mb_id").isEmpty()) {
                    others++;
                } else {
                    members++;
                }
            }
        }
        return new int[]{others, members};
    }

    /** status 1 today against yesterday, 2 this week against last week, 3 this month against last month. */
    JsonObject realData(MerchantServer.Req q) {
        String st = q.s("status");
        String[] w = PayApi.period("2".equals(st) ? "5" : "3".equals(st) ? "3" : "1");
        String[] pastSpan = PayApi.period("3".equals(st) ? "6" : "2");
        if ("2".equals(st)) {
            java.text.SimpleDateFormat f = new java.text.SimpleDateFormat("yyyy-MM-dd");
            java.util.Calendar c = java.util.Calendar.getInstance();
            try {
                c.setTime(f.parse(w[0].substring(0, 10)));
            } catch (java.text.ParseException e) {
                throw new IllegalStateException(e);
            }
            c.add(java.util.Calendar.DAY_OF_MONTH, -7);
            String from = f.format(c.getTime());
            c.add(java.util.Calendar.DAY_OF_MONTH, 6);
            pastSpan = new String[]{from + " 00:00:00", f.format(c.getTime()) + " 23:59:59"};
        }
        List<JsonObject> rows = srv.pay.orders(q, w);
        int[] sr = strangerRegular(q, rows);
        JsonArray tr = new JsonArray();
        for (com.google.gson.JsonElement e : trend(rows, w)) {
            JsonObject t = e.getAsJsonObject();
            tr.add(o("time", s(t, "time"), "total_count", Float.parseFloat(s(t, "total_count")), "unexposed_count", "0"));
        }
        int past = Integer.parseInt(PayApi.sums(srv.pay.orders(q, pastSpan), "").get("total_count"));
        return ok(o("current_count", String.valueOf(sr[0] + sr[1]), "past_count", String.valueOf(past),
                "stranger_count_num", String.valueOf(sr[0]), "regular_count_num", String.valueOf(sr[1]),
                "groupByGender", o("male_count_num", "0", "female_count_num", "0", "age0", "0", "age1", "0", "age2", "0",
                        "age3", "0", "age4", "0", "age5", "0", "age6", "0", "age7", "0"),
                "range_trend", tr));
    }

    JsonObject passengerAnalysis(MerchantServer.Req q) {
        // the screen's tabs send status 1 today, 2 this week, 3 this month
        String[] w = PayApi.period("2".equals(q.s("status")) ? "5" : q.s("status"));
        List<JsonObject> rows = srv.pay.orders(q, w);
        int[] sr = strangerRegular(q, rows);
        List<JsonObject> memberRows = new ArrayList<>();
        for (JsonObject r : rows) {
            if (!s(r, "mb_id").isEmpty()) {
                memberRows.add(r);
            }
        }
        JsonArray all = trend(rows, w), members = trend(memberRows, w);
        JsonArray tr = new JsonArray();
        for (int i = 0; i < all.size(); i++) {
            JsonObject t = all.get(i).getAsJsonObject();
            String regular = s(members.get(i).getAsJsonObject(), "total_count");
            tr.add(o("time", s(t, "time"), "total_count", s(t, "total_count"), "regular_count", regular,
                    "member_count", regular, "stranger_count", String.valueOf(Integer.parseInt(s(t, "total_count")) - Integer.parseInt(regular)),
                    "unexposed_count", "0"));
        }
        // the screen shows each figure against last month's daily average
        String[] last = PayApi.period("6");
        int[] past = strangerRegular(q, srv.pay.orders(q, last));
        int days = Integer.parseInt(last[1].substring(8, 10));
        return ok(o("sum_amount", String.valueOf(sr[0] + sr[1]), "sum_amount_last_avg", each(new BigDecimal(past[0] + past[1]), days),
                "stranger_count_num", String.valueOf(sr[0]), "stranger_amount_last_avg", each(new BigDecimal(past[0]), days),
                "regular_count_num", String.valueOf(sr[1]), "regular_amount_last_avg", each(new BigDecimal(past[1]), days),
                "range_trend", tr, "order_data", new JsonArray()));
    }

    JsonObject businessAnalysis(MerchantServer.Req q) {
        // type 1 a day and 3 a month, named by "time" (the day, or the month's first day); 2 a week by start/end.
        String t = q.s("time");
        String[] w = t.length() >= 7 && "3".equals(q.s("type"))
                ? new String[]{PayApi.startOf(t.substring(0, 7)), PayApi.endOf(t.substring(0, 7))}
                : t.length() >= 10 ? new String[]{PayApi.startOf(t.substring(0, 10)), PayApi.endOf(t.substring(0, 10))}
                : PayApi.window(q);
        if (w == null) {
            w = PayApi.period("3");
        }
        List<JsonObject> rows = srv.pay.orders(q, w);
        List<JsonObject> members = mine("member", q, q.s("store_id"));
        int[] now = figures(q, w, members), was = figures(q, before(w), members);
        int newMembers = now[3];
        int[] sr = strangerRegular(q, rows);
        BigDecimal memberMoney = BigDecimal.ZERO, otherMoney = BigDecimal.ZERO;
        for (JsonObject r : rows) {
            if (PayApi.paid(r)) {
                if (s(r, "mb_id").isEmpty()) {
                    otherMoney = otherMoney.add(Db.money(s(r, "total_amount")));
                } else {
                    memberMoney = memberMoney.add(Db.money(s(r, "total_amount")));
                }
            }
        }
        int all = sr[0] + sr[1];
        BigDecimal cz = BigDecimal.ZERO, czs = BigDecimal.ZERO, lave = BigDecimal.ZERO;
        int czCount = 0;
        for (JsonObject r : srv.member.recharges(q, w)) {
            cz = cz.add(Db.money(s(r, "amount")));
            czs = czs.add(Db.money(s(r, "give_amount")));
            czCount++;
        }
        // high value / spend per payment to raise: the top / bottom 30% of the members who have paid;
        // potential loss: members with no payment in the last 30 days; loyal: the most payments / money in w
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.add(java.util.Calendar.DAY_OF_MONTH, -30);
        String[] month = {new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(c.getTime()), Db.now()};
        JsonObject top = null, loyal = null;
        BigDecimal topMoney = BigDecimal.ZERO;
        int paying = 0, lost = 0, most = 0;
        for (JsonObject mb : members) {
            lave = lave.add(Db.money(s(mb, "mb_money")));
            BigDecimal spent = BigDecimal.ZERO;
            for (JsonObject r : srv.member.consumes(q, mb, w)) {
                spent = PayApi.paid(r) ? spent.add(Db.money(s(r, "total_amount"))) : spent;
            }
            if (spent.compareTo(topMoney) > 0) {
                topMoney = spent;
                top = mb;
            }
            paying += srv.member.consumes(q, mb, null).isEmpty() ? 0 : 1;
            lost += srv.member.consumes(q, mb, month).isEmpty() ? 1 : 0;
            int n = srv.member.consumes(q, mb, w).size();
            if (n > most) {
                most = n;
                loyal = mb;
            }
        }
        int ranked = (int) Math.ceil(paying * 0.3);
        // each figure against the same length of time just before; the screen's status 1 up, 2 level, 3 down
        JsonObject contrast = o("before_timer", before(w)[0].substring(0, 10), "current_timer", w[0].substring(0, 10));
        String[] keys = {"new_add_access_user", "new_add_access_bout", "new_add_access_attention", "total", "old", "new", "grand_total", "new_add"};
        int[] figure = {1, 1, 3, 0, 2, 1, 4, 3};
        for (int i = 0; i < keys.length; i++) {
            int d = now[figure[i]] - was[figure[i]];
            contrast.addProperty(keys[i] + "_cha", String.valueOf(Math.abs(d)));
            contrast.addProperty(keys[i] + "_status", d > 0 ? 1 : d == 0 ? 2 : 3);
        }
        return ok(o(
                "store_access", o("store_access_total_user_num", String.valueOf(all), "store_access_new_add_user_num", String.valueOf(sr[0]),
                        "store_access_total_bout_num", String.valueOf(all), "store_access_new_add_bout_num", String.valueOf(sr[0]),
                        "store_attention_user_num", String.valueOf(members.size()), "store_attention_new_add_user_num", String.valueOf(newMembers),
                        "contrast", contrast, "store_access_barchart", new JsonArray()),
                "customer", o("customer_total", String.valueOf(all), "old_customer_num", String.valueOf(sr[1]),
                        "old_customer_percentage", pct(sr[1], all), "new_customer_num", String.valueOf(sr[0]),
                        "new_customer_percentage", pct(sr[0], all), "contrast", contrast, "customer_barchart", new JsonArray()),
                "member_not_member", o("is_member", o("num", String.valueOf(sr[1]), "per", each(memberMoney, sr[1]), "money", Db.fmt(memberMoney)),
                        "is_not_member", o("num", String.valueOf(sr[0]), "per", each(otherMoney, sr[0]), "money", Db.fmt(otherMoney))),
                "member_num", o("grand_total_member_num", String.valueOf(members.size()), "new_add_member_num", String.valueOf(newMembers),
                        "contrast", contrast, "member_barchart", new JsonArray()),
                "member_data", o("to_be_upgrade_num", ranked, "to_be_upgrade_percentage", each(new BigDecimal(ranked * 100), members.size()),
                        "high_value_num", ranked, "high_value_percentage", each(new BigDecimal(ranked * 100), members.size()),
                        "potential_loss_num", lost, "potential_loss_percentage", each(new BigDecimal(lost * 100), members.size())),
                "member_charge", o("cz_total", Db.fmt(cz.add(czs)), "cz_lave", Db.fmt(lave), "cz_money", Db.fmt(cz),
                        "czs_money", Db.fmt(czs), "cz_percentage", pct(czCount, all)),
                "loyal_customer", o("money", o("timer", "", "money", Db.fmt(topMoney),
                                "name", top == null ? "" : s(top, "mb_name"), "avatar", ""),
                        "num", o("name", loyal == null ? "" : s(loyal, "mb_name"), "avatar", "", "timer", "", "num", String.valueOf(most)))));
    }

    /** Paying customers (all, not members, members) and members (joined in w, joined by its end) of a period. */
    int[] figures(MerchantServer.Req q, String[] w, List<JsonObject> members) {
        int[] sr = strangerRegular(q, srv.pay.orders(q, w));
        int joined = 0, total = 0;
        for (JsonObject mb : members) {
            joined += PayApi.inWindow(mb, w) ? 1 : 0;
            total += s(mb, "created_at").compareTo(w[1]) <= 0 ? 1 : 0;
        }
        return new int[]{sr[0] + sr[1], sr[0], sr[1], joined, total};
    }

    /** total / n (money per payer, percent per member, payers per day), "0.00" when n is 0. */
    static String each(BigDecimal total, int n) {
        return n == 0 ? "0.00" : Db.fmt(total.divide(new BigDecimal(n), 2, BigDecimal.ROUND_HALF_UP));
    }

    static String pct(int a, int all) {
        return all == 0 ? "0" : String.valueOf(Math.round(a * 100.0 / all));
    }

    // ------------------------------------------------------------ instalments

    /** Periods and the instalment fee rate (percent of the amount) of each. */
    static final String[][] FQ_RATES = {{"3", "2.30"}, {"6", "4.50"}, {"12", "7.50"}};

    /** The fee rate for the period count sent (hb_fq_num); who bears it (hb_fq_seller_percent) is echoed. */
    JsonObject flowerRate(MerchantServer.Req q) {
        for (String[] r : FQ_RATES) {
            if (r[0].equals(q.s("hb_fq_num"))) {
                return ok(o("hb_fq_num", r[0], "rate", r[1], "hb_fq_seller_percent", q.s("hb_fq_seller_percent")));
            }
        }
        return fail("不支持的分期期数");
    }

    /**
     * An instalment payment of total_amount (what the customer pays, fee included when the customer
     * bears it). With auth_code (the customer's Alipay code) it is paid at once; without, a code is
     * given for the customer to scan and the order waits until the customer pays through it.
     */
    JsonObject flowerPay(MerchantServer.Req q) {
        String sid = storeOf(q);
        if (mineBy("store", q, "store_id", sid) == null) {
            return fail("门店不存在");
        }
        BigDecimal amount = Db.money(q.s("total_amount"));
        if (amount.signum() <= 0) {
            return fail("请输入正确的金额");
        }
        String rate = null;
        for (String[] r : FQ_RATES) {
            if (r[0].equals(q.s("hb_fq_num"))) {
                rate = r[1];
            }
        }
        if (rate == null) {
            return fail("不支持的分期期数");
        }
        if (q.has("auth_code") && !"alipay".equals(PayApi.channelOf(q.s("auth_code")))) {
            JsonObject r = fail(2, "请扫描支付宝付款码");
            r.addProperty("pay_status", "3");
            return r;
        }
        JsonObject o = srv.pay.record(q, sid, "hbfq", amount, q.s("remark"), q.has("auth_code") ? "app" : "qr", q.has("auth_code"));
        o.addProperty("hb_fq_num", q.s("hb_fq_num"));
        o.addProperty("hb_fq_seller_percent", q.s("hb_fq_seller_percent"));
        o.addProperty("hb_fq_rate", rate);
        o.addProperty("shop_price", Db.fmt(Db.money(q.has("shop_price") ? q.s("shop_price") : q.s("total_amount"))));
        JsonObject r = ok(o("out_trade_no", s(o, "out_trade_no"), "total_amount", s(o, "total_amount"),
                "store_id", sid, "store_name", s(o, "store_name"), "ways_type", o.get("ways_type"),
                "config_id", s(o, "config_id"),
                "code_url", q.has("auth_code") ? "" : srv.url() + "pay/store?store_id=" + sid + "&out_trade_no=" + s(o, "out_trade_no")),
                s(o, "pay_status_desc"));
        r.addProperty("pay_status", s(o, "pay_status"));
        return r;
    }

    // ------------------------------------------------------------ pre-authorisation

    /** Freezes an amount on the customer's payment code (status 1 authorised). */
    JsonObject depositFreeze(MerchantServer.Req q) {
        String sid = srv.pay.payStore(q);
        if (sid == null) {
            return fail("门店不存在");
        }
        BigDecimal amount = Db.money(q.any("amount", "total_amount"));
        if (amount.signum() <= 0) {
            return fail("请输入正确的金额");
        }
        String channel = PayApi.channelOf(q.any("auth_code", "code"));
        if (channel == null) {
            return fail("付款码无效，请重新扫码");
        }
        String now = Db.now();
        JsonObject d = add("deposit", q, o("store_id", sid, "store_name", storeName(sid), "merchant_id", q.myId(),
                "merchant_name", s(q.me, "name"), "out_order_no", db.tradeNo("A"), "out_trade_no", db.tradeNo("D"),
                "ways_source", channel, "ways_source_desc", PayApi.channelName(channel), "amount", Db.fmt(amount),
                "pay_amount", "0.00", "refund_amount", "0.00", "deposit_status", 1, "deposit_status_desc", "已授权",
                "deposit_time", now, "pay_time", "", "refund_time", "", "remark", q.s("remark"), "pay_trade_no", ""));
        return ok(d, "授权成功");
    }

    /** The signed-in merchant's pre-authorisation named by out_order_no or out_trade_no. */
    JsonObject deposit(MerchantServer.Req q) {
        JsonObject d = q.has("out_order_no") ? mineBy("deposit", q, "out_order_no", q.s("out_order_no")) : null;
        return d != null ? d : mineBy("deposit", q, "out_trade_no", q.s("out_trade_no"));
    }

    /** The payment made from a pre-authorisation, in the pay query's shape. */
    JsonObject payState(JsonObject d) {
        JsonObject o = db.by("order", "out_trade_no", s(d, "pay_trade_no"));
        return o("out_order_no", s(d, "out_order_no"), "out_trade_no", s(d, "out_trade_no"),
                "pay_amount", s(d, "pay_amount"), "pay_status", o == null ? 2 : 1,
                "pay_status_desc", o == null ? "未转支付" : PayApi.statusDesc(1));
    }

    /** Turns the frozen amount (or part of it) into a payment; the rest goes back to the customer. */
    JsonObject depositPay(MerchantServer.Req q) {
        JsonObject d = deposit(q);
        if (d == null) {
            return fail("订单不存在");
        }
        if (d.get("deposit_status").getAsInt() != 1) {
            return fail("该预授权订单不能转支付");
        }
        BigDecimal amount = q.has("pay_amount") ? Db.money(q.s("pay_amount")) : Db.money(s(d, "amount"));
        if (amount.signum() <= 0) {
            return fail("请输入正确的金额");
        }
        if (amount.compareTo(Db.money(s(d, "amount"))) > 0) {
            return fail("转支付金额不能大于授权金额");
        }
        JsonObject o = srv.pay.record(q, s(d, "store_id"), s(d, "ways_source"), amount, s(d, "remark"), "app");
        d.addProperty("pay_trade_no", s(o, "out_trade_no"));
        d.addProperty("deposit_status", 2);
        d.addProperty("deposit_status_desc", "已完成");
        d.addProperty("pay_amount", Db.fmt(amount));
        d.addProperty("pay_time", s(o, "pay_time"));
        touch(d);
        return ok(payState(d), "转支付成功");
    }

    JsonObject depositCancel(MerchantServer.Req q) {
        JsonObject d = deposit(q);
        if (d == null) {
            return fail("订单不存在");
        }
        if (d.get("deposit_status").getAsInt() != 1) {
            return fail("该预授权订单不能撤销");
        }
        d.addProperty("deposit_status", 3);
        d.addProperty("deposit_status_desc", "已撤销");
        touch(d);
        return ok(o("out_order_no", s(d, "out_order_no"), "deposit_status", 3, "deposit_status_desc", "已撤销"), "撤销成功");
    }

    /** Refunds (part of) the payment made from a pre-authorisation, as an order refund. */
    JsonObject depositRefund(MerchantServer.Req q) throws Exception {
        JsonObject d = deposit(q);
        if (d == null || s(d, "pay_trade_no").isEmpty()) {
            return fail("该预授权订单未转支付，不能退款");
        }
        q.f.put("out_trade_no", s(d, "pay_trade_no"));
        JsonObject r = srv.routes.get("api/merchant/refund_order").run(q);
        if (r.get("status").getAsInt() == 1) {
            JsonObject o = db.by("order", "out_trade_no", s(d, "pay_trade_no"));
            d.addProperty("refund_amount", s(o, "refund_amount"));
            d.addProperty("refund_time", s(o, "updated_at"));
            touch(d);
            r.add("data", o("out_trade_no", s(d, "out_trade_no"), "refund_amount", s(o, "refund_amount")));
        }
        return r;
    }

    static Set<String> keys(JsonObject o) {
        return new HashSet<>(o.keySet());
    }
}
