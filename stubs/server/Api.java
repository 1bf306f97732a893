/*
 * Stand-in for the merchant server (not the real one): the answer shapes and helpers the handler
 * groups share (status 1 success with data; other statuses carry a message and no data).
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

abstract class Api {

    final MerchantServer srv;
    final Db db;

    Api(MerchantServer srv) {
        this.srv = srv;
        this.db = srv.db;
    }

    abstract void register();

    // ---------------------------------------------------------------- answers

    static JsonObject ok(Object data) {
        return ok(data, "成功");
    }

    static JsonObject ok(Object data, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", 1);
        o.addProperty("code", 1);
        o.addProperty("message", message);
        if (data != null) {
            o.add("data", tree(data));
        }
        return o;
    }

    static JsonObject okMsg(String message) {
        return ok(null, message);
    }

    static JsonObject fail(String message) {
        return fail(2, message);
    }

    static JsonObject fail(int status, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("code", status);
        o.addProperty("message", message);
        return o;
    }

    /** One page of rows with the t/p/l (total, page, limit) the list beans read. */
    static JsonObject page(List<JsonObject> rows, MerchantServer.Req q) {
        int p = q.page();
        int l = q.limit();
        int from = Math.min(rows.size(), (p - 1) * l);
        int to = Math.min(rows.size(), from + l);
        JsonObject o = ok(MerchantServer.arr(rows.subList(from, to)));
        o.addProperty("t", rows.size());
        o.addProperty("p", p);
        o.addProperty("l", l);
        o.addProperty("count", rows.size());
        o.addProperty("pages", (rows.size() + l - 1) / l);
        return o;
    }

    static JsonObject list(List<JsonObject> rows) {
        JsonObject o = ok(MerchantServer.arr(rows));
        o.addProperty("t", rows.size());
        o.addProperty("count", rows.size());
        return o;
    }

    static JsonElement tree(Object v) {
        if (v == null) {
            return JsonNull.INSTANCE;
        }
        if (v instanceof JsonElement) {
            return (JsonElement) v;
        }
        if (v instanceof List) {
            JsonArray a = new JsonArray();
            for (Object x : (List<?>) v) {
                a.add(tree(x));
            }
            return a;
        }
        return MerchantServer.GSON.toJsonTree(v);
    }

    /** A JSON object from key, value, key, value ... */
    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            o.add(String.valueOf(kv[i]), tree(kv[i + 1]));
        }
        return o;
    }

    static JsonObject copy(JsonObject r) {
        return r.deepCopy();
    }

    /** Puts every sent field (but the token) into the row. */
    static JsonObject fill(JsonObject row, MerchantServer.Req q, String... skip) {
        outer:
        for (Map.Entry<String, String> e : q.f.entrySet()) {
            if (e.getKey().equals("token")) {
                continue;
            }
            for (String s : skip) {
                if (s.equals(e.getKey())) {
                    continue outer;
                }
            }
            row.addProperty(e.getKey(), e.getValue());
        }
        return row;
    }

    static String s(JsonObject r, String k) {
        return Db.str(r, k, "");
    }

    /** Newest first by created_at, then id. */
    static List<JsonObject> newestFirst(List<JsonObject> rows) {
        List<JsonObject> out = new ArrayList<>(rows);
        Collections.sort(out, new Comparator<JsonObject>() {
            public int compare(JsonObject a, JsonObject b) {
                int c = s(b, "created_at").compareTo(s(a, "created_at"));
                if (c != 0) {
                    return c;
                }
                return s(b, "id").length() != s(a, "id").length() ? s(b, "id").length() - s(a, "id").length()
                        : s(b, "id").compareTo(s(a, "id"));
            }
        });
        return out;
    }

    // ---------------------------------------------------------------- scope

    /** Rows of a table that belong to the signed-in merchant (boss_id), optionally one store. */
    List<JsonObject> mine(String table, final MerchantServer.Req q, final String storeId) {
        final String boss = q.boss();
        return db.find(table, new Db.Where() {
            public boolean test(JsonObject r) {
                if (!boss.equals(s(r, "boss_id"))) {
                    return false;
                }
                return storeId == null || storeId.isEmpty() || storeId.equals(s(r, "store_id"));
            }
        });
    }

    /** The signed-in merchant's row with that value in field, or null. */
    JsonObject mineBy(String table, MerchantServer.Req q, final String field, final String value) {
        final String boss = q.boss();
        return db.first(table, new Db.Where() {
            public boolean test(JsonObject r) {
                return boss.equals(s(r, "boss_id")) && value != null && value.equals(s(r, field));
            }
        });
    }

    /** Inserts a row owned by the signed-in merchant. */
    JsonObject add(String table, MerchantServer.Req q, JsonObject row) {
        row.addProperty("boss_id", q.boss());
        return db.insert(table, row);
    }

    JsonObject store(String storeId) {
        return db.by("store", "store_id", storeId);
    }

    /** The store the request names, or the account's own store. */
    String storeOf(MerchantServer.Req q) {
        String sid = q.s("store_id");
        if (sid.isEmpty()) {
            sid = s(q.me, "store_id");
        }
        return sid;
    }

    String storeName(String storeId) {
        return s(store(storeId), "store_name");
    }

    static void touch(JsonObject r) {
        r.addProperty("updated_at", Db.now());
    }
}
