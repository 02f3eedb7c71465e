/*
 * Collects the names of enabled permissions from JSON shaped like
 * {"permissions":{"list":[{"name":...,"enabled":true}]}} and stores them, UTF-8 encoded, in a
 * PermissionsProto. Every lookup uses the opt accessors, so a missing or mistyped section yields
 * an empty proto rather than an exception.
 */
package io.appmetrica.analytics.remotepermissions.impl;

import android.text.TextUtils;

import io.appmetrica.analytics.coreapi.internal.data.JsonParser;

import java.util.LinkedHashSet;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.text.Charsets;

public final class PermissionsJsonParser implements JsonParser<PermissionsProto> {
    @Override
    public PermissionsProto parse(JSONObject json) {
        LinkedHashSet result = new LinkedHashSet();
        JSONObject permissions = json.optJSONObject("permissions");
        if (permissions != null) {
            JSONArray list = permissions.optJSONArray("list");
            if (list != null) {
                for (int index = 0, count = list.length(); index < count; index++) {
                    JSONObject item = list.optJSONObject(index);
                    // optBoolean defaults to false, so items without an enabled flag are skipped,
                    // as are list entries that are not objects.
                    if (item != null && item.optBoolean("enabled")) {
                        String permission = item.optString("name");
                        if (TextUtils.isEmpty(permission) == false) {
                            result.add(permission.getBytes(Charsets.UTF_8));
                        }
                    }
                }
            }
        }
        PermissionsProto proto = new PermissionsProto();
        // Names keep list order. Byte arrays compare by identity, so repeated names stay separate
        // until PermissionsProtoConverter builds a Set of Strings.
        proto.permissions = (byte[][]) result.toArray(new byte[0][]);
        return proto;
    }

    @Override
    public PermissionsProto parseOrNull(JSONObject json) {
        return (PermissionsProto) JsonParser.DefaultImpls.parseOrNull(this, json);
    }
}
