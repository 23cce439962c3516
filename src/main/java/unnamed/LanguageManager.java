/*
 * Resolves localized strings for the guide, face, document and NFC groups and manages
 * language-pack JSON files in the cache directory. A prefixed key is looked up first in configMap,
 * which parseConfigSource and parseConfig fill from a caller config. Next comes langCache, which
 * loadLangs fills lazily from pack files. Last comes an Android string resource for the configured
 * or system language. The download methods fetch pack files, rename default-version downloads to
 * their embedded version and delete other versions. All state is static and shared, and
 * clearLangCache resets it outside debug mode.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.dtf.face.baseverify.R;
import com.dtf.face.config.AndroidClientConfig;
import com.dtf.face.config.AndroidDocConfig;
import com.dtf.face.config.Coll;
import com.dtf.face.log.RecordService;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class LanguageManager {
    /**
     * Built from type, upper-cased language and version: type FACE, language en and version
     * v000000 give DTF_FACE_EN_v000000.json. extractLangName and parseVersionFromName split such
     * names apart again.
     */
    public static final String FILE_NAME_FORMAT = "DTF_%s_%s_%s.json";
    /**
     * Appended to context.getCacheDir() to form the directory that holds every pack file.
     */
    public static final String LANG_DIR = "/dtf/lang/";
    /**
     * Key of the per-type, per-language SharedPreferences flag that marks a failed download, for
     * example DOC_en; true means the next downloadIfNeeded retries.
     */
    public static final String NAME_FORMAT = "%s_%s";
    /**
     * Used when no version is configured; a file downloaded under it is renamed to the version
     * inside its JSON, and hasLangFile treats it as matching any version.
     */
    public static final String DEFAULT_VERSION = "v000000";
    public static final String LANG_EN = "en";


    public static final String TYPE_DOC = "DOC";
    /**
     * Filled once from a string-array resource by getLangTypes; clearLangCache does not reset it.
     */
    public static List<String> langTypes;


    /**
     * The language loadLangs actually loaded, which is English after a fallback; getCurrentRegion
     * and loadDocJson read it.
     */
    public static String currentLang = LANG_EN;
    /**
     * Together with useSystemLang, caches the choice getString makes for resource fallback:
     * localized resources for the configured language, or the system resources.
     */
    public static Resources resources = null;
    /**
     * 标识是否使用系统语言
     */
    public static boolean useSystemLang = false;


    /**
     * langCache maps TYPE_key to pack values, and null means not yet loaded, so getString then
     * calls loadLangs. configMap maps a PREFIX_ plus key to values from a caller config and wins
     * over langCache in getConfigString.
     */
    public static Map<String, Object> langCache;
    public static Map<String, Object> configMap;

    /**
     * These prefixes namespace keys by group, so FACE_title and DOC_title can hold different texts
     * in the same map.
     */
    public static String PREFIX_DOC = "DOC_";
    public static String PREFIX_FACE = "FACE_";
    public static String PREFIX_GUIDE = "GUIDE_";
    public static String PREFIX_NFC = "NFC_";


    /**
     * 用于确定多语言获取方式的。是否用外部传递进来的。
     */
    public static String appLang = "";

    //清除内存缓存的语言包。
    public static void clearLangCache() {
        // In debug mode the caches survive. Otherwise the next lookup reloads the packs and
        // decides again which resources to use. currentLang and langTypes are left unchanged.
        final boolean isDebugMode = UserSession.getInstance().isDebugMode();
        if (!isDebugMode) {
            langCache = null;
            resources = null;
            configMap = null;
            useSystemLang = false;
            appLang = "";
        }
    }

    /*
     * @Description 获取 guideConfig 语言信息。
     */
    public static String getGuideString(Context context, int defaultResId, String key) {
        String realKey = PREFIX_GUIDE + key;
        // Without a custom UI config, configMap values override the pack; with one, only the pack
        // and resources are consulted. getFaceString follows the same rule.
        if (SdkConfig.getInstance().getCustomUiConfig() == null) {
            return getConfigString(context, realKey, defaultResId);
        } else {
            return getString(context, realKey, defaultResId);
        }
    }

    /*
     * @Description 获取  faceConfig 语言信息。
     */
    public static String getFaceString(Context context, String key, int defaultResId) {
        String realKey = PREFIX_FACE + key;
        if (SdkConfig.getInstance().getCustomUiConfig() == null) {
            return getConfigString(context, realKey, defaultResId);
        } else {
            return getString(context, realKey, defaultResId);
        }
    }

    /*
     * @Description 获取  docConfig 语言信息。
     */
    public static String getDocString(Context context, String key, int defaultResId) {
        String realKey = PREFIX_DOC + key;
        // Document and NFC lookups always check configMap first, whatever the custom UI config is.
        return getConfigString(context, realKey, defaultResId);
    }

    /*
     * @Description 获取  docConfig 语言信息。
     */
    public static String getDocStringByType(Context context, int defaultResId, String key) {
        return getDocString(context, key, defaultResId);
    }

    /*
     * @Description 直接通过key 获取string。
     */
    public static String getStringByKey(Context context, int defaultResId, String key) {
        return getString(context, key, defaultResId);
    }


    /*
     * @Description 获取  nfcConfig 语言信息。
     */
    public static String getNfcString(Context context, String key, int defaultResId) {
        String realKey = PREFIX_NFC + key;
        return getConfigString(context, realKey, defaultResId);
    }


    /**
     * 优先从 configMap 获取，没有时再从语言包获取。
     */
    public static String getConfigString(Context context, String key, int defaultResId) {
        // A key present with a null value yields the text null, because String.valueOf(Object) is
        // used.
        if (configMap != null && configMap.containsKey(key)) {
            return String.valueOf(configMap.get(key));
        }
        return getString(context, key, defaultResId);
    }

    /*
     * @Description 这里对外 获取语言信息包内的字段。
     */

    public static String getString(Context context, String key, int defaultResId) {
        if (!TextUtils.isEmpty(key)) {
            // Loads only while langCache is null. A load that finds no packs still leaves an empty
            // map, so later misses do not reload until clearLangCache runs.
            if (langCache == null) {
                loadLangs(context);
            }
            if (langCache != null && langCache.containsKey(key)) {
                try {
                    // Non-string values come back through toString; a JSON number 3 becomes the
                    // text 3.
                    final String content = langCache.get(key).toString();
                    return content;
                } catch (JSONException e) {
                }
            }
        }

        // defaultResId -1 means there is no resource fallback, so an empty or missing key gives an
        // empty string.
        if (defaultResId != -1) {
            // This choice is made once. If the configured language differs from the system
            // language, localized resources are built and cached; if it is null or equal,
            // useSystemLang is set. For example, ja configured on a device whose system language
            // differs caches ja resources.
            if (!useSystemLang && resources == null) {

                String lang = SdkConfig.getInstance().getLanguage();
                if (lang != null && !lang.equals(AppNameFormatter.getSystemLanguage())) {

                    resources = AppNameFormatter.getLocalizedResources(context, SdkConfig.getInstance().getLanguage());
                } else {

                    //使用系统语言
                    useSystemLang = true;
                }
            }

            if (useSystemLang) {
                //系统语言直接获取
                return ResourceUtils.getString(context, defaultResId);
            } else {
                // resources stays null when localized resources could not be built. The call then
                // returns an empty string, and the choice above is made again on the next call.
                if (resources == null) {
                    return "";
                }
                //语言包语言获取
                return resources.getString(defaultResId);
            }
        } else {
            return "";
        }
    }


    /*
     * @Description 解析外部传入的语言设置，只接受支持的语言。
     */
    public static void applyAppLanguage(Map<String, Object> extParams, String op) {
        if (extParams != null && extParams.containsKey("ext_params_key_languageFromApp")) {
            final Object languageObj = extParams.get("ext_params_key_languageFromApp");
            if (languageObj instanceof String) {
                String language = (String) languageObj;
                if (!TextUtils.isEmpty(language)) {
                    // Only these seven tags are accepted, compared case-sensitively, so zh-CN
                    // passes and zh-cn does not. Every non-empty attempt is recorded with the
                    // caller (NONE when op is null) and an accept flag. An accepted tag becomes
                    // both appLang and the SDK language.
                    boolean isAccept =
                            "en".equals(language) || "in".equals(language) || "ja".equals(language) || "ko".equals(language)
                                    || "zh-CN".equals(language) || "zh-HK".equals(language) || "zh-TW".equals(language);

                    final String formatOp = op == null ? "NONE" : op;
                    RecordService.getInstance().recordEvent(4, "zimLan", "status", "init", "caller", formatOp, "acceptConfig", isAccept ? "1" : "0", "value",
                            language);
                    if (isAccept) {
                        appLang = language;
                        SdkConfig.getInstance().setLanguage(language);
                    }
                }
            }
        }
    }


    /*
     * @Description 解析自定义配置。type 为 0 时 value 是 JSON 字符串，1 时是文件路径，2 时是 assets 文件名。
     */
    public static String parseConfigSource(int type, String value) {
        RecordService.getInstance().recordEvent(2, "customContent", "type", "text");

        // Returns an empty string on success and error text otherwise. An unsupported type returns
        // before parsing, so configMap is untouched. A type 0 parse failure sets jsonObject to
        // null, which also leaves configMap as it was. A type 1 or 2 failure keeps this empty
        // initial object, so parseConfig runs and replaces configMap with an empty map.
        JSONObject jsonObject = new JSONObject();
        StringBuilder log = new StringBuilder();
        if (type == 0) {
            try {
                jsonObject = JSON.parseObject(value);

            } catch (Throwable e) {
                log.append("格式非法");
                jsonObject = null;
            }
        } else if (2 == type) {
            try {
                final Context context = SdkConfig.getInstance().getContext();
                // Type 2 opens the asset through the context stored in SdkConfig. The stream is
                // closed even when reading or parsing throws.
                InputStream in = context.getAssets().open(value);
                try {
                    String json = StreamUtils.readString(in);
                    jsonObject = JSON.parseObject(json);
                } finally {
                    in.close();
                }
            } catch (Throwable e) {
                log.append(RecordService.getStackTraceString(e));
                RecordService.getInstance().recordException(e);
            }
        } else if (1 == type) {
            try {
                jsonObject = readJsonFile(new File(value));
            } catch (Throwable e) {
                log.append(RecordService.getStackTraceString(e));
                RecordService.getInstance().recordException(e);
            }
        } else {
            return log.append("参数类型非法").toString();
        }

        if (jsonObject != null) {
            parseConfig(jsonObject);
        }

        return log.toString();
    }


    /**
     * 将 guideConfig、faceConfig、docConfig、nfcConfig 的字段加上各自前缀存入 configMap。
     */
    public static void parseConfig(JSONObject jsonObject) {
        // Each call replaces configMap, dropping entries from any earlier config. For example,
        // {"faceConfig":{"title":"A"}} leaves only FACE_title mapped to A.
        configMap = new HashMap<>();
        if (jsonObject != null) {
            final Set<String> keys = jsonObject.keySet();
            for (String key : keys) {
                // Only top-level keys naming the four known groups are copied; other keys and null
                // groups are skipped.
                final JSONObject configJson = jsonObject.getJSONObject(key);
                if (configJson != null) {
                    if ("guideConfig".equals(key)) {
                        SdkConfig.getInstance().setGuideConfig(configJson);
                        final Set<String> keySet = configJson.keySet();
                        for (String innerKey : keySet) {
                            configMap.put(PREFIX_GUIDE + innerKey, configJson.get(innerKey));
                        }
                        // The titles of the first and second guide steps are also stored as
                        // NFC_stageDocVerify and NFC_stageFaceVerify. A step without a title adds
                        // nothing.
                        final JSONObject stepJson = configJson.getJSONObject("steps");
                        if (stepJson != null) {
                            final JSONArray steps = stepJson.getJSONArray("items");
                            if (steps != null && steps.size() > 0) {
                                if (steps.size() > 0) {
                                    final JSONObject step = steps.getJSONObject(0);
                                    if (step != null && step.containsKey("title")) {
                                        configMap.put(PREFIX_NFC + "stageDocVerify", step.get("title"));
                                    }
                                }

                                if (steps.size() > 1) {
                                    final JSONObject step = steps.getJSONObject(1);
                                    if (step != null && step.containsKey("title")) {
                                        configMap.put(PREFIX_NFC + "stageFaceVerify", step.get("title"));
                                    }
                                }
                            }
                        }
                    } else if ("faceConfig".equals(key)) {
                        final Set<String> keySet = configJson.keySet();
                        for (String innerKey : keySet) {
                            configMap.put(PREFIX_FACE + innerKey, configJson.get(innerKey));
                        }
                    } else if ("docConfig".equals(key)) {
                        final Set<String> keySet = configJson.keySet();
                        for (String innerKey : keySet) {
                            configMap.put(PREFIX_DOC + innerKey, configJson.get(innerKey));
                        }
                    } else if ("nfcConfig".equals(key)) {
                        final Set<String> keySet = configJson.keySet();
                        for (String innerKey : keySet) {
                            configMap.put(PREFIX_NFC + innerKey, configJson.get(innerKey));
                        }
                    }
                }
            }
        }
    }


    /**
     * 把当前语言各类型的语言包读入 langCache；某类型缺少当前语言时改用英文，都没有时不加载。
     */
    public static JSONObject loadLangs(Context context) {
        // The map is created before any file is probed, so langCache is non-null afterwards even
        // when nothing loads.
        if (null == langCache) {
            synchronized (LanguageManager.class) {
                if (null == langCache) {
                    langCache = new HashMap<>();
                }
            }
        }

        String lang = SdkConfig.getInstance().getLanguage();
        boolean isSuccessParseLang = true;
        // The first pass checks that every type has a file. A type missing the configured language
        // switches lang to English, and that switch carries over to the remaining types. Example:
        // with types DOC and FACE and a ja file only for DOC, lang ends as en, so DOC is loaded in
        // English as well. A type with neither language stops the pass.
        for (String type : getLangTypes(context)) {
            String version = findLangVersion(context, lang, type);
            if (StringUtils.isEmpty(version)) {
                lang = LANG_EN;
                version = findLangVersion(context, lang, type);
            }
            if (StringUtils.isEmpty(version)) {
                isSuccessParseLang = false;
                break;
            }
        }

        JSONObject langJson = new JSONObject();
        // On the failure path an empty object is returned and English is recorded as current, and
        // nothing is added to langCache.
        if (!isSuccessParseLang || context == null) {
            currentLang = LANG_EN;
            return langJson;
        }

        // The second pass reads each type's file for the chosen language and merges it into
        // langCache. The returned object holds only the last type's pack.
        for (String type : getLangTypes(context)) {
            try {
                String version = findLangVersion(context, lang, type);
                String langFileName = String.format(FILE_NAME_FORMAT, type, lang.toUpperCase(),
                        version);
                File langFile = new File(context.getCacheDir() + LANG_DIR, langFileName);
                langJson = readJsonFile(langFile);
                putLangEntries(langJson, type);
            } catch (JSONException ignore) {
            }
        }
        currentLang = lang;
        return langJson;
    }

    /**
     * Flattens one level, with every group of a type sharing one key space. With type FACE,
     * {"a":"x","g":{"b":"y"}} stores FACE_a=x and FACE_b=y, and the group name g is dropped.
     */
    public static void putLangEntries(JSONObject langFileJson, String type) {
        for (String key : langFileJson.keySet()) {
            Object value = langFileJson.get(key);
            if (value instanceof JSONObject) {
                LanguageManager.putNestedConfig((JSONObject) value, type);
            } else {
                synchronized (langCache) {
                    langCache.put(type + "_" + key, value);
                }
            }
        }
    }


    /**
     * Stores each key of a group as type_key. Deeper objects are stored as values and not
     * flattened further. Nothing happens while langCache or the group is null.
     */
    public static void putNestedConfig(JSONObject configJson, String type) {
        if (langCache == null || configJson == null) {
            return;
        }
        for (String key : configJson.keySet()) {
            if (key != null) {
                Object value = configJson.get(key);
                langCache.put(type + "_" + key, value);
            }
        }
    }


    /**
     * Always returns an object: the parsed file, or an empty object when the file is missing,
     * fails to parse (the error is recorded) or parses to null. An opened stream is always closed.
     */
    public static JSONObject readJsonFile(File langFile) {
        InputStream is = null;
        String contents;
        try {
            if (langFile.exists()) {
                is = new FileInputStream(langFile);
                contents = StreamUtils.readString(is);
                JSONObject json = JSON.parseObject(contents);
                return json != null ? json : new JSONObject();
            }
        } catch (Exception e) {
            RecordService.getInstance().recordEvent(4, "MultiLanException", "errMsg", RecordService.getStackTraceString(e));
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (Exception ignore) {
                }
            }
        }
        return new JSONObject();
    }


    public static List<String> getLangTypes(Context context) {
        // Read once from a string-array resource and kept for the process, so the context matters
        // only on the first call.
        if (null == langTypes) {
            synchronized (LanguageManager.class) {
                if (null == langTypes) {
                    langTypes = Arrays.asList(ResourceUtils.getStringArray(context, R.array.type_list));
                }
            }
        }
        return langTypes;
    }


    /**
     * For each type, downloads only what is missing or failed last time, using the default
     * version.
     */
    public static void refreshAllLangs(Context context) {
        String lang = SdkConfig.getInstance().getLanguage();
        for (String type : getLangTypes(context)) {
            downloadIfNeeded(context, lang, type);
        }
    }


    /*
     * @Description 按配置的版本下载当前语言的语言包，不是英文时同时下载英文语言包。
     */

    public static void updateAllLangs(Context context) {
        String lang = SdkConfig.getInstance().getLanguage();
        // For each type, fetches the configured version, plus English when the language is not
        // English. downloadLangFile skips files already present.
        for (String type : getLangTypes(context)) {
            downloadLang(context, lang, type);
        }
    }

    public static void deleteOldLangFiles(Context context, String lang, String version,
                                          String type) {
        deleteOtherVersions(context, lang, version, type);
    }


    public static void downloadIfNeeded(Context context, String lang, String type) {
        /*
         * 需要下载的前提情况
         * 第一次下载
         * 上次下载失败的
         * */
        final boolean isDowning = SharedPrefsHelper.getBoolean(String.format(NAME_FORMAT, type, lang), false);
        // Downloads when the previous attempt left its failure flag set or no file of any version
        // exists for this language. DEFAULT_VERSION makes the new file take its version from its
        // contents.
        if (isDowning || !hasLangFile(context, null, lang, type)) {
            String version = DEFAULT_VERSION;
            downloadLangFile(context, version, lang, type);
        }

        /*
         * 确保默认英文语言包存在。
         * */
        if (!hasLangFile(context, null, LANG_EN, type)) {
            String version = DEFAULT_VERSION;
            downloadLangFile(context, version, LANG_EN, type);
        }
    }


    public static void downloadLang(Context context, String lang, String type) {
        String version = getMultiLangVersion(type);
        downloadLangFile(context, version, lang, type);

        if (!LANG_EN.equals(lang)) {
            downloadLangFile(context, version, LANG_EN, type);
        }
    }


    /**
     * The client config wins when its multiLangVer is non-empty. Otherwise the document config's
     * value is returned as is, and downloadLangFile treats an empty value as DEFAULT_VERSION.
     */
    public static String getMultiLangVersion(String type) {

        AndroidClientConfig config = SdkConfig.getInstance().getAndroidClientConfig();
        if (config != null) {
            final Coll coll = config.getColl();
            if (coll != null) {
                final String multiLangVer = coll.multiLangVer;
                if (!TextUtils.isEmpty(multiLangVer)) {
                    return multiLangVer;
                }
            }
        }

        AndroidDocConfig androidDocConfig = SdkConfig.getInstance().getAndroidDocConfig();
        if (androidDocConfig != null) {
            final Coll coll = androidDocConfig.getColl();
            if (coll != null) {
                return coll.multiLangVer;
            }
        }
        return "";
    }

    public static void downloadLangFile(Context context, String version, String lang, String type) {
        final String fixVersion = StringUtils.isEmpty(version) ? DEFAULT_VERSION : version;
        // With DEFAULT_VERSION, the existence check accepts any version, so a default download
        // happens only when this language has no file for the type.
        if (hasLangFile(context, fixVersion, lang, type) || null == context) {
            return;
        }

        // The URL template comes from a string resource and receives the lower-cased type and the
        // language, so type DOC with language en passes doc and en. An empty template disables
        // downloading.
        String sysLang = ResourceUtils.getString(context, R.string.dtf_multi_lan_download_url);
        if (TextUtils.isEmpty(sysLang)) {
            return;
        }


        final String fileName = String.format(FILE_NAME_FORMAT, type, lang.toUpperCase(), fixVersion);
        final String downloadUrl = String.format(sysLang, type.toLowerCase(), lang);
        final String sysLangDirPath = context.getCacheDir() + LANG_DIR;
        File langFile;


        File langDir = new File(context.getCacheDir() + LANG_DIR);
        if (!langDir.exists()) {
            langDir.mkdirs();
        }
        langFile = new File(langDir.getAbsolutePath(), fileName);

        try {

            // The download and its follow-up work are handed to ThreadUtils.execute as a Runnable
            // that captures the file name, paths, language and type.
            ThreadUtils.execute(new Runnable() {
                @Override
                public void run() {
                    boolean isSuccess = FileDownloader.download(downloadUrl, sysLangDirPath, fileName, null, 0);
                    if (isSuccess) {
                        // A default-version file is renamed to the version inside its JSON, and
                        // only if that succeeds are other versions deleted. With a configured
                        // version, the others are deleted directly.
                        if (DEFAULT_VERSION.equals(fixVersion)) {
                            final String version = renameFileByVersion(langFile);
                            if (!StringUtils.isEmpty(version)) {
                                deleteOldLangFiles(context, lang, version, type);
                            }
                        } else {
                            deleteOldLangFiles(context, lang, fixVersion, type);
                        }

                        // Clearing the flag stops downloadIfNeeded from retrying. Setting it on
                        // failure forces a retry even when an older file of this language exists.
                        SharedPrefsHelper.putBoolean(String.format(NAME_FORMAT, type, lang), false);
                    } else {
                        SharedPrefsHelper.putBoolean(String.format(NAME_FORMAT, type, lang), true);
                        RecordService.getInstance().recordEvent(4, "MultiLanException", "downloadErrMsg", downloadUrl);
                    }
                }
            });
        } catch (Exception e) {
            // If handing off the task throws, the target file is deleted, the error is recorded
            // and the retry flag is set.
            FileUtils.delete(langFile);
            RecordService.getInstance().recordEvent(4, "MultiLanException", "DownloadErrMsg", e.getMessage());
            SharedPrefsHelper.putBoolean(String.format(NAME_FORMAT, type, lang), true);
        }
    }


    /**
     * version 为空或为默认版本时，只判断该语言是否已有任意版本的语言包文件。
     */
    public static boolean hasLangFile(Context context, String version, String lang, String type) {
        if (context == null) {
            return false;
        }

        // An explicit version must match the exact file name. Otherwise any file whose extracted
        // language equals the upper-cased language counts.
        if (!StringUtils.isEmpty(version) && !DEFAULT_VERSION.equals(version)) {
            String fileName = String.format(FILE_NAME_FORMAT, type, lang.toUpperCase(), version);
            File file = new File(context.getCacheDir() + LANG_DIR, fileName);
            return file.exists();
        } else {
            File dir = new File(context.getCacheDir() + LANG_DIR);
            if (!dir.exists()) {
                return false;
            }

            File[] files = dir.listFiles();
            if (files != null) {
                for (File file : files) {
                    // Matching goes through extractLangName, so DTF_DOC_EN_v000002.json counts for
                    // type DOC and language en.
                    String name = extractLangName(file.getName(), type);
                    if (name.equals(lang.toUpperCase())) {
                        return true;
                    }
                }
            }
        }


        return false;
    }


    public static void deleteOtherVersions(Context context, String lang, String version,
                                           String type) {
        if (context == null) {
            return;
        }
        // Keeps only the given version for this language and type. With version v000002,
        // DTF_DOC_EN_v000001.json is deleted and DTF_DOC_EN_v000002.json is kept.
        File dir = new File(context.getCacheDir(), LANG_DIR);
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                String fileName = file.getName();
                String thisVersion = parseVersionFromName(fileName);
                String name = extractLangName(fileName, type);
                if (lang.toUpperCase().equals(name) && !thisVersion.equals(version)) {
                    FileUtils.delete(file);
                }
            }
        }
    }


    /*
     * @Description 当v00000的下载的时候 首次重命名。
     */
    public static String renameFileByVersion(File langFile) {
        return applyVersionName(langFile);
    }

    public static String applyVersionName(File langFile) {
        try {
            JSONObject jsonObject = readJsonFile(langFile);
            if (jsonObject.containsKey("version")) {
                String version = jsonObject.getString("version");
                // Swaps the default version in the full path, so with version v000003,
                // DTF_DOC_EN_v000000.json becomes DTF_DOC_EN_v000003.json. An empty string is
                // returned when there is no version field or the rename fails.
                boolean isSuccess = langFile.renameTo(new File(langFile.getAbsolutePath().replace(DEFAULT_VERSION, version)));
                if (isSuccess) {
                    return version;
                }
            }
        } catch (JSONException ignore) {

        }
        return "";
    }

    public static String findLangVersion(Context context, String lang, String type) {
        if (context == null) {
            return "";
        }
        File dir = new File(context.getCacheDir(), LANG_DIR);
        File[] files = dir.listFiles();
        if (files != null) {
            // Returns the version of the first matching file in listing order, which
            // File.listFiles does not define. With several versions present, any of them may be
            // returned; no match or no context gives an empty string.
            for (File file : files) {
                String fileName = file.getName();
                String name = extractLangName(fileName, type);
                if (lang.toUpperCase().equals(name)) {
                    return parseVersionFromName(fileName);
                }
            }
        }
        return "";
    }

    public static String parseVersionFromName(String name) {
        try {
            // DTF_DOC_ZH-Hant_v000001.json gives v000001. The underscore index comes from the full
            // name but also fits the shortened one because both start the same way. A name without
            // a dot throws here, and the exception is recorded and yields an empty string.
            String split = name.substring(0, name.lastIndexOf("."));
            return split.substring(name.lastIndexOf("_") + 1);
        } catch (StringIndexOutOfBoundsException e) {
            RecordService.getInstance().recordEvent(4, "MultiLanException", "errMsg", RecordService.getStackTraceString(e));
        }
        return "";
    }

    public static String extractLangName(String fileName, String type) {
        /*
         * DTF_DOC_ZH-Hant_v000001.json
         * */
        if (fileName.contains(type)) {
            // Strips DTF_TYPE_ and everything from the last underscore on, leaving ZH-Hant for the
            // example above. A name not containing the type, or with no underscore left, gives an
            // empty string.
            fileName = fileName.replace("DTF_" + type + "_", "");
            int index = fileName.lastIndexOf("_");
            if (index > 0) {
                return fileName.substring(0, index);
            }
        }
        return "";
    }

    public static String getCurrentRegion(Context context) {
        List<String> langTypes = getLangTypes(context);
        // Packs are loaded here only when exactly three types are configured; otherwise
        // currentLang keeps what an earlier load set.
        if (langTypes != null && langTypes.size() == 3) {
            // 确保 langCache 已经被赋值
            if (null == langCache) {
                loadLangs(context);
            }
        }
        String lang = currentLang;
        // When the loaded language equals the system language, the region comes from the app
        // context. An English result is replaced by the system language before parseLangTag runs.
        if (AppNameFormatter.getSystemLanguage().equals(lang)) {
            return AppNameFormatter.getRegion(SdkConfig.getInstance().getContext());
        } else {
            if (LANG_EN.equals(lang)) {
                lang = AppNameFormatter.getSystemLanguage();
            }
            return parseLangTag(lang);
        }
    }

    public static String parseLangTag(String lang) {
        // Keeps the region for TW and HK and the language otherwise: zh-TW gives TW and zh-CN
        // gives zh. A tag without exactly one hyphen is returned whole.
        String[] parts = lang.split("-");
        if (parts.length == 2) {
            if ("TW".equals(parts[1]) || "HK".equals(parts[1])) {
                return parts[1].toUpperCase();
            }
            return parts[0];
        }
        return lang;
    }

    public static String getCurrentLangTag() {
        String langTag = SdkConfig.getInstance().getLanguage();
        // Normalizes the SDK language. zh-hans in any case becomes zh-CN; en-US becomes en; zh-HK,
        // zh-TW and zh-hant become zh-Hant; in or id-ID become id; ja-JP becomes ja; ko-KR becomes
        // ko. Other tags pass through, and null gives zh-CN.
        if (langTag != null) {
            if ("zh-hans".equalsIgnoreCase(langTag)) {
                return "zh-CN";
            } else if (langTag.startsWith("en-")) {
                return "en";
            } else if ("zh-HK".equals(langTag) || "zh-TW".equals(langTag) || "zh-hant".equals(langTag)) {
                return "zh-Hant";
            } else if ("in".equals(langTag) || langTag.startsWith("id-")) {
                return "id";
            } else if (langTag.startsWith("ja-")) {
                return "ja";
            } else if (langTag.startsWith("ko-")) {
                return "ko";
            }
            return langTag;
        } else {
            return "zh-CN";
        }
    }

    public static boolean isChineseLang() {
        String lan = AppNameFormatter.getSystemLanguage().toLowerCase(Locale.ENGLISH);
        boolean isAppChina = appLang.startsWith("zh");
        boolean isSystemChina = lan.startsWith("zh");

        // True when the app language starts with zh, or when no app language is set and the system
        // language starts with zh or is empty.
        return isAppChina
                || (TextUtils.isEmpty(appLang) && isSystemChina)
                || (TextUtils.isEmpty(appLang) && TextUtils.isEmpty(lan));
    }

    public static boolean isSimplifiedChinese() {
        String lan = AppNameFormatter.getSystemLanguage().toLowerCase(Locale.ENGLISH);
        boolean isAppSimplifiedChina = "zh-CN".equals(appLang);
        boolean isSystemSimplifiedChina = "zh-cn".equals(lan) || "zh-hans".equals(lan);

        // Same shape as isChineseLang, but only zh-CN from the app, or zh-cn or zh-hans from the
        // system, counts.
        return isAppSimplifiedChina
                || (TextUtils.isEmpty(appLang) && isSystemSimplifiedChina)
                || (TextUtils.isEmpty(appLang) && TextUtils.isEmpty(lan));
    }

    // 读取当前语言的 DOC 语言包，并把 configMap 中的 identifyResultInfo 合并进 docField。
    public static org.json.JSONObject loadDocJson(Context context) {
        org.json.JSONObject jsonObject = new org.json.JSONObject();

        if (context == null) {
            return jsonObject;
        }

        InputStream is = null;
        try {
            // English reads the bundled default-version DOC pack from assets. Other languages read
            // the cached file of whatever version findLangVersion returns. Any read or parse
            // failure leaves an empty object.
            if (currentLang.equals(LANG_EN)) {
                String fileName = String.format(FILE_NAME_FORMAT, TYPE_DOC, LANG_EN.toUpperCase(), DEFAULT_VERSION);
                is = context.getAssets().open(fileName);
            } else {
                final String version = findLangVersion(context, currentLang, TYPE_DOC);
                String langFileName = String.format(FILE_NAME_FORMAT, TYPE_DOC, currentLang.toUpperCase(), version);
                File langFile = new File(context.getCacheDir() + LANG_DIR, langFileName);
                is = new FileInputStream(langFile);
            }


            String contents = StreamUtils.readString(is);
            jsonObject = new org.json.JSONObject(contents);

        } catch (Throwable e) {

        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (Throwable ignore) {
                }
            }
        }

        org.json.JSONObject docFieldJson = new org.json.JSONObject();
        try {
            // A missing docField leaves the empty object created above, so the merge below still
            // has a target.
            docFieldJson = jsonObject.getJSONObject("docField");
        } catch (Throwable ignore) {
        }

        // Entries of DOC_identifyResultInfo in configMap overwrite docField entries with the same
        // key. The instanceof check admits only fastjson objects, which are Maps.
        if (configMap != null && configMap.get(PREFIX_DOC + "identifyResultInfo") != null &&
                configMap.get(PREFIX_DOC + "identifyResultInfo") instanceof JSONObject) {
            Map<String, Object> map = (JSONObject) configMap.get(PREFIX_DOC + "identifyResultInfo");
            for (Map.Entry<String, Object> entry : map.entrySet()) {
                try {
                    docFieldJson.put(entry.getKey(), entry.getValue());
                } catch (Throwable e) {
                }
            }
        }

        try {
            jsonObject.put("docField", docFieldJson);
        } catch (Throwable ignore) {

        }

        return jsonObject;
    }
}
