import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.tools.*;

/**
 * Android resource/AAR step for the Maven build (run with the JDK's source launcher from exec-maven-plugin).
 *
 * 1. Extracts classes.jar (+ libs/*.jar) of every AAR into target/classes (compile/runtime AARs)
 *    or target/test-classes (test-only AARs): that is how AAR classes reach javac, kotlinc and surefire.
 * 2. Extracts each AAR's res/ and rewrites what aapt1 (Android 10) cannot read:
 *    res dirs for API 30+, <macro>, <id name=".."/>, format= on android: attrs in styleables,
 *    android:lStar (API 31), percent dimens, forward @id/ references.
 * 3. Runs aapt1 over app res + library res (library dirs as overlays), producing the resource apk
 *    and R classes for every library package that has resources.
 * 3a. Links a copy of the app res with values/public.xml + ids.xml generated from the committed R.java
 *    (every id pinned) and navigation/ graphs moved to xml/ (aapt1 has no navigation dir).
 * 4. Checks the committed app R.java against the linked table, compiles the library R classes into
 *    target/classes, and writes Robolectric's com/android/tools/test_config.properties.
 *
 * Arguments: key=value (see main).
 */
public class AndroidPrep {
  static final Pattern VERSION_QUALIFIER = Pattern.compile("-v(\\d+)$");

  public static void main(String[] argv) throws Exception {
    Map<String, String> a = new HashMap<>();
    for (String s : argv) { int i = s.indexOf('='); a.put(s.substring(0, i), s.substring(i + 1)); }
    Path target = Paths.get(a.get("target")).toAbsolutePath();
    Path manifest = Paths.get(a.get("manifest")).toAbsolutePath();
    Path appRes = Paths.get(a.get("res")).toAbsolutePath();
    Path appR = Paths.get(a.get("appR")).toAbsolutePath();
    String framework = a.getOrDefault("framework", "/usr/share/android-framework-res/framework-res.apk");
    String aapt = a.getOrDefault("aapt", "aapt");
    int maxApi = Integer.parseInt(a.getOrDefault("maxResApi", "29"));

    List<Path> mainAars = readList(Paths.get(a.get("mainList")));
    List<Path> allAars = readList(Paths.get(a.get("allList")));
    Path classes = target.resolve("classes"), testClasses = target.resolve("test-classes");
    Path resWork = target.resolve("aar-res"), gen = target.resolve("generated-sources/aapt");
    Path apk = target.resolve("resources.ap_");
    deleteTree(resWork); deleteTree(gen);
    Files.createDirectories(classes); Files.createDirectories(testClasses); Files.createDirectories(gen);

    List<Path> resDirs = new ArrayList<>();
    List<String> rPackages = new ArrayList<>();
    Set<Path> mainSet = new HashSet<>(mainAars);
    for (Path aar : mainAars) {
      String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
      Path libRes = resWork.resolve(name).resolve("res");
      String pkg = null; boolean hasR = false;
      try (ZipFile z = new ZipFile(aar.toFile())) {
        for (ZipEntry e : Collections.list(z.entries())) {
          String n = e.getName();
          if (e.isDirectory()) continue;
          if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
            try (InputStream in = z.getInputStream(e)) { unjar(in, classes); }
          } else if (n.startsWith("res/")) {
            String[] parts = n.split("/");
            Matcher m = VERSION_QUALIFIER.matcher(parts[1]);
            if (m.find() && Integer.parseInt(m.group(1)) > maxApi) continue;
            Path out = libRes.resolve(n.substring(4));
            Files.createDirectories(out.getParent());
            try (InputStream in = z.getInputStream(e)) { Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING); }
          } else if (n.equals("AndroidManifest.xml")) {
            String t = new String(z.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8);
            Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(t);
            if (m.find()) pkg = m.group(1);
          } else if (n.equals("R.txt")) {
            hasR = z.getInputStream(e).readAllBytes().length > 0;
          }
        }
      }
      if (Files.isDirectory(libRes)) { fixLibraryRes(libRes); resDirs.add(libRes); }
      if (hasR && pkg != null && !rPackages.contains(pkg)) rPackages.add(pkg);
    }
    for (Path aar : allAars) {
      if (mainSet.contains(aar)) continue;
      try (ZipFile z = new ZipFile(aar.toFile())) {
        for (ZipEntry e : Collections.list(z.entries())) {
          String n = e.getName();
          if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
            try (InputStream in = z.getInputStream(e)) { unjar(in, testClasses); }
          }
        }
      }
    }

    // aapt1 links against API 29: drop android: attributes API 29 does not know from the copy of the
    // manifest given to aapt (dataExtractionRules, ...). Robolectric reads the original manifest.
    Set<String> api29Attrs = frameworkAttrs(aapt, framework);
    Path aaptManifest = target.resolve("aapt/AndroidManifest.xml");
    Files.createDirectories(aaptManifest.getParent());
    String mt = Files.readString(manifest);
    Matcher am = Pattern.compile("\\s+android:(\\w+)\\s*=\\s*\"[^\"]*\"").matcher(mt);
    StringBuilder sb = new StringBuilder(); List<String> dropped = new ArrayList<>();
    while (am.find()) {
      boolean keep = api29Attrs.contains(am.group(1));
      if (!keep) dropped.add(am.group(1));
      am.appendReplacement(sb, Matcher.quoteReplacement(keep ? am.group() : ""));
    }
    am.appendTail(sb);
    Files.writeString(aaptManifest, sb.toString());
    if (!dropped.isEmpty()) System.out.println("[AndroidPrep] manifest attributes newer than API 29 left out for aapt: " + dropped);

    // aapt links a copy of the app res: dirs qualified -v30 and up left out (they cannot link against
    // API 29), values/public.xml and values/ids.xml generated from the committed R.java added, so that
    // every resource keeps its committed id.
    Path appResForAapt = target.resolve("aapt/res");
    deleteTree(appResForAapt);
    List<String> newer = new ArrayList<>(), navigation = new ArrayList<>();
    if (Files.isDirectory(appRes)) {
      try (Stream<Path> s = Files.list(appRes)) {
        newer = s.map(d -> d.getFileName().toString()).filter(n -> {
          Matcher m = VERSION_QUALIFIER.matcher(n); return m.find() && Integer.parseInt(m.group(1)) > maxApi;
        }).collect(Collectors.toList());
      }
      if (!newer.isEmpty()) System.out.println("[AndroidPrep] WARNING: app res dirs left out (API > " + maxApi + "): " + newer);
      try (Stream<Path> s = Files.walk(appRes)) {
        for (Path f : s.collect(Collectors.toList())) {
          Path rel = appRes.relativize(f);
          if (rel.getNameCount() > 0 && newer.contains(rel.getName(0).toString())) continue;
          // aapt1 knows no navigation/ dir: a graph goes to xml/, and a navigation item points at it
          String dir = rel.getNameCount() > 1 ? rel.getName(0).toString() : "";
          if (dir.startsWith("navigation") && Files.isRegularFile(f)) {
            String name = f.getFileName().toString().replaceAll("\\.xml$", "");
            navigation.add(name);
            rel = Paths.get(dir.replaceFirst("navigation", "xml"), f.getFileName().toString());
          }
          if (Files.isDirectory(f)) { if (!rel.toString().startsWith("navigation")) Files.createDirectories(appResForAapt.resolve(rel.toString())); }
          else { Files.createDirectories(appResForAapt.resolve(rel.toString()).getParent()); Files.copy(f, appResForAapt.resolve(rel.toString())); }
        }
      }
    }
    if (!navigation.isEmpty()) {
      Files.createDirectories(appResForAapt.resolve("values"));
      Files.writeString(appResForAapt.resolve("values/navigation.xml"), "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n"
          + navigation.stream().map(n -> "  <item type=\"navigation\" name=\"" + n + "\">@xml/" + n + "</item>\n").collect(Collectors.joining())
          + "</resources>\n");
    }
    if (Files.exists(appR)) writePublic(appR, appResForAapt, navigation);

    // aapt1: the first -S wins, the others are overlays (--auto-add-overlay adds what only they define).
    String appPkg = packageOf(manifest);
    String genPkg = appPkg + ".aapt"; // keeps aapt's own app R out of the way of the committed R.java
    List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay",
        "-M", aaptManifest.toString(), "-I", framework, "-J", gen.toString(), "-F", apk.toString(),
        "--custom-package", genPkg));
    if (!rPackages.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", rPackages)); }
    if (Files.isDirectory(appResForAapt)) { cmd.add("-S"); cmd.add(appResForAapt.toString()); }
    for (Path d : resDirs) { cmd.add("-S"); cmd.add(d.toString()); }
    Process p = new ProcessBuilder(cmd).inheritIO().start();
    if (p.waitFor() != 0) throw new IllegalStateException("aapt failed: " + String.join(" ", cmd));

    // The committed R.java must agree with the linked table.
    Path genAppR = gen.resolve(genPkg.replace('.', '/')).resolve("R.java");
    if (Files.exists(appR)) checkIds(appR, genAppR);
    Files.delete(genAppR);

    // android:lStar was dropped from ColorStateListItem (aapt1 links against API 29): let
    // androidx.core's SDK>=31 branch read the app:lStar slot, which is what it falls back to anyway.
    List<Path> rFiles;
    try (Stream<Path> s = Files.walk(gen)) { rFiles = s.filter(f -> f.toString().endsWith(".java")).collect(Collectors.toList()); }
    for (Path f : rFiles) {
      String t = Files.readString(f);
      t = t.replaceFirst("(public static (final )?int ColorStateListItem_lStar\\s*=\\s*(\\d+);)",
          "$1 public static $2int ColorStateListItem_android_lStar = $3;");
      Files.writeString(f, t);
    }
    JavaCompiler javac = ToolProvider.getSystemJavaCompiler();
    List<String> jargs = new ArrayList<>(List.of("-nowarn", "-encoding", "UTF-8", "--release", "17", "-d", classes.toString()));
    rFiles.forEach(f -> jargs.add(f.toString()));
    if (javac.run(null, null, null, jargs.toArray(new String[0])) != 0) throw new IllegalStateException("javac of R classes failed");

    Path cfg = testClasses.resolve("com/android/tools/test_config.properties");
    Files.createDirectories(cfg.getParent());
    Files.writeString(cfg, "android_resource_apk=" + apk + "\n"
        + "android_merged_manifest=" + manifest + "\n"
        + "android_custom_package=" + appPkg + "\n");
    System.out.println("[AndroidPrep] " + mainAars.size() + " AARs, " + resDirs.size() + " res dirs, R for "
        + rPackages.size() + " packages -> " + apk);
  }

  /** values/public.xml pins every committed R.java id that res defines; values/ids.xml declares the ids. */
  static void writePublic(Path appR, Path res, List<String> navigation) throws IOException {
    Set<String> defined = new HashSet<>();
    navigation.forEach(n -> defined.add("navigation." + n));
    Pattern named = Pattern.compile("<(\\w+)[^>]*\\bname=\"([^\"]+)\"");
    try (Stream<Path> s = Files.walk(res)) {
      for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
        String dir = f.getParent().getFileName().toString(), type = dir.replaceAll("-.*", "");
        String file = f.getFileName().toString().replaceAll("\\..*", "");
        if (!type.equals("values")) { defined.add(type + "." + file); continue; }
        Matcher m = named.matcher(Files.readString(f));
        while (m.find()) {
          String tag = m.group(1), name = m.group(2).replace('.', '_');
          if (tag.equals("item")) continue;
          defined.add((tag.equals("declare-styleable") ? "styleable" : tag) + "." + name);
        }
      }
    }
    StringBuilder pub = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
    StringBuilder ids = new StringBuilder(pub);
    for (Map.Entry<String, String> e : ids(appR).entrySet()) {
      String type = e.getKey().substring(0, e.getKey().indexOf('.')), name = e.getKey().substring(type.length() + 1);
      if (type.equals("id")) ids.append("  <item type=\"id\" name=\"").append(name).append("\"/>\n");
      else if (!defined.contains(e.getKey())) continue;
      if (type.equals("style")) name = styleName(res, name);
      pub.append("  <public type=\"").append(type).append("\" name=\"").append(name)
          .append("\" id=\"").append(e.getValue()).append("\"/>\n");
    }
    Files.createDirectories(res.resolve("values"));
    Files.writeString(res.resolve("values/public.xml"), pub.append("</resources>\n").toString());
    Files.writeString(res.resolve("values/ids.xml"), ids.append("</resources>\n").toString());
  }

  /** R.java writes Theme_Pandora for the style Theme.Pandora: find the dotted name that res gives it. */
  static String styleName(Path res, String rName) throws IOException {
    try (Stream<Path> s = Files.walk(res)) {
      for (Path f : s.filter(x -> x.getParent().getFileName().toString().startsWith("values")).collect(Collectors.toList())) {
        Matcher m = Pattern.compile("<style\\s+name=\"([^\"]+)\"").matcher(Files.readString(f));
        while (m.find()) if (m.group(1).replace('.', '_').equals(rName)) return m.group(1);
      }
    }
    return rName;
  }

  static void fixLibraryRes(Path res) throws IOException {
    List<Path> files;
    try (Stream<Path> s = Files.walk(res)) { files = s.filter(f -> f.toString().endsWith(".xml")).collect(Collectors.toList()); }
    Map<String, String> macros = new HashMap<>();
    Pattern macro = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>");
    for (Path f : files) {
      if (!isValues(f)) continue;
      Matcher m = macro.matcher(Files.readString(f));
      while (m.find()) macros.put(m.group(1), m.group(2).trim());
    }
    Pattern macroRef = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
    for (Path f : files) {
      String t = Files.readString(f), o = t;
      if (isValues(f)) {
        t = t.replaceAll("\\s*<macro name=\"[^\"]+\">[^<]*</macro>", "");
        t = t.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
        t = t.replaceAll("<attr format=\"[^\"]*\" name=\"(android:[^\"]+)\"", "<attr name=\"$1\"");
        t = t.replaceAll("\\s*<attr name=\"android:lStar\"\\s*/>", "");
        t = t.replaceAll("<dimen name=\"([^\"]+)\">\\s*(-?[0-9.]+%)\\s*</dimen>",
            "<item format=\"fraction\" name=\"$1\" type=\"dimen\">$2</item>");
      } else {
        t = t.replace("\"@id/", "\"@+id/");
      }
      for (int i = 0; i < 5 && t.contains("@macro/"); i++) {
        t = macroRef.matcher(t).replaceAll(mr -> Matcher.quoteReplacement(
            Objects.requireNonNull(macros.get(mr.group(1)), "undefined macro " + mr.group(1))));
      }
      if (!t.equals(o)) Files.writeString(f, t);
    }
  }

  static boolean isValues(Path f) { return f.getParent().getFileName().toString().startsWith("values"); }

  /** Compares "public static [final] int name=0x..;" per nested class. Mismatch = error, absent = warning. */
  static void checkIds(Path committed, Path generated) throws IOException {
    Map<String, String> want = ids(committed), have = ids(generated);
    List<String> bad = new ArrayList<>(), missing = new ArrayList<>();
    for (Map.Entry<String, String> e : want.entrySet()) {
      String h = have.get(e.getKey());
      if (h == null) missing.add(e.getKey());
      else if (!h.equalsIgnoreCase(e.getValue())) bad.add(e.getKey() + " committed " + e.getValue() + " linked " + h);
    }
    if (!missing.isEmpty())
      System.out.println("[AndroidPrep] WARNING: " + missing.size() + " resources of R.java are not in res/ yet, e.g. "
          + missing.subList(0, Math.min(8, missing.size())));
    if (!bad.isEmpty())
      throw new IllegalStateException("resource ids differ from the committed R.java (pin them in res/values/public.xml): " + bad);
  }

  static Map<String, String> ids(Path rJava) throws IOException {
    Map<String, String> out = new LinkedHashMap<>();
    String type = null;
    Pattern cls = Pattern.compile("public static (final )?class (\\w+)");
    Pattern fld = Pattern.compile("public static (final )?int (\\w+)\\s*=\\s*(0x[0-9a-fA-F]+);");
    for (String line : Files.readAllLines(rJava)) {
      Matcher c = cls.matcher(line);
      if (c.find()) { type = c.group(2); continue; }
      Matcher f = fld.matcher(line);
      if (f.find() && type != null && !type.equals("styleable")) out.put(type + "." + f.group(2), f.group(3));
    }
    return out;
  }

  static Set<String> frameworkAttrs(String aapt, String framework) throws Exception {
    Process p = new ProcessBuilder(aapt, "dump", "resources", framework).redirectErrorStream(true).start();
    Set<String> out = new HashSet<>();
    Matcher m = Pattern.compile("spec resource 0x0101[0-9a-f]{4} android:attr/(\\w+)")
        .matcher(new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
    while (m.find()) out.add(m.group(1));
    if (p.waitFor() != 0 || out.isEmpty()) throw new IllegalStateException("cannot read attrs of " + framework);
    return out;
  }

  static String packageOf(Path manifest) throws IOException {
    Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
    if (!m.find()) throw new IllegalStateException("no package= in " + manifest);
    return m.group(1);
  }

  static void unjar(InputStream in, Path dest) throws IOException {
    ZipInputStream zin = new ZipInputStream(in);
    for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
      String n = e.getName();
      // keep META-INF/*.kotlin_module: kotlinc needs them to find top-level functions (enableEdgeToEdge, ...)
      if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.matches("META-INF/[^/]+\\.(SF|RSA|DSA)")
          || n.endsWith("module-info.class")) continue;
      Path out = dest.resolve(n).normalize();
      if (!out.startsWith(dest)) continue;
      Files.createDirectories(out.getParent());
      Files.copy(zin, out, StandardCopyOption.REPLACE_EXISTING);
    }
  }

  static List<Path> readList(Path f) throws IOException {
    if (!Files.exists(f)) return List.of();
    String s = Files.readString(f).trim();
    if (s.isEmpty()) return List.of();
    return Arrays.stream(s.split(File.pathSeparator)).map(x -> Paths.get(x.trim())).collect(Collectors.toList());
  }

  static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) return;
    try (Stream<Path> s = Files.walk(p)) {
      for (Path x : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(x);
    }
  }
}
