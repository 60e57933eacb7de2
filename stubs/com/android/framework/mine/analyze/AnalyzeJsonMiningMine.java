// Stand-in for the navigation library: looks up intent targets by key in assets/navigation.json.
package com.android.framework.mine.analyze;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AnalyzeJsonMiningMine {
    private JsonObject items = new JsonObject();

    public AnalyzeJsonMiningMine(Context context) {
        try (Reader reader = new InputStreamReader(context.getAssets().open("navigation.json"), StandardCharsets.UTF_8)) {
            items = JsonParser.parseReader(reader).getAsJsonObject();
        } catch (IOException e) {
            Log.e("Navigation", "Cannot read navigation.json", e);
        }
    }

    /** Calls back at once with the item for key, or null when there is none. */
    public void getNavigationItem(Context context, String key, Function1<? super NavigateItemModel, Unit> callback) {
        JsonElement item = items.get(key);
        callback.invoke(item == null ? null : new Gson().fromJson(item, NavigateItemModel.class));
    }
}
