/*
 * Builds a map from type/name keys to ids out of the R.java arguments, reading each nested class
 * name as the type of the int fields under it. It then walks the res folder, given last, and
 * collects the resources defined there: file names outside values, named tags inside values, and
 * every @+id in any XML file. Each collected key found in the map becomes a public entry carrying
 * that id, and ids also get an item entry; keys the map lacks are left out.
 */
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Writes values/zz_public.xml and values/zz_ids.xml into a copy of the app's res folder, so
 * that aapt gives each resource the app defines the id that the committed R.java names.
 * Usage: java build/ResourcePins.java path/to/R.java [more R.java ...] path/to/res
 */
public class ResourcePins {
  private static final Pattern FIELD = Pattern.compile("public static int (\\w+) = (0x[0-9a-fA-F]+|\\d+);");
  private static final Pattern CLASS = Pattern.compile("public static final class (\\w+)");
  /**
   * string-array and integer-array come before string and integer because \b holds between g and
   * -, so the shorter names would otherwise match "<string-array" first.
   */
  private static final Pattern VALUE = Pattern.compile(
      "<(string-array|integer-array|string|color|dimen|style|integer|bool|plurals|fraction|attr|array|item)\\b([^>]*)>");
  private static final Pattern NAME = Pattern.compile("\\bname=\"([^\"]+)\"");
  private static final Pattern TYPE = Pattern.compile("\\btype=\"([^\"]+)\"");
  private static final Pattern NEW_ID = Pattern.compile("@\\+id/(\\w+)");

  public static void main(String[] args) throws IOException {
    Map<String, Long> ids = new TreeMap<>();
    for (int i = 0; i < args.length - 1; i++) {
      String type = null;
      for (String line : Files.readAllLines(new File(args[i]).toPath(), StandardCharsets.UTF_8)) {
        Matcher c = CLASS.matcher(line);
        if (c.find()) type = c.group(1);
        Matcher f = FIELD.matcher(line);
        // Only fields after a class header count, and the first R.java naming a key wins;
        // Long.decode reads both forms, so 0x7f040001 gives 2130968577.
        if (f.find() && type != null) ids.putIfAbsent(type + "/" + f.group(1), Long.decode(f.group(2)));
      }
    }
    File res = new File(args[args.length - 1]);
    Set<String> defined = new TreeSet<>();
    Set<String> newIds = new TreeSet<>();
    File[] dirs = res.listFiles(File::isDirectory);
    if (dirs != null) {
      for (File dir : dirs) {
        // Qualifiers are dropped, so values-zh is read as values and drawable-xhdpi as drawable.
        String dirType = dir.getName().split("-")[0];
        File[] files = dir.listFiles(File::isFile);
        if (files == null) continue;
        for (File file : files) {
          String text = file.getName().endsWith(".xml")
              ? new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8) : "";
          Matcher n = NEW_ID.matcher(text);
          while (n.find()) newIds.add(n.group(1));
          if (!dirType.equals("values")) {
            // Everything from the first dot goes, so ic_logo.9.png becomes drawable/ic_logo.
            defined.add(dirType + "/" + file.getName().replaceFirst("\\..*$", ""));
            continue;
          }
          Matcher v = VALUE.matcher(text);
          while (v.find()) {
            Matcher name = NAME.matcher(v.group(2));
            if (!name.find()) continue;
            String t = v.group(1);
            if (t.equals("item")) {
              Matcher it = TYPE.matcher(v.group(2));
              // An item with a name but no type, as in a style, is skipped.
              if (!it.find()) continue;
              t = it.group(1);
            } else if (t.endsWith("-array")) {
              t = "array";
            }
            defined.add(t + "/" + name.group(1));
          }
        }
      }
    }
    for (String id : newIds) defined.add("id/" + id);
    StringBuilder pub = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
    StringBuilder idXml = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
    for (String key : defined) {
      String t = key.substring(0, key.indexOf('/'));
      String name = key.substring(key.indexOf('/') + 1);
      // R.java writes dots in names as underscores, so style/Theme.App is looked up as
      // style/Theme_App but written out with its dots.
      Long id = ids.get(t + "/" + name.replace('.', '_'));
      if (id == null) continue;
      pub.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>%n", t, name, id));
      if (t.equals("id")) idXml.append(String.format("  <item type=\"id\" name=\"%s\"/>%n", name));
    }
    File values = new File(res, "values");
    values.mkdirs();
    Files.write(new File(values, "zz_public.xml").toPath(),
        (pub + "</resources>\n").getBytes(StandardCharsets.UTF_8));
    Files.write(new File(values, "zz_ids.xml").toPath(),
        (idXml + "</resources>\n").getBytes(StandardCharsets.UTF_8));
  }
}
