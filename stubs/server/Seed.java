/*
 * Stand-in for the merchant server (not the real one): loads the classpath resource
 * server/seed.json (accounts, stores and the fixed lists: store categories, regions, pay ways,
 * device types) into the in-memory tables.
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

final class Seed {

    private Seed() {
    }

    static void load(MerchantServer s) {
        JsonObject seed = MerchantServer.resource("server/seed.json").getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            if (e.getKey().startsWith("_") || !e.getValue().isJsonArray()) {
                continue;
            }
            String table = e.getKey().equals("accounts") ? "account"
                    : e.getKey().equals("stores") ? "store" : e.getKey();
            for (JsonElement row : e.getValue().getAsJsonArray()) {
                s.db.insert(table, row.getAsJsonObject().deepCopy());
            }
        }
    }
}
