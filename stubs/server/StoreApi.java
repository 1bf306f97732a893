/*
 * Stand-in for the merchant server (not the real one): stores, staff (who sign in as their own
 * accounts), the "me" page, store info (WeChat, e-mail, short name, notices), code plates, devices
 * (printers, scanners, voice boxes, face devices, collection code plates) and customer service.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

class StoreApi extends Api {

    /** Device kinds (p printer, s scanner, v voice box, f face device, q code plate) and their models. */
    static final String[][] DEVICE_TYPES = {
            {"p", "p_58", "58mm 云打印机"}, {"p", "p_80", "80mm 云打印机"},
            {"s", "s_box", "扫码盒子"}, {"s", "s_gun", "扫码枪"},
            {"v", "v_box", "云音箱"}, {"f", "f_pad", "刷脸设备"}, {"q", "q_plate", "收款码牌"}};

    StoreApi(MerchantServer srv) {
        super(srv);
    }

    @Override
    void register() {
        srv.on("api/merchant/store_lists", this::storeList);
        srv.on("api/merchant/store_info", this::storeInfo);
        srv.on("api/merchant/up_sub_store", this::editStore);
        srv.on("api/merchant/del_store", this::deleteStore);
        srv.on("api/merchant/merchant_lists", this::staffList);
        srv.on("api/merchant/add_merchant", this::addStaff);
        srv.on("api/merchant/up_merchant", this::editStaff);
        srv.on("api/merchant/del_merchant", this::deleteStaff);
        srv.on("api/merchant/merchant_info", this::staffCode);
        srv.on("api/merchant/my", q -> ok(MerchantServer.resource("server/seed.json").getAsJsonObject().get("_me_menu")));
        srv.on("api/merchant/edit_merchant", this::editMerchant);
        srv.on("api/merchant/check_store", this::checkStore);
        srv.on("api/merchant/add_weixin", this::weixin);
        srv.on("api/merchant/add_email", this::email);
        srv.on("api/merchant/add_store_short_name", this::shortName);
        srv.on("api/merchant/pay_ways_sort", this::payWaysSort);
        srv.on("api/merchant/pay_ways_open", q -> {
            JsonObject st = mineBy("store", q, "store_id", storeOf(q));
            if (st == null) {
                return fail("门店不存在");
            }
            st.addProperty("store_pay_ways_open", "1".equals(q.s("store_pay_ways_open")) ? 1 : 0);
            return ok(o("store_pay_ways_open", st.get("store_pay_ways_open")), "设置成功");
        });
        srv.on("api/merchant/pay_ways_sort_edit", this::payWaysSortEdit);
        srv.on("api/merchant/get_wx_notify", q -> ok(o("name", s(q.me, "name"),
                "url", srv.url() + "wx/notify?merchant_id=" + q.myId())));
        srv.open("wx/notify", q -> {
            JsonObject acc = db.by("account", "merchant_id", q.s("merchant_id"));
            if (acc == null) {
                return fail("账号不存在");
            }
            acc.addProperty("is_wx_notify", "1");
            return okMsg("已开启微信收款通知");
        });
        srv.on("api/merchant/check_wx_notify", q -> ok(o("is_wx_notify", s(q.me, "is_wx_notify").isEmpty() ? "0" : s(q.me, "is_wx_notify"))));
        srv.on("api/merchant/get_wx_notify_del", q -> {
            q.me.addProperty("is_wx_notify", "0");
            return ok(o("is_wx_notify", "0"), "已关闭微信收款通知");
        });
        srv.on("api/merchant/bind_store_qr", this::bindCode);
        srv.on("api/merchant/scan", this::bindCode);
        srv.on("api/basequery/contact", q -> {
            JsonObject svc = MerchantServer.resource("server/seed.json").getAsJsonObject().getAsJsonObject("_service");
            JsonObject inviter = db.by("account", "merchant_id", s(srv.owner(q), "invited_by"));
            return ok(o("sys_phone", s(svc, "sys_phone"),
                    "pid_name", inviter == null ? s(svc, "pid_name") : s(inviter, "name"),
                    "pid_phone", inviter == null ? s(svc, "pid_phone") : s(inviter, "phone")));
        });
        // devices
        srv.on("api/device/device_type", this::deviceTypes);
        srv.on("api/device/lists", this::deviceList);
        srv.on("api/merchant_device/lists", this::deviceList);
        srv.on("api/device/add", this::addDevice);
        srv.on("api/merchant_device/add", this::addDevice);
        srv.on("api/device/up", this::editDevice);
        srv.on("api/device/del", q -> {
            JsonObject d = mineBy("device", q, "id", q.s("id"));
            if (d == null) {
                return fail("设备不存在");
            }
            db.delete("device", r -> r == d);
            return okMsg("删除成功");
        });
        srv.on("api/device/get_device", this::applyDevice);
        srv.on("api/merchant_device/unbindQr", q -> {
            JsonObject d = plate(q, q.s("code_number"));
            if (d == null) {
                return fail("收款码不存在");
            }
            db.delete("device", r -> r == d);
            return okMsg("解绑成功");
        });
        srv.on("api/zmgo/is_zmgo", q -> q.s("device_no").toUpperCase().startsWith("ZM")
                ? fail(0, "该设备支持芝麻GO，请先阅读使用说明") : okMsg("普通设备"));
        srv.on("api/zmgo/details", q -> {
            JsonObject d = mineBy("device", q, "ruyi_out_request_no", q.s("out_request_no"));
            if (d == null) {
                return fail("记录不存在");
            }
            int used = 0;
            for (JsonObject r : mine("order", q, s(d, "store_id"))) {
                if (s(d, "device_no").equals(s(r, "device_no"))) {
                    used++;
                }
            }
            return ok(o("settle_status", Db.str(d, "settle_status", "0"), "num", String.valueOf(used),
                    "min_num", "3", "exp_invalid_time", Db.str(d, "exp_invalid_time", "")));
        });
        srv.on("api/zmgo/gb_js", q -> {
            JsonObject d = mineBy("device", q, "ruyi_out_request_no", q.s("out_request_no"));
            if (d == null) {
                return fail("记录不存在");
            }
            d.addProperty("settle_status", "1");
            return okMsg("结算成功");
        });
    }

    // ------------------------------------------------------------ stores

    JsonObject storeRow(JsonObject st) {
        JsonObject d = copy(st);
        d.addProperty("logo", s(st, "logo"));
        d.addProperty("store_short_name", s(st, "store_short_name"));
        return d;
    }

    /** Stores the account can see: an owner all of theirs, staff their own store. */
    List<JsonObject> visibleStores(MerchantServer.Req q) {
        List<JsonObject> out = new ArrayList<>();
        boolean owner = "0".equals(s(q.me, "type"));
        for (JsonObject st : mine("store", q, null)) {
            if (owner || s(q.me, "store_id").equals(s(st, "store_id"))) {
                out.add(storeRow(st));
            }
        }
        return out;
    }

    JsonObject storeList(MerchantServer.Req q) {
        List<JsonObject> rows = visibleStores(q);
        if (q.has("store_name")) {
            rows.removeIf(r -> !s(r, "store_name").contains(q.s("store_name")));
        }
        return page(rows, q);
    }

    JsonObject storeInfo(MerchantServer.Req q) {
        JsonObject st = mineBy("store", q, "store_id", storeOf(q));
        if (st == null) {
            return fail("门店不存在");
        }
        JsonObject owner = srv.owner(q);
        return ok(o("store", o("store_name", s(st, "store_name"), "store_short_name", s(st, "store_short_name"),
                        "user_phone", s(owner, "phone"), "store_pid", String.valueOf(st.get("pid")),
                        "store_id", s(st, "store_id"), "logo", s(st, "logo")),
                "merchant", o("name", s(q.me, "name"), "merchant_pid", 0, "merchant_logo", s(q.me, "logo"),
                        "type", s(q.me, "type"), "phone", s(q.me, "phone"))));
    }

    JsonObject editStore(MerchantServer.Req q) {
        JsonObject st = mineBy("store", q, "store_id", q.s("store_id"));
        if (st == null) {
            return fail("门店不存在");
        }
        fill(st, q, "store_id");
        for (String lvl : new String[]{"province", "city", "area"}) {
            JsonObject r = db.by("regions", "area_code", q.s(lvl + "_code"));
            if (r != null) {
                st.addProperty(lvl + "_name", s(r, "area_name"));
            }
        }
        touch(st);
        return ok(o("store_id", s(st, "store_id")), "修改成功");
    }

    JsonObject deleteStore(MerchantServer.Req q) {
        if (!"0".equals(s(q.me, "type"))) {
            return fail("没有该权限");
        }
        String sid = q.s("store_id");
        if (mineBy("store", q, "store_id", sid) == null) {
            return fail("门店不存在");
        }
        if (mine("store", q, null).size() == 1) {
            return fail("至少保留一个门店");
        }
        if (!staffOf(q, sid).isEmpty()) {
            return fail("请先删除该门店的员工");
        }
        db.delete("store", r -> sid.equals(s(r, "store_id")));
        if (sid.equals(s(q.me, "store_id"))) {
            q.me.addProperty("store_id", "");
        }
        return okMsg("删除成功");
    }

    // ------------------------------------------------------------ staff

    List<JsonObject> staffOf(MerchantServer.Req q, String storeId) {
        String boss = q.boss();
        return db.find("account", r -> boss.equals(s(r, "boss_id")) && !"0".equals(s(r, "type"))
                && (storeId.isEmpty() || storeId.equals(s(r, "store_id"))));
    }

    JsonObject staffRow(JsonObject a) {
        return o("merchant_id", s(a, "merchant_id"), "name", s(a, "name"), "type", s(a, "type"),
                "phone", s(a, "phone"), "store_id", s(a, "store_id"), "store_name", storeName(s(a, "store_id")),
                "logo", s(a, "logo"));
    }

    /** Everyone taking payments in the store: the owner first, then its staff. */
    JsonObject staffList(MerchantServer.Req q) {
        String sid = q.s("store_id");
        List<JsonObject> rows = new ArrayList<>();
        JsonObject owner = srv.owner(q);
        if (sid.isEmpty() || mineBy("store", q, "store_id", sid) != null) {
            JsonObject o = staffRow(owner);
            if (!sid.isEmpty()) {
                o.addProperty("store_id", sid);
                o.addProperty("store_name", storeName(sid));
            }
            rows.add(o);
        }
        for (JsonObject a : staffOf(q, sid)) {
            rows.add(staffRow(a));
        }
        return page(rows, q);
    }

    JsonObject addStaff(MerchantServer.Req q) {
        String sid = q.s("store_id");
        if (mineBy("store", q, "store_id", sid) == null) {
            return fail("门店不存在");
        }
        if ("2".equals(s(q.me, "type"))) {
            return fail("没有该权限");
        }
        String phone = q.s("phone");
        if (!phone.matches("1\\d{10}")) {
            return fail("手机号格式错误");
        }
        if (db.by("account", "phone", phone) != null) {
            return fail("该手机号已被使用");
        }
        if (q.s("password").length() < 6) {
            return fail("密码至少6位");
        }
        String type = "1".equals(q.s("type")) ? "1" : "2";
        String id = db.newId();
        db.insert("account", o("merchant_id", id, "boss_id", q.boss(), "phone", phone, "password", q.s("password"),
                "pay_password", "", "name", q.has("name") ? q.s("name") : phone, "type", type, "store_id", sid,
                "logo", "", "email", ""));
        return okMsg("添加成功");
    }

    JsonObject staffOfMine(MerchantServer.Req q) {
        JsonObject a = db.by("account", "merchant_id", q.s("merchant_id"));
        return a != null && q.boss().equals(s(a, "boss_id")) ? a : null;
    }

    JsonObject editStaff(MerchantServer.Req q) {
        JsonObject a = staffOfMine(q);
        if (a == null) {
            return fail("员工不存在");
        }
        if (q.has("name")) {
            a.addProperty("name", q.s("name"));
        }
        if (q.has("store_id") && mineBy("store", q, "store_id", q.s("store_id")) != null) {
            a.addProperty("store_id", q.s("store_id"));
        }
        if (q.has("password") && q.s("password").length() >= 6) {
            a.addProperty("password", q.s("password"));
        }
        if (q.has("type") && !"0".equals(s(a, "type"))) {
            a.addProperty("type", "1".equals(q.s("type")) ? "1" : "2");
        }
        touch(a);
        return okMsg("修改成功");
    }

    JsonObject deleteStaff(MerchantServer.Req q) {
        JsonObject a = staffOfMine(q);
        if (a == null || "0".equals(s(a, "type"))) {
            return fail("员工不存在");
        }
        db.delete("account", r -> r == a);
        srv.endSessions(s(a, "merchant_id"));
        return okMsg("删除成功");
    }

    /** A staff member's own collection code. */
    JsonObject staffCode(MerchantServer.Req q) {
        JsonObject a = staffOfMine(q);
        if (a == null) {
            return fail("员工不存在");
        }
        String sid = q.has("store_id") ? q.s("store_id") : s(a, "store_id");
        return ok(o("pay_qr", srv.url() + "pay/store?store_id=" + sid + "&merchant_id=" + s(a, "merchant_id"),
                "logo", s(store(sid), "logo"), "name", s(a, "name"), "phone", s(a, "phone"),
                "store_name", storeName(sid)));
    }

    // ------------------------------------------------------------ me, store info

    JsonObject editMerchant(MerchantServer.Req q) {
        if (q.has("login_logo")) {
            q.me.addProperty("logo", q.s("login_logo"));
        }
        if (q.has("name")) {
            q.me.addProperty("name", q.s("name"));
        }
        return ok(o("logo", s(q.me, "logo")), "修改成功");
    }

    JsonObject checkStore(MerchantServer.Req q) {
        JsonObject owner = srv.owner(q);
        return ok(o("is_store", mine("store", q, null).isEmpty() ? 0 : 1,
                "is_email", s(owner, "email").isEmpty() ? 0 : 1,
                "is_wx_open_id", s(q.me, "wx_openid").isEmpty() ? 0 : 1));
    }

    /** Without wx_openid: the bound one; with it: binds it (then WeChat sign-in works). */
    JsonObject weixin(MerchantServer.Req q) {
        if (q.has("wx_openid")) {
            JsonObject other = db.by("account", "wx_openid", q.s("wx_openid"));
            if (other != null && other != q.me) {
                return fail("该微信已绑定其他账号");
            }
            q.me.addProperty("wx_openid", q.s("wx_openid"));
            return okMsg("绑定成功");
        }
        return ok(o("wx_openid", s(q.me, "wx_openid")));
    }

    JsonObject email(MerchantServer.Req q) {
        JsonObject owner = srv.owner(q);
        if (q.has("email")) {
            if (!q.s("email").matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                return fail("邮箱格式错误");
            }
            owner.addProperty("email", q.s("email"));
            return ok(o("email", q.s("email")), "绑定成功");
        }
        return ok(o("email", s(owner, "email")));
    }

    JsonObject shortName(MerchantServer.Req q) {
        JsonObject st = mineBy("store", q, "store_id", storeOf(q));
        if (st == null) {
            return fail("门店不存在");
        }
        if (q.has("store_short_name")) {
            st.addProperty("store_short_name", q.s("store_short_name"));
            touch(st);
            return ok(o("store_short_name", s(st, "store_short_name")), "设置成功");
        }
        return ok(o("store_short_name", s(st, "store_short_name")));
    }

    /** The store's pay channels in their order (made from the channels open to stores the first time). */
    List<JsonObject> storeWays(MerchantServer.Req q, String sid) {
        List<JsonObject> rows = mine("store_pay_way", q, sid);
        if (rows.isEmpty()) {
            int sort = 1;
            for (String[] c : PayApi.CHANNELS) {
                if (!"member".equals(c[0])) {
                    JsonObject r = add("store_pay_way", q, o("store_id", sid, "ways_source", c[0],
                            "ways_type", PayApi.waysType(c[0]), "ways_desc", c[1], "sort", sort++));
                    r.add("store_pay_ways_id", r.get("id"));
                    rows.add(r);
                }
            }
        }
        rows.sort((a, b) -> a.get("sort").getAsInt() - b.get("sort").getAsInt());
        return rows;
    }

    /** Channels grouped as the order-collection screen reads them (Alipay and instalments, UnionPay QR and card, ...). */
    JsonObject payWaysSort(MerchantServer.Req q) {
        JsonObject st = mineBy("store", q, "store_id", storeOf(q));
        if (st == null) {
            return fail("门店不存在");
        }
        JsonObject groups = o("ailpay", new JsonArray(), "weixin", new JsonArray(), "jd", new JsonArray(), "unionpayqr", new JsonArray());
        for (JsonObject r : storeWays(q, s(st, "store_id"))) {
            String src = s(r, "ways_source");
            String g = "alipay".equals(src) || "hbfq".equals(src) ? "ailpay" : "unqr".equals(src) || "un".equals(src) ? "unionpayqr" : src;
            JsonObject item = new JsonObject();
            for (String k : new String[]{"sort", "store_id", "store_pay_ways_id", "ways_desc", "ways_source", "ways_type"}) {
                item.add(k, r.get(k));
            }
            groups.getAsJsonArray(g).add(item);
        }
        JsonObject answer = ok(groups);
        answer.addProperty("is_open", st.has("store_pay_ways_open") ? st.get("store_pay_ways_open").getAsInt() : 0);
        return answer;
    }

    /** New sort numbers for some of the store's channels: sort_data [{store_pay_ways_id, sort}]. */
    JsonObject payWaysSortEdit(MerchantServer.Req q) {
        List<JsonObject> rows = storeWays(q, storeOf(q));
        JsonArray sorts;
        try {
            sorts = MerchantServer.GSON.fromJson(q.s("sort_data"), JsonArray.class);
        } catch (RuntimeException e) {
            sorts = null;
        }
        if (sorts == null || sorts.size() == 0) {
            return fail("排序数据错误");
        }
        for (int i = 0; i < sorts.size(); i++) {
            JsonObject it = sorts.get(i).getAsJsonObject();
            JsonObject row = null;
            for (JsonObject r : rows) {
                if (s(r, "store_pay_ways_id").equals(s(it, "store_pay_ways_id"))) {
                    row = r;
                }
            }
            if (row == null) {
                return fail("通道不存在");
            }
            row.addProperty("sort", it.get("sort").getAsInt());
        }
        return okMsg("保存成功");
    }

    /** Binds a code plate (its scanned code) to a store and, if sent, a staff member. */
    JsonObject bindCode(MerchantServer.Req q) {
        String code = q.s("code");
        if (code.isEmpty()) {
            return fail("无效的二维码");
        }
        int cut = code.lastIndexOf('=');
        String number = cut >= 0 ? code.substring(cut + 1) : code.substring(code.lastIndexOf('/') + 1);
        String sid = storeOf(q);
        if (mineBy("store", q, "store_id", sid) == null) {
            return fail("门店不存在");
        }
        JsonObject taken = db.by("device", "code_number", number);
        if (taken != null && !q.boss().equals(s(taken, "boss_id"))) {
            return fail("该收款码已被其他商户绑定");
        }
        JsonObject d = taken != null ? taken : add("device", q, o("type", "q", "device_type", "q_plate",
                "device_name", "收款码牌", "device_no", number, "code_number", number));
        d.addProperty("store_id", sid);
        d.addProperty("store_name", storeName(sid));
        d.addProperty("merchant_id", q.has("merchant_id") ? q.s("merchant_id") : q.myId());
        d.addProperty("qr_code_img", srv.url() + "pay/store?store_id=" + sid + "&code=" + number);
        return ok(o("code", number), "绑定成功");
    }

    // ------------------------------------------------------------ devices

    JsonObject deviceTypes(MerchantServer.Req q) {
        JsonArray a = new JsonArray();
        for (String[] t : DEVICE_TYPES) {
            if (!q.has("type") || t[0].equals(q.s("type"))) {
                a.add(o("device_type", t[1], "device_name", t[2]));
            }
        }
        return ok(a);
    }

    JsonObject plate(MerchantServer.Req q, String number) {
        return mineBy("device", q, "code_number", number);
    }

    /** With a type: that kind's devices (of a store if sent); without: the count of each kind. */
    JsonObject deviceList(MerchantServer.Req q) {
        String sid = q.s("store_id");
        List<JsonObject> all = mine("device", q, sid);
        if (!q.has("type")) {
            JsonObject counts = new JsonObject();
            for (String k : new String[]{"p", "s", "v", "f", "q"}) {
                int n = 0;
                for (JsonObject d : all) {
                    if (k.equals(s(d, "type"))) {
                        n++;
                    }
                }
                counts.addProperty(k, String.valueOf(n));
            }
            return ok(counts);
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject d : all) {
            if (q.s("type").equals(s(d, "type"))) {
                JsonObject r = copy(d);
                r.addProperty("id", s(d, "id"));
                rows.add(r);
            }
        }
        return page(newestFirst(rows), q);
    }

    JsonObject addDevice(MerchantServer.Req q) {
        String sid = q.s("store_id");
        if (mineBy("store", q, "store_id", sid) == null) {
            return fail("请选择门店");
        }
        if (!q.has("device_no")) {
            return fail("请输入设备号");
        }
        JsonObject taken = db.by("device", "device_no", q.s("device_no"));
        if (taken != null) {
            return fail("该设备已被绑定");
        }
        JsonObject d = add("device", q, new JsonObject());
        deviceFields(d, q);
        d.addProperty("settle_status", "0");
        if ("1".equals(q.s("ruyi_type")) || q.s("device_no").toUpperCase().startsWith("ZM")) {
            d.addProperty("is_zhimago", "1");
            d.addProperty("ruyi_out_request_no", db.tradeNo("ZM"));
            d.addProperty("zmgo_url", srv.url() + "zmgo?no=" + s(d, "ruyi_out_request_no"));
        }
        return ok(o("url", Db.str(d, "zmgo_url", ""), "id", s(d, "id")), "添加成功");
    }

    JsonObject editDevice(MerchantServer.Req q) {
        JsonObject d = mineBy("device", q, "id", q.s("id"));
        if (d == null) {
            return fail("设备不存在");
        }
        deviceFields(d, q);
        touch(d);
        return ok(o("url", Db.str(d, "zmgo_url", "")), "修改成功");
    }

    void deviceFields(JsonObject d, MerchantServer.Req q) {
        fill(d, q, "id", "pName", "p_location", "total_order_printer", "one_menu", "group_printer", "group_printer_cids");
        d.addProperty("store_name", storeName(s(d, "store_id")));
        String[][] print = {{"pName", "orderwork_p_name"}, {"p_location", "orderwork_p_location"},
                {"total_order_printer", "orderwork_total_order_printer"}, {"one_menu", "orderwork_one_menu"},
                {"group_printer", "orderwork_group_printer"}, {"group_printer_cids", "orderwork_group_printer_cids"}};
        for (String[] p : print) {
            if (q.f.containsKey(p[0])) {
                d.addProperty(p[1], q.s(p[0]));
            }
        }
        JsonArray cats = new JsonArray();
        for (String cid : s(d, "orderwork_group_printer_cids").split(",")) {
            JsonObject c = db.by("goods_category", "category_id", cid.trim());
            if (c != null) {
                cats.add(s(c, "category_name"));
            }
        }
        d.add("orderwork_group_printer_categorys", cats);
    }

    /** An application for a device (sent to the address given); kept as a request. */
    JsonObject applyDevice(MerchantServer.Req q) {
        if (!q.has("name") || !q.has("phone") || !q.has("address")) {
            return fail("请填写收货人、电话和地址");
        }
        add("device_apply", q, fill(new JsonObject(), q));
        return okMsg("申请已提交");
    }
}
