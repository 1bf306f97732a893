/*
 * Stand-in for the merchant server (not the real one): scan-to-order — product categories, goods
 * (add, edit, shelve, delete, sort, attributes), order and takeaway settings, table stickers and
 * the orders customers place (order/place is the customer's side, as no mini program exists here),
 * with accept, deliver, cancel, verify (write-off) and reprint.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

class OrderApi extends Api {

    OrderApi(MerchantServer srv) {
        super(srv);
    }

    @Override
    void register() {
        srv.on("api/orderWork/categoryList", q -> {
            List<JsonObject> rows = sorted(mine("goods_category", q, storeOf(q)), "sort");
            for (JsonObject c : rows) {
                c.addProperty("category_id", s(c, "id"));
            }
            return ok(o("list", MerchantServer.arr(rows)));
        });
        srv.on("api/orderWork/addCategory", q -> {
            if (!q.has("category_name")) {
                return fail("请输入分类名称");
            }
            add("goods_category", q, o("store_id", storeOf(q), "category_name", q.s("category_name"),
                    "sort", String.valueOf(mine("goods_category", q, storeOf(q)).size() + 1)));
            return okMsg("添加成功");
        });
        srv.on("api/orderWork/editCategory", q -> {
            JsonObject c = mineBy("goods_category", q, "id", q.s("category_id"));
            if (c == null) {
                return fail("分类不存在");
            }
            c.addProperty("category_name", q.s("category_name"));
            return okMsg("修改成功");
        });
        srv.on("api/orderWork/delCategory", q -> {
            String id = q.s("category_id");
            if (mineBy("goods_category", q, "id", id) == null) {
                return fail("分类不存在");
            }
            for (JsonObject g : mine("goods", q, storeOf(q))) {
                if (id.equals(s(g, "category_id"))) {
                    return fail("请先删除该分类下的商品");
                }
            }
            db.delete("goods_category", r -> id.equals(s(r, "id")) && q.boss().equals(s(r, "boss_id")));
            return okMsg("删除成功");
        });
        srv.on("api/orderWork/categorySort", q -> sort(q, "goods_category", "sort"));
        srv.on("api/orderWork/goodsSort", q -> sort(q, "goods", "goods_sort"));
        srv.on("api/orderWork/goodsList", q -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject g : sorted(mine("goods", q, storeOf(q)), "goods_sort")) {
                if (q.has("category_id") && !q.s("category_id").equals(s(g, "category_id"))) {
                    continue;
                }
                if ("1".equals(q.s("is_recommend")) && !"1".equals(s(g, "is_recommend"))) {
                    continue;
                }
                rows.add(g);
            }
            return ok(o("list", MerchantServer.arr(rows)));
        });
        srv.on("api/orderWork/manualAddGoods", q -> {
            if (!q.has("goods_name") || Db.money(q.s("goods_price")).signum() <= 0) {
                return fail("请填写商品名称和价格");
            }
            JsonObject g = add("goods", q, fill(new JsonObject(), q));
            g.addProperty("store_id", storeOf(q));
            g.addProperty("goods_status", "1");
            g.addProperty("goods_sort", String.valueOf(mine("goods", q, storeOf(q)).size()));
            return ok(o("goods_id", s(g, "id")), "添加成功");
        });
        srv.on("api/orderWork/editGoods", q -> {
            JsonObject g = goods(q);
            if (g == null) {
                return fail("商品不存在");
            }
            fill(g, q, "goods_id");
            touch(g);
            return okMsg("修改成功");
        });
        srv.on("api/orderWork/showGoods", q -> {
            JsonObject g = goods(q);
            if (g == null) {
                return fail("商品不存在");
            }
            JsonObject d = copy(g);
            d.addProperty("id", s(g, "id"));
            // kept as the JSON text the editor sent: a list of attributes, one specification
            for (String f : new String[]{"goods_attr", "goods_sale_attr"}) {
                d.remove(f);
                try {
                    d.add(f, JsonParser.parseString(s(g, f)));
                } catch (RuntimeException e) {
                    d.remove(f);
                }
                if (d.get(f) == null || !(d.get(f).isJsonArray() || d.get(f).isJsonObject())) {
                    d.remove(f);
                }
            }
            JsonArray cats = new JsonArray();
            for (JsonObject c : sorted(mine("goods_category", q, storeOf(q)), "sort")) {
                JsonObject x = copy(c);
                x.addProperty("is_selected", s(c, "id").equals(s(g, "category_id")) ? "1" : "0");
                cats.add(x);
            }
            d.add("categorys", cats);
            return ok(o("goods_detail", d));
        });
        srv.on("api/orderWork/upOrOffShelf", q -> {
            JsonObject g = goods(q);
            if (g == null) {
                return fail("商品不存在");
            }
            g.addProperty("goods_status", q.s("status"));
            return okMsg("1".equals(q.s("status")) ? "已上架" : "已下架");
        });
        srv.on("api/orderWork/delGoods", q -> {
            JsonObject g = goods(q);
            if (g == null) {
                return fail("商品不存在");
            }
            db.delete("goods", r -> r == g);
            return okMsg("删除成功");
        });
        srv.on("api/orderWork/getAttrs", q -> attrs(q, "goods_attr"));
        srv.on("api/orderWork/getSaleAttrs", q -> attrs(q, "goods_sale_attr"));
        // settings
        srv.on("api/orderWork/orderSettingInfo", q -> ok(settings(q)));
        srv.on("api/orderWork/editOrderSetting", q -> {
            fill(settings(q), q, "store_id");
            return ok(settings(q), "保存成功");
        });
        srv.on("api/orderWork/deliverySettingInfo", q -> ok(settings(q)));
        srv.on("api/orderWork/editDeliverySetting", q -> {
            JsonObject st = settings(q);
            fill(st, q, "store_id", "delivery_companys", "delivery_range_price");
            if (q.has("delivery_range_price")) {
                st.add("delivery_range_price", JsonParser.parseString(q.s("delivery_range_price")));
            }
            if (q.has("delivery_companys")) {
                // the codes of the companies switched on
                JsonArray on = JsonParser.parseString(q.s("delivery_companys")).getAsJsonArray();
                for (JsonElement c : st.getAsJsonArray("delivery_companys")) {
                    boolean open = on.contains(c.getAsJsonObject().get("logistics_code"));
                    c.getAsJsonObject().addProperty("is_open", open);
                    c.getAsJsonObject().addProperty("status", open ? "2" : "1");
                    c.getAsJsonObject().addProperty("status_desc", open ? "开启成功" : "未开启");
                }
            }
            return ok(st, "保存成功");
        });
        srv.on("api/orderWork/switchDelivery", q -> {
            JsonObject st = settings(q);
            st.addProperty("is_open_takeaway", "2".equals(q.s("status")) ? "2" : "1");
            return ok(st, "保存成功");
        });
        srv.on("api/orderWork/addOrderCode", q -> {
            int n = Math.max(1, Math.min(100, q.i("num", 1)));
            JsonArray a = new JsonArray();
            int have = mine("order_code", q, storeOf(q)).size();
            for (int i = 1; i <= n; i++) {
                JsonObject c = add("order_code", q, o("store_id", storeOf(q), "type", q.s("type"),
                        "desk_sticker_number", String.valueOf(have + i)));
                c.addProperty("path", srv.url() + "order/place?store_id=" + storeOf(q) + "&desk=" + s(c, "desk_sticker_number"));
                a.add(o("path", s(c, "path")));
            }
            return ok(a);
        });
        // orders
        srv.open("order/place", this::place);
        srv.on("api/orderWork/orderList", this::orderList);
        srv.on("api/orderWork/makeUpOrders", this::orderList);
        srv.on("api/orderWork/orderDetail", q -> {
            JsonObject o = mineBy("shop_order", q, "id", q.s("order_id"));
            if (o == null) {
                return fail("订单不存在");
            }
            JsonObject d = copy(o);
            d.addProperty("id", s(o, "id"));
            return ok(o("order_detail", d));
        });
        srv.on("api/orderWork/acceptOrder", q -> step(q, "2", null, null));
        srv.on("api/orderWork/deliveryOrder", q -> step(q, "6", "7", "配送中"));
        srv.on("api/orderWork/cancelOrder", q -> step(q, "12", "3", "已取消"));
        srv.on("api/orderWork/verifyOrder", this::verify);
        srv.on("api/orderWork/makeUp", q -> {
            boolean printer = false;
            for (JsonObject d : mine("device", q, storeOf(q))) {
                printer |= "p".equals(s(d, "type"));
            }
            if (!printer) {
                return fail(10510, "该店铺还未连接打印机");
            }
            int n = 0;
            // sent as "[12, 15]"
            for (String id : q.s("order_ids").replaceAll("[\\[\\]\"]", "").split(",")) {
                JsonObject o = mineBy("shop_order", q, "id", id.trim());
                if (o != null) {
                    o.addProperty("printed", String.valueOf(Integer.parseInt("0" + s(o, "printed")) + 1));
                    n++;
                }
            }
            return n == 0 ? fail("请选择订单") : ok(o("list", new JsonArray()), "已补打" + n + "单");
        });
    }

    static List<JsonObject> sorted(List<JsonObject> rows, String field) {
        List<JsonObject> out = new ArrayList<>(rows);
        out.sort((a, b) -> Integer.parseInt("0" + s(a, field).replaceAll("\\D", ""))
                - Integer.parseInt("0" + s(b, field).replaceAll("\\D", "")));
        return out;
    }

    /** sort_arr: the ids in their new order (JSON array or comma list). */
    JsonObject sort(MerchantServer.Req q, String table, String field) {
        String arr = q.s("sort_arr");
        List<String> ids = new ArrayList<>();
        try {
            for (JsonElement e : JsonParser.parseString(arr).getAsJsonArray()) {
                // [{category_id, sort}] or [{goods_id, goods_sort}]: the array's order is the new order
                ids.add(e.isJsonObject() ? s(e.getAsJsonObject(), table.equals("goods") ? "goods_id" : "category_id")
                        : e.getAsString());
            }
        } catch (RuntimeException e) {
            for (String id : arr.split(",")) {
                ids.add(id.trim());
            }
        }
        for (int i = 0; i < ids.size(); i++) {
            JsonObject r = mineBy(table, q, "id", ids.get(i));
            if (r != null) {
                r.addProperty(field, String.valueOf(i + 1));
            }
        }
        return okMsg("排序成功");
    }

    JsonObject goods(MerchantServer.Req q) {
        return mineBy("goods", q, "id", q.s("goods_id"));
    }

    /** The store's ready-made attributes (goods_attr) and specifications (goods_sale_attr). */
    static final String[][] ATTRS = {{"辣度", "不辣", "微辣", "中辣"}, {"温度", "常温", "加冰"}};
    static final String[][] SALE_ATTRS = {{"份量", "大份", "小份"}};

    /**
     * The ready-made ones (is_system 1) and the goods' own, as key (attrs / sale_attrs) lists; those the
     * goods carries are is_selected 1, with the values it carries (a specification's with price and stock).
     */
    JsonObject attrs(MerchantServer.Req q, String field) {
        JsonObject g = goods(q);
        JsonArray saved = new JsonArray();
        if (g != null && !s(g, field).isEmpty()) {
            try {
                JsonElement v = JsonParser.parseString(s(g, field));
                if (v.isJsonArray()) {
                    saved = v.getAsJsonArray();
                } else if (v.isJsonObject()) {
                    saved.add(v);
                }
            } catch (RuntimeException e) {
                saved = new JsonArray();
            }
        }
        boolean sale = field.equals("goods_sale_attr");
        JsonArray out = new JsonArray();
        int id = 1;
        for (String[] t : sale ? SALE_ATTRS : ATTRS) {
            JsonArray vals = new JsonArray();
            for (int i = 1; i < t.length; i++) {
                vals.add(o("id", String.valueOf(id * 100 + i), "attr_id", String.valueOf(id), "value", t[i],
                        "is_system", "1", "is_selected", "0", "goods_price", "", "goods_stock", ""));
            }
            out.add(o("id", String.valueOf(id++), "store_id", storeOf(q), "attr_name", t[0], "is_sale", sale ? "1" : "0",
                    "is_system", "1", "is_selected", "0", "attr_value", vals));
        }
        for (JsonElement e : saved) {
            JsonObject a = e.getAsJsonObject().deepCopy();
            JsonObject match = null;
            for (JsonElement t : out) {
                if (s(t.getAsJsonObject(), "attr_name").equals(s(a, "attr_name"))) {
                    match = t.getAsJsonObject();
                }
            }
            if (match == null) {
                a.addProperty("id", String.valueOf(id++));
                a.addProperty("is_system", "0");
                out.add(match = a);
            } else if (sale && a.has("attr_value")) {
                match.add("attr_value", a.get("attr_value"));
            }
            match.addProperty("is_selected", "1");
            for (JsonElement v : match.getAsJsonArray("attr_value")) {
                JsonObject mv = v.getAsJsonObject();
                for (JsonElement sv : a.has("attr_value") ? a.getAsJsonArray("attr_value") : new JsonArray()) {
                    if (s(sv.getAsJsonObject(), "value").equals(s(mv, "value"))
                            && (sale || !"0".equals(s(sv.getAsJsonObject(), "is_selected")))) {
                        mv.addProperty("is_selected", "1");
                    }
                }
            }
        }
        return ok(o(sale ? "sale_attrs" : "attrs", out, field, saved, "list", saved));
    }

    JsonObject settings(MerchantServer.Req q) {
        JsonObject st = mineBy("order_setting", q, "store_id", storeOf(q));
        if (st == null) {
            // the app's flags: 1 off, 2 on
            JsonArray companys = new JsonArray();
            for (String[] c : new String[][]{{"sf", "顺丰同城"}, {"dada", "达达"}, {"uu", "UU跑腿"}}) {
                companys.add(o("id", c[0], "logistics_code", c[0], "logistics_name", c[1], "is_open", false,
                        "status", "1", "status_desc", "未开启"));
            }
            st = add("order_setting", q, o("store_id", storeOf(q), "is_auto_shop_order", "1", "is_auto_delivery_order", "1",
                    "is_auto_self_order", "1", "auto_cancel_waitpay_order_time", "15", "auto_cancel_missed_order_time", "30",
                    "is_open_takeaway", "1", "is_takeaway_self_take", "1", "delivery_method", "1", "is_only_takeaway_order", "1",
                    "delivery_area", "3", "is_limit_delivery_time", "1", "delivery_stime", "09:00", "delivery_etime", "21:00",
                    "starting_price", "0.00", "packing_price", "0.00", "is_delivery_fee", "1", "delivery_fee_type", "1",
                    "delivery_price", "0.00", "delivery_companys", companys, "delivery_range_price", new JsonArray()));
        }
        return st;
    }

    /** A customer's order: goods ids with counts ("id:n,id:n"), paid at once; auto-accept as set. */
    JsonObject place(MerchantServer.Req q) {
        JsonObject st = store(q.s("store_id"));
        if (st == null) {
            return fail("门店不存在");
        }
        MerchantServer.Req owner = new MerchantServer.Req("");
        owner.me = o("boss_id", s(st, "boss_id"), "merchant_id", s(st, "merchant_id"), "store_id", s(st, "store_id"));
        owner.f.put("store_id", s(st, "store_id"));
        BigDecimal total = BigDecimal.ZERO;
        int num = 0;
        JsonArray items = new JsonArray();
        for (String part : q.s("goods").split(",")) {
            String[] kv = part.split(":");
            JsonObject g = mineBy("goods", owner, "id", kv[0].trim());
            if (g == null || !"1".equals(s(g, "goods_status"))) {
                continue;
            }
            int n = kv.length > 1 ? Integer.parseInt(kv[1].trim()) : 1;
            total = total.add(Db.money(s(g, "goods_price")).multiply(new BigDecimal(n)));
            num += n;
            items.add(o("goods_id", s(g, "id"), "goods_name", s(g, "goods_name"), "num", String.valueOf(n),
                    "goods_price", s(g, "goods_price"), "goods_picture", s(g, "goods_picture"),
                    "subtotal", Db.fmt(Db.money(s(g, "goods_price")).multiply(new BigDecimal(n)))));
        }
        if (num == 0) {
            return fail("请选择商品");
        }
        JsonObject set = settings(owner);
        boolean takeaway = "2".equals(q.s("order_type"));
        String code = String.format("%06d", db.random.nextInt(1000000));
        JsonObject pay = srv.pay.record(owner, s(st, "store_id"), q.has("ways_source") ? q.s("ways_source") : "weixin",
                total, q.s("remark"), "order");
        JsonObject o = add("shop_order", owner, o("store_id", s(st, "store_id"), "order_number", db.tradeNo("D"),
                "order_type", takeaway ? "2" : "1", "total_amount", Db.fmt(total), "pay_amount", Db.fmt(total),
                "goods_num", String.valueOf(num), "order_goods", items, "order_time", Db.now(), "remark", q.s("remark"),
                "delivery_price", "0.00", "delivery_type", takeaway ? "1" : "", "pack_money", "0.00",
                "out_trade_no", s(pay, "out_trade_no"), "verify_code", code, "verify_qrcode", code,
                "desk_sticker_number", q.s("desk"), "shipp_member_name", q.s("name"), "shipp_member_phone", q.s("phone"),
                "shipp_address", q.s("address"), "is_discount", "0", "discount_rate", "0", "discount_money", "0.00",
                "is_coupon", "0", "coupon_money", "0.00", "is_jf", "0", "jf_num", "0", "jf_money", "0.00"));
        boolean auto = "2".equals(s(set, takeaway ? "is_auto_delivery_order" : "is_auto_shop_order"));
        o.addProperty("order_status", "2");
        o.addProperty("order_status_desc", "待接单");
        if (auto) {
            accept(o);
        }
        srv.news(s(st, "boss_id"), s(st, "store_id"), "6", o("title", "您有一个订单待处理",
                "scan_code_order_money", Db.fmt(total), "scan_code_order_number", s(o, "order_number"),
                "scan_code_order_goods", String.valueOf(num)));
        return ok(o, "下单成功");
    }

    /**
     * time_type: 0 all, 1 today, 2 yesterday, 3 last 3 days, 4 last 7 days, 5 the dates sent;
     * order_type: 0 all, else that type; type: 1 to-do (not yet done or cancelled), else all.
     */
    JsonObject orderList(MerchantServer.Req q) {
        String tt = q.s("time_type");
        String[] w = "0".equals(tt) || tt.isEmpty() ? null : "5".equals(tt) ? PayApi.window(q)
                : "1".equals(tt) || "2".equals(tt) ? PayApi.period(tt) : lastDays("3".equals(tt) ? 3 : 7);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : newestFirst(mine("shop_order", q, storeOf(q)))) {
            if (!PayApi.inWindow(o, w)) {
                continue;
            }
            if (q.has("order_type") && !"0".equals(q.s("order_type")) && !q.s("order_type").equals(s(o, "order_type"))) {
                continue;
            }
            if ("1".equals(q.s("type")) && "345".contains(s(o, "order_status"))) {
                continue;
            }
            JsonObject r = copy(o);
            r.addProperty("id", s(o, "id"));
            rows.add(r);
        }
        int p = q.page(), l = q.limit();
        int from = Math.min(rows.size(), (p - 1) * l);
        return ok(o("list", MerchantServer.arr(rows.subList(from, Math.min(rows.size(), from + l))), "t", rows.size()));
    }

    static String[] lastDays(int n) {
        java.text.SimpleDateFormat f = new java.text.SimpleDateFormat("yyyy-MM-dd");
        java.util.Calendar c = java.util.Calendar.getInstance();
        String today = f.format(c.getTime());
        c.add(java.util.Calendar.DAY_OF_MONTH, 1 - n);
        return new String[]{f.format(c.getTime()) + " 00:00:00", today + " 23:59:59"};
    }

    /**
     * Moves an order on (the app's statuses): 1 unpaid, 2 paid and waiting, 3 cancelled, 5 done,
     * 6 accepted takeaway waiting to go out, 7 out for delivery, 8 accepted, waiting for write-off.
     * from: the statuses it may move on from; to null: accept.
     */
    JsonObject step(MerchantServer.Req q, String from, String to, String desc) {
        JsonObject o = mineBy("shop_order", q, "id", q.s("order_id"));
        if (o == null) {
            return fail("订单不存在");
        }
        if (!from.contains(s(o, "order_status"))) {
            return fail("订单当前状态不能执行该操作");
        }
        if (to == null) {
            accept(o);
        } else {
            o.addProperty("order_status", to);
            o.addProperty("order_status_desc", desc);
        }
        return ok(o("order_status", s(o, "order_status"), "order_status_desc", s(o, "order_status_desc")),
                s(o, "order_status_desc"));
    }

    static void accept(JsonObject o) {
        boolean takeaway = "2".equals(s(o, "order_type"));
        o.addProperty("order_status", takeaway ? "6" : "8");
        o.addProperty("order_status_desc", takeaway ? "待配送" : "待核销");
    }

    /** Write-off by the customer's verify code (or the order's trade number): the order is done. */
    JsonObject verify(MerchantServer.Req q) {
        // hx_type 1: a coupon code; 2: a pickup code; none (scanned): either
        if (!"2".equals(q.s("hx_type"))) {
            JsonObject c = MarketApi.verifyCoupon(db, q);
            if (c != null || "1".equals(q.s("hx_type"))) {
                return c != null ? c : fail("核销码无效");
            }
        }
        JsonObject o = null;
        for (JsonObject r : mine("shop_order", q, q.s("store_id"))) {
            if ((q.has("verify_code") && q.s("verify_code").equals(s(r, "verify_code")))
                    || (q.has("out_trade_no") && q.s("out_trade_no").equals(s(r, "out_trade_no")))) {
                o = r;
            }
        }
        if (o == null) {
            return fail("核销码无效");
        }
        if ("3".equals(s(o, "order_status")) || "5".equals(s(o, "order_status"))) {
            return fail("该订单已核销或已取消");
        }
        o.addProperty("order_status", "5");
        o.addProperty("order_status_desc", "已完成");
        JsonObject d = copy(o);
        return ok(d, "核销成功");
    }
}
