/*
 * Gson helpers built around two shared instances created at class load. Both serialize nulls and
 * set version 1.0, so @Since and @Until are checked against that version; exposeGson also skips
 * fields without @Expose. The four fromReader and fromString methods parse with the shared gson,
 * while toJson and fromStringFresh build a default Gson on every call. toStringMap flattens an
 * object's top-level JSON fields into string values.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.Reader;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class GsonUtil {
	public static final double GSON_VERSION = 1.0;

	public GsonUtil() {
		throw new AssertionError();
		// 不能外部调用
	}

	public static String toJson(Object o) {
		Gson gson = new Gson();
		return gson.toJson(o);
	}

	/**
	 * Returns a newly built instance on every call, configured like gson but separate from the
	 * shared one.
	 */
	public static final Gson getGson() {
		return createGson(true, false);
	}

	public static final Gson createGson(boolean serializeNullsIn, boolean exposesIn) {
		GsonBuilder builder = new GsonBuilder();

		if (serializeNullsIn) {
			builder.serializeNulls();
		}

		builder.setVersion(GSON_VERSION);

		if (exposesIn) {
			builder.excludeFieldsWithoutExposeAnnotation();
		}
		return builder.create();
	}

	public static final <V> V fromReader(Reader json, Class<V> classOfTIn) {
		return gson.fromJson(json, classOfTIn);
	}

	public static final <V> V fromReaderType(Reader json, Type typeIn) {
		return gson.fromJson(json, typeIn);
	}

	public static final <V> V fromString(String json, Class<V> classOfTIn) {
		return gson.fromJson(json, classOfTIn);
	}

	public static final <V> V fromStringType(String json, Type typeIn) {
		return gson.fromJson(json, typeIn);

	}

	public static final <V> V fromStringFresh(String json, Class<V> classOfTIn) {
		Gson gson = new Gson();
		return gson.fromJson(json, classOfTIn);
	}

	public static final Gson getDefaultGson() {
		return gson;
	}

	public static final Gson selectGson(boolean exposedIn) {
		if (exposedIn) {
			return exposeGson;
		}
		return gson;
	}

	public static final String toExposedJson(Object receiverIn) {
		return toJsonWith(receiverIn, true);
	}

	public static final Gson gson = GsonUtil.createGson(true, false);

	public static final Gson exposeGson = GsonUtil.createGson(true, true);

	public static final String toJsonWith(Object receiverIn, boolean exposedIn) {
		Gson gsonValue = exposedIn ? exposeGson : gson;
		return gsonValue.toJson(receiverIn);
	}

	/**
	 * A null object returns null rather than an empty map. When the tree is not a JSON object, or
	 * a field value cannot be read as a string (such as a nested object), Gson throws. The
	 * exception is caught and printed, and the entries added so far are returned, which leaves the
	 * map empty when the tree was not an object.
	 */
	public static HashMap<String, String> toStringMap(Object receiverIn, boolean exposedIn) {
		Gson gsonValue = exposedIn ? exposeGson : gson;
		HashMap<String, String> resultMap = new HashMap<>();

		if (receiverIn == null) {
			return null;
		}
		try {
			JsonObject jsonObject = gsonValue.toJsonTree(receiverIn).getAsJsonObject();
			Set<Map.Entry<String, JsonElement>> entrySet = jsonObject.entrySet();
			for (Map.Entry<String, JsonElement> entry : entrySet) {
				String key = entry.getKey();
				JsonElement value = entry.getValue();
				// JSON nulls are skipped, so even with serializeNulls a null field produces no map
				// entry.
				if (!value.isJsonNull())
					resultMap.put(key, value.getAsString());
			}
		}catch (Exception e){
			e.printStackTrace();
		}

		return resultMap;
	}

}
