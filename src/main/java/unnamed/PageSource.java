package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

import mobile.Mobile;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The routing catalog the filter screen offers services from: the core's bundled catalog, its services
 * (ServerBinder: id, the facets it can be routed by, its domains).
 */
public final class PageSource {
    public final Context context;

    public PageSource(Context context) {
        this.context = context;
    }

    public String catalogJson() {
        return Mobile.bundledRoutingCatalogJSON();
    }

    /** The catalog's services in its order; a service without facets or domains gets empty ones. */
    public static List<ServerBinder> services(String catalogJson) throws Exception {
        JSONObject services = new JSONObject(catalogJson).optJSONObject("services");
        ArrayList<ServerBinder> binders = new ArrayList<>();
        if (services == null) {
            return binders;
        }
        for (Iterator<String> keys = services.keys(); keys.hasNext(); ) {
            String id = keys.next();
            JSONObject service = services.getJSONObject(id);
            binders.add(new ServerBinder(id, new LinkedHashSet<>(strings(service.optJSONArray("facets"))), strings(service.optJSONArray("domains"))));
        }
        return binders;
    }

    private static List<String> strings(JSONArray array) throws Exception {
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; array != null && i < array.length(); i++) {
            list.add(array.getString(i));
        }
        return list;
    }
}
