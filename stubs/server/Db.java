/*
 * Stand-in for the merchant server (not the real one): the in-memory state of the local
 * replacement server. Every table is a list of JSON rows; nothing is written to disk.
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class Db {

    public interface Where {
        boolean test(JsonObject row);
    }

    private final Map<String, List<JsonObject>> tables = new LinkedHashMap<>();
    private int nextId = 1000;
    final Random random = new Random();

    public synchronized List<JsonObject> table(String name) {
        List<JsonObject> t = tables.get(name);
        if (t == null) {
            t = new ArrayList<>();
            tables.put(name, t);
        }
        return t;
    }

    public synchronized String newId() {
        return String.valueOf(++nextId);
    }

    /** Adds the row, giving it an "id" (and created_at/updated_at) when it has none. */
    public synchronized JsonObject insert(String name, JsonObject row) {
        if (!row.has("id")) {
            row.addProperty("id", Integer.parseInt(newId()));
        }
        String now = now();
        if (!row.has("created_at")) {
            row.addProperty("created_at", now);
        }
        row.addProperty("updated_at", now);
        table(name).add(row);
        return row;
    }

    public synchronized List<JsonObject> find(String name, Where w) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : table(name)) {
            if (w == null || w.test(r)) {
                out.add(r);
            }
        }
        return out;
    }

    public synchronized JsonObject first(String name, Where w) {
        for (JsonObject r : table(name)) {
            if (w == null || w.test(r)) {
                return r;
            }
        }
        return null;
    }

    /** The row whose field equals value (compared as text). */
    public JsonObject by(String name, final String field, final String value) {
        if (value == null) {
            return null;
        }
        return first(name, new Where() {
            public boolean test(JsonObject r) {
                return value.equals(str(r, field));
            }
        });
    }

    public synchronized int delete(String name, Where w) {
        List<JsonObject> t = table(name);
        int n = 0;
        for (int i = t.size() - 1; i >= 0; i--) {
            if (w.test(t.get(i))) {
                t.remove(i);
                n++;
            }
        }
        return n;
    }

    // ---- small helpers shared by the handlers ----

    public static String str(JsonObject r, String field) {
        if (r == null) {
            return null;
        }
        JsonElement e = r.get(field);
        if (e == null || e.isJsonNull()) {
            return null;
        }
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    public static String str(JsonObject r, String field, String def) {
        String s = str(r, field);
        return s == null ? def : s;
    }

    public static BigDecimal money(String s) {
        if (s == null || s.trim().isEmpty()) {
            return BigDecimal.ZERO;
        }
        try {
            return new BigDecimal(s.trim()).setScale(2, RoundingMode.HALF_UP);
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    public static String fmt(BigDecimal d) {
        return d.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    public static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    public synchronized String tradeNo(String prefix) {
        return prefix + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date())
                + String.format("%04d", random.nextInt(10000)) + (++nextId);
    }
}
