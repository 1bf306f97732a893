/*
 * Stand-in for the merchant server (not the real one): sign-in, SMS codes, registration, password
 * reset, app update check, regions, store categories, opening a shop and file upload.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;

class AccountApi extends Api {

    AccountApi(MerchantServer srv) {
        super(srv);
    }

    @Override
    void register() {
        srv.open("api/merchant/login", this::login);
        srv.open("api/Sms/send", this::smsSend);
        srv.open("api/merchant/register_n", this::registerN);
        srv.open("api/merchant/edit_password", this::resetPassword);
        srv.open("api/basequery/appUpdate", q -> {
            // the app sends its versionCode; the seed keeps the latest
            JsonObject latest = db.first("app_version", null);
            return q.i("version", 0) < Integer.parseInt(s(latest, "version")) ? ok(latest) : fail(2, "当前已是最新版本");
        });
        srv.open("api/basequery/city", this::city);
        srv.on("api/merchant/store_category", q -> ok(db.table("store_categories")));
        srv.on("api/n_merchant/quick_add_store", this::quickAddStore);
        srv.on("api/n_merchant/quick_store", this::quickStore);
        srv.on("api/n_merchant/is_store_perfect", this::isStorePerfect);
        srv.on("api/n_merchant/check_approve", q -> {
            JsonObject st = store(storeOf(q));
            return st == null ? fail("门店不存在") : ok(o("store_status", s(st, "store_status").isEmpty() ? "1" : s(st, "store_status")));
        });
        srv.on("api/basequery/upload", this::upload);
        srv.on("api/merchant/check_pay_password", this::checkPayPassword);
        srv.on("api/merchant/is_pay_password", q -> ok(o("is_pay_password",
                s(srv.owner(q), "pay_password").isEmpty() ? 0 : 1)));
        srv.on("api/merchant/add_pay_password", this::setPayPassword);
        srv.on("api/merchant/edit_pay_password", this::setPayPassword);
        srv.on("api/merchant/forget_pay_password", this::setPayPassword);
        srv.on("api/merchant/set_password", this::changePassword);
        srv.on("api/merchant/edit_login_phone", q -> {
            String phone = q.s("phone");
            if (!phone.matches("1\\d{10}")) {
                return fail(2, "手机号格式错误");
            }
            if (db.by("account", "phone", phone) != null) {
                return fail(2, "该手机号已被使用");
            }
            if (!codeOk(phone, q.any("msn_code", "code"))) {
                return fail(2, "验证码错误");
            }
            q.me.addProperty("phone", phone);
            db.delete("sms", r -> phone.equals(s(r, "phone")));
            srv.endSessions(s(q.me, "merchant_id"));
            return okMsg("手机号修改成功，请重新登录");
        });
    }

    // ------------------------------------------------------------ passwords

    /** The pay (refund) password is the owner's; "sign" carries "pay_password=..." encrypted. */
    String sentPayPassword(MerchantServer.Req q, String plainKey) {
        if (q.has(plainKey)) {
            return q.s(plainKey);
        }
        return q.has("sign") ? plainField(q.s("sign"), "pay_password") : "";
    }

    JsonObject checkPayPassword(MerchantServer.Req q) {
        JsonObject owner = srv.owner(q);
        if (s(owner, "pay_password").isEmpty()) {
            return fail(2, "请先设置支付密码");
        }
        if (!sentPayPassword(q, "pay_password").equals(s(owner, "pay_password"))) {
            return fail(2, "支付密码错误");
        }
        srv.payPasswordChecked(q);
        return okMsg("验证成功");
    }

    /**
     * Sets the pay password: the first time freely; later with the old one (old_pay_password),
     * a check made just before, or an SMS code sent to the owner's phone.
     */
    JsonObject setPayPassword(MerchantServer.Req q) {
        JsonObject owner = srv.owner(q);
        if (!s(q.me, "merchant_id").equals(s(owner, "merchant_id"))) {
            return fail(2, "只有商户本人可以设置支付密码");
        }
        String pwd = sentPayPassword(q, "pay_password");
        String oldSent = q.s("old_pay_password");
        int cut = pwd.indexOf("&new_pay_password=");
        if (cut >= 0) {
            // the change screen signs "pay_password=<old>&new_pay_password=<new>" as one text
            oldSent = pwd.substring(0, cut);
            pwd = pwd.substring(cut + "&new_pay_password=".length());
        }
        if (q.has("new_pay_password")) {
            pwd = q.s("new_pay_password");
        }
        if (!pwd.matches("\\d{6}")) {
            return fail(2, "支付密码为6位数字");
        }
        String old = s(owner, "pay_password");
        boolean allowed = old.isEmpty()
                || old.equals(oldSent)
                || srv.payPasswordRecentlyChecked(q)
                || codeOk(s(owner, "phone"), q.any("msn_code", "code", "sms_code"));
        if (!allowed) {
            return fail(2, "原支付密码错误");
        }
        owner.addProperty("pay_password", pwd);
        srv.forgetPayPasswordCheck(q);
        return okMsg("支付密码设置成功");
    }

    /** Changes the sign-in password of the signed-in account (old one, or an SMS code). */
    JsonObject changePassword(MerchantServer.Req q) {
        String pwd = q.any("new_password", "password", "pwd");
        boolean allowed = s(q.me, "password").equals(q.any("old_password", "oldpassword"))
                || codeOk(s(q.me, "phone"), q.any("msn_code", "code", "sms_code"));
        if (!allowed) {
            return fail(2, "原密码错误");
        }
        if (pwd.length() < 6) {
            return fail(2, "密码至少6位");
        }
        q.me.addProperty("password", pwd);
        return okMsg("密码修改成功");
    }

    // ------------------------------------------------------------ sign-in

    JsonObject login(MerchantServer.Req q) {
        JsonObject acc;
        if (q.has("wx_openid")) {
            acc = db.by("account", "wx_openid", q.s("wx_openid"));
            if (acc == null) {
                return fail(2, "该微信未绑定账号");
            }
        } else {
            if (!q.has("phone") || !q.has("password")) {
                return fail(2, "请输入手机号和密码");
            }
            acc = db.by("account", "phone", q.s("phone"));
            if (acc == null) {
                return fail(2, "账号不存在");
            }
            if (!q.s("password").equals(s(acc, "password"))) {
                return fail(2, "密码错误");
            }
        }
        if ("0".equals(s(acc, "status_locked"))) {
            return fail(-1, "账号已停用");
        }
        if (q.has("jpush_id")) {
            acc.addProperty("jpush_id", q.s("jpush_id"));
        }
        String storeId = s(acc, "store_id");
        if (storeId.isEmpty()) {
            // An owner whose own store is gone takes the first store left.
            List<JsonObject> stores = db.find("store", r -> s(acc, "boss_id").equals(s(r, "boss_id")));
            if (!stores.isEmpty()) {
                storeId = s(stores.get(0), "store_id");
                acc.addProperty("store_id", storeId);
            }
        }
        String type = s(acc, "type");
        String token = srv.newToken(s(acc, "merchant_id"));
        JsonObject data = o("token", token,
                "merchant_id", s(acc, "merchant_id"),
                "store_id", storeId,
                "store_type", "0".equals(type) ? "0" : "1",
                "type", type,
                "new_id_type", type,
                "url", "");
        return ok(data, "登录成功");
    }

    // ------------------------------------------------------------ SMS codes

    /** The "sign" field is "type=..&info=..&phone=..&app_id=.." encrypted with the seed's public key. */
    JsonObject smsSend(MerchantServer.Req q) throws Exception {
        Map<String, String> f = new LinkedHashMap<>();
        if (q.has("sign")) {
            String plain = decrypt(q.s("sign"));
            if (plain == null) {
                return fail(2, "签名错误");
            }
            MerchantServer.parseForm(plain, f, false);
        } else {
            f.putAll(q.f);
        }
        if (!f.containsKey("phone") && q.me != null) {
            f.put("phone", s(q.me, "phone")); // a signed-in account's own phone (forgot pay password)
        }
        String phone = f.containsKey("phone") ? f.get("phone").trim() : "";
        String type = f.containsKey("type") ? f.get("type").trim() : "";
        if (!phone.matches("1\\d{10}")) {
            return fail(2, "手机号格式错误");
        }
        if (type.isEmpty() && q.me != null) {
            type = "other";
        }
        JsonObject acc = db.by("account", "phone", phone);
        if ("register".equals(type) && acc != null) {
            return fail(2, "该手机号已注册");
        }
        if ("editphone".equals(type) && acc != null) {
            return fail(2, "该手机号已被使用");
        }
        if ("editpassword".equals(type) && acc == null) {
            return fail(2, "该手机号未注册");
        }
        String code = String.format("%04d", db.random.nextInt(10000));
        db.delete("sms", r -> phone.equals(s(r, "phone")));
        db.insert("sms", o("phone", phone, "type", type, "code", code, "sent_ms", System.currentTimeMillis()));
        // The code is only written to the server's console here and no text message goes to the
        // phone, although the answer still reports the code as sent.
        System.out.println("[merchant-server] SMS code for " + phone + " (" + type + "): " + code);
        return okMsg("验证码已发送");
    }

    /** True if code is the last one sent to phone within 10 minutes. */
    boolean codeOk(String phone, String code) {
        JsonObject r = db.by("sms", "phone", phone);
        if (r == null || code == null || code.isEmpty()) {
            return false;
        }
        long age = System.currentTimeMillis() - r.get("sent_ms").getAsLong();
        return age < 10 * 60 * 1000 && code.equals(s(r, "code"));
    }

    private PrivateKey key;

    private String decrypt(String b64) {
        try {
            if (key == null) {
                JsonObject rsa = MerchantServer.resource("server/seed.json").getAsJsonObject().getAsJsonObject("_rsa");
                byte[] der = Base64.getDecoder().decode(rsa.get("private_key").getAsString());
                key = KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(der));
            }
            byte[] in = Base64.getMimeDecoder().decode(b64.replace(' ', '+'));
            Cipher c = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            StringBuilder out = new StringBuilder();
            int block = 128;
            for (int i = 0; i < in.length; i += block) {
                c.init(Cipher.DECRYPT_MODE, key);
                out.append(new String(c.doFinal(in, i, Math.min(block, in.length - i)), MerchantServer.UTF8));
            }
            return out.toString();
        } catch (Exception e) {
            return null;
        }
    }

    /** Decrypts an encrypted "k=v" field the app sends (e.g. pay_password); plain text passes as is. */
    String plainField(String value, String key) {
        String p = decrypt(value);
        if (p == null) {
            return value;
        }
        return p.startsWith(key + "=") ? p.substring(key.length() + 1) : p;
    }

    // ------------------------------------------------------------ registration

    /**
     * One path, three steps told apart by the fields: phone+msn_code checks the SMS code;
     * with s_code it also checks the invitation code; with a password it creates the account.
     */
    JsonObject registerN(MerchantServer.Req q) {
        String phone = q.s("phone");
        String code = q.any("msn_code", "code", "sms_code");
        if (!phone.matches("1\\d{10}")) {
            return fail(2, "手机号格式错误");
        }
        if (db.by("account", "phone", phone) != null) {
            return fail(2, "该手机号已注册");
        }
        if (!codeOk(phone, code)) {
            return fail(2, "验证码错误");
        }
        String invite = q.s("s_code");
        if (!invite.isEmpty() && db.by("account", "invite_code", invite) == null) {
            return fail(2, "邀请码错误");
        }
        String pwd = q.any("password", "pwd");
        if (pwd.isEmpty()) {
            return okMsg(invite.isEmpty() ? "验证成功" : "邀请码正确");
        }
        if (pwd.length() < 6) {
            return fail(2, "密码至少6位");
        }
        String id = db.newId();
        JsonObject inviter = invite.isEmpty() ? null : db.by("account", "invite_code", invite);
        db.insert("account", o("merchant_id", id, "boss_id", id, "phone", phone, "password", pwd,
                "pay_password", "", "name", phone, "type", "0", "store_id", "",
                "invite_code", String.format("%04d", db.random.nextInt(10000)),
                "invited_by", inviter == null ? "" : s(inviter, "merchant_id"), "logo", "", "email", ""));
        db.delete("sms", r -> phone.equals(s(r, "phone")));
        return okMsg("注册成功");
    }

    /** Forgot password: phone + SMS code + new password. */
    JsonObject resetPassword(MerchantServer.Req q) {
        String phone = q.s("phone");
        JsonObject acc = db.by("account", "phone", phone);
        if (acc == null) {
            return fail(2, "该手机号未注册");
        }
        if (!codeOk(phone, q.any("msn_code", "code", "sms_code"))) {
            return fail(2, "验证码错误");
        }
        String pwd = q.any("password", "new_password", "pwd");
        if (pwd.length() < 6) {
            return fail(2, "密码至少6位");
        }
        acc.addProperty("password", pwd);
        db.delete("sms", r -> phone.equals(s(r, "phone")));
        srv.endSessions(s(acc, "merchant_id"));
        return okMsg("密码修改成功");
    }

    // ------------------------------------------------------------ regions, shop

    JsonObject city(MerchantServer.Req q) {
        String parent = q.has("area_code") ? q.s("area_code") : "1";
        List<JsonObject> rows = db.find("regions", r -> parent.equals(s(r, "parent_code")));
        JsonArray a = new JsonArray();
        for (JsonObject r : rows) {
            a.add(o("area_code", s(r, "area_code"), "area_name", s(r, "area_name")));
        }
        return ok(a);
    }

    /** Opens a new store, or with store_id edits that store. */
    JsonObject quickAddStore(MerchantServer.Req q) {
        JsonObject st;
        if (q.has("store_id")) {
            st = mineBy("store", q, "store_id", q.s("store_id"));
            if (st == null) {
                return fail("门店不存在");
            }
        } else {
            if (!q.has("store_name")) {
                return fail("请输入店铺名称");
            }
            String sid = "S" + db.newId();
            st = add("store", q, o("store_id", sid, "merchant_id", q.myId(), "pid", 0, "store_status", "1",
                    "store_short_name", q.s("store_name")));
            if (s(q.me, "store_id").isEmpty()) {
                q.me.addProperty("store_id", sid);
            }
        }
        fill(st, q, "store_id");
        if (q.has("store_logo")) {
            st.addProperty("logo", q.s("store_logo"));
        }
        if (q.has("sphone")) {
            st.addProperty("people_phone", q.s("sphone"));
        }
        if (q.has("three_category")) {
            st.addProperty("category_name", q.s("three_category"));
        }
        touch(st);
        return ok(o("store_id", s(st, "store_id")), "保存成功");
    }

    JsonObject quickStore(MerchantServer.Req q) {
        JsonObject st = mineBy("store", q, "store_id", storeOf(q));
        if (st == null) {
            return fail("门店不存在");
        }
        JsonObject d = copy(st);
        d.addProperty("logo", s(st, "logo"));
        d.addProperty("sphone", s(st, "people_phone"));
        if (!d.has("business_time")) {
            d.addProperty("business_time", "1"); // open all day until hours are set
        }
        JsonArray tree = MerchantServer.resource("server/seed.json").getAsJsonObject()
                .getAsJsonArray("_orderwork_categories").deepCopy();
        String one = s(st, "one_category"), two = s(st, "two_category"), three = s(st, "three_category");
        for (JsonElement e1 : tree) {
            JsonObject c1 = e1.getAsJsonObject();
            c1.addProperty("is_selected", s(c1, "name").equals(one));
            for (JsonElement e2 : c1.getAsJsonArray("child")) {
                JsonObject c2 = e2.getAsJsonObject();
                c2.addProperty("is_selected", s(c2, "name").equals(two));
                for (JsonElement e3 : c2.getAsJsonArray("child")) {
                    JsonObject c3 = e3.getAsJsonObject();
                    c3.addProperty("is_selected", s(c3, "name").equals(three));
                }
            }
        }
        d.add("orderwork_categorys", tree);
        return ok(d);
    }

    JsonObject isStorePerfect(MerchantServer.Req q) {
        JsonObject st = mineBy("store", q, "store_id", storeOf(q));
        if (st == null) {
            return fail("门店不存在");
        }
        for (String k : new String[]{"store_name", "store_address", "people_phone", "category_name"}) {
            if (s(st, k).isEmpty()) {
                return fail(2, "请先完善门店信息");
            }
        }
        return okMsg("门店信息已完善");
    }

    JsonObject upload(MerchantServer.Req q) {
        if (q.files.isEmpty()) {
            return fail("请选择文件");
        }
        Map.Entry<String, byte[]> e = q.files.entrySet().iterator().next();
        String url = srv.keepUpload(q.fileNames.get(e.getKey()), e.getValue());
        return ok(o("img_url", url), "上传成功");
    }
}
