// Build step run by Maven (generate-sources): java build/PrepareAndroid.java <basedir> <android-all.jar>
// 1. mirrors the sources listed in build/sources.txt into target/app-src
// 2. extracts the AARs copied by dependency:copy-dependencies (target/aar-files/{main,test}) into target/aars,
//    their classes into target/classes or target/test-classes
// 3. patches AAR resources for Debian's aapt v1 and builds target/framework-extras.apk (android: names above API 29)
// 4. runs aapt (R.java, R.txt, target/resources.ap_)   5. writes R classes for the extra app and library packages
// 6. writes the Robolectric test_config.properties.  See README / build notes.
import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.security.MessageDigest;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

public class PrepareAndroid {
    /**
     * Package aapt generates the main R class for; it is also written as the custom package in the
     * test config.
     */
    static final String APP_PKG = "net.peldevia.bsms";
    /**
     * Each of these packages gets a full copy of the app's R class built from R.txt.
     */
    static final List<String> EXTRA_PKGS = List.of("com.dorrora.common", "com.dorrora.scene", "com.dorrora.inventory",
            "com.dorrora.maintain", "com.dorrora.carapply", "quasara");
    /**
     * Passed to aapt with -I, and dumped to learn which android: names it already defines.
     */
    static final String FW = "/usr/share/android-framework-res/framework-res.apk";
    static final java.nio.charset.Charset L1 = StandardCharsets.ISO_8859_1; // byte-preserving for regex edits
    static Path base, target;

    public static void main(String[] args) throws Exception {
        long t0 = System.currentTimeMillis();
        base = Path.of(args[0]).toAbsolutePath().normalize();
        target = base.resolve("target");
        mirrorSources();
        List<Path> aars = new ArrayList<>();
        // Must run before the resource dirs are collected, since it fills aars.
        boolean aarsChanged = extractAars(aars);
        Path manifest = base.resolve("src/main/AndroidManifest.xml"), appRes = base.resolve("src/main/res");
        if (!Files.exists(manifest)) fail("missing " + manifest);
        List<Path> resDirs = new ArrayList<>();
        if (Files.isDirectory(appRes)) resDirs.add(appRes);
        for (Path a : aars) if (Files.isDirectory(a.resolve("res"))) resDirs.add(a.resolve("res"));
        Path apk = target.resolve("resources.ap_"), assets = base.resolve("src/main/assets");
        long apkTime = Files.exists(apk) ? Files.getLastModifiedTime(apk).toMillis() : 0;
        // Resources are rebuilt when AARs were re-extracted, when any input is newer than
        // resources.ap_, or when R.txt or the R sources are missing; newest returns 0 for an
        // absent path.
        boolean stale = aarsChanged || newest(manifest) > apkTime || newest(appRes) > apkTime || newest(assets) > apkTime
                || !Files.exists(target.resolve("R.txt")) || !Files.isDirectory(target.resolve("generated-sources/r"));
        if (stale) {
            // Deleted first, so a run that fails partway leaves the next run stale and retrying.
            Files.deleteIfExists(apk);
            // Order matters: runAapt includes framework-extras.apk with -I, and writeRClasses
            // reads the R.txt that runAapt writes.
            frameworkExtras(aars, appRes, args[1]);
            runAapt(manifest, resDirs, assets);
            writeRClasses(aars);
        } else System.out.println("resources: up to date");
        Path props = target.resolve("test-classes/com/android/tools/test_config.properties");
        // Only rewritten when its content changes, so the file's timestamp stays put across
        // unchanged builds.
        writeIfChanged(props, "android_merged_manifest=" + manifest + "\nandroid_resource_apk=" + apk
                + "\nandroid_custom_package=" + APP_PKG + "\n");
        System.out.println("PrepareAndroid done in " + (System.currentTimeMillis() - t0) + " ms");
    }

    /**
     * Exits the whole process; callers do not continue after it.
     */
    static void fail(String msg) { System.err.println("PrepareAndroid: " + msg); System.exit(1); }

    // ---- 1. sources -------------------------------------------------------------------------------------------
    static void mirrorSources() throws IOException {
        long t = System.currentTimeMillis();
        Path src = base.resolve("src/main/java"), out = target.resolve("app-src"), list = base.resolve("build/sources.txt");
        List<PathMatcher> inc = new ArrayList<>(), exc = new ArrayList<>();
        Set<String> exact = new HashSet<>(); // plain file paths: a set lookup, not hundreds of matchers
        if (Files.exists(list)) for (String line : Files.readAllLines(list)) {
            line = line.strip();
            if (line.isEmpty() || line.startsWith("#")) continue;
            boolean not = line.startsWith("!");
            String g = not ? line.substring(1).strip() : line;
            if (g.endsWith("/")) g += "**";
            else if (!g.matches(".*[*?\\[{].*") && Files.isDirectory(src.resolve(g))) g += "/**";
            // Includes without glob characters match by exact relative path string; excludes
            // always become matchers.
            if (!not && !g.matches(".*[*?\\[{].*")) { exact.add(g); continue; }
            (not ? exc : inc).add(FileSystems.getDefault().getPathMatcher("glob:" + g.replace("**/", "{**/,}"))); // a/**/b also matches a/b
        } else System.out.println("sources: no build/sources.txt, nothing selected");
        Set<Path> keep = new HashSet<>();
        int copied = 0, removed = 0;
        if (Files.isDirectory(src)) try (Stream<Path> s = Files.walk(src)) {
            for (Path p : (Iterable<Path>) s.filter(Files::isRegularFile)::iterator) {
                Path rel = src.relativize(p);
                String n = rel.toString();
                if (!(n.endsWith(".java") || n.endsWith(".kt"))) continue;
                // A file is kept when it is listed exactly or any include matches, and no exclude
                // matches; excludes win over both.
                if (!exact.contains(n) && inc.stream().noneMatch(m -> m.matches(rel)) || exc.stream().anyMatch(m -> m.matches(rel))) continue;
                keep.add(rel);
                Path d = out.resolve(rel);
                // COPY_ATTRIBUTES keeps the source mtime on the copy, so same size and mtime means
                // the file need not be copied again.
                if (Files.exists(d) && Files.size(d) == Files.size(p)
                        && Files.getLastModifiedTime(d).toMillis() == Files.getLastModifiedTime(p).toMillis()) continue;
                Files.createDirectories(d.getParent());
                Files.copy(p, d, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.COPY_ATTRIBUTES);
                copied++;
            }
        }
        if (Files.isDirectory(out)) try (Stream<Path> s = Files.walk(out)) {
            // Reverse order visits children before parents, so a directory emptied of stale files
            // is seen empty and removed in the same walk.
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) {
                if (Files.isRegularFile(p) && !keep.contains(out.relativize(p))) { Files.delete(p); removed++; }
                else if (Files.isDirectory(p) && !p.equals(out)) try (Stream<Path> c = Files.list(p)) {
                    if (c.findAny().isEmpty()) Files.delete(p);
                }
            }
        }
        System.out.println("sources: " + keep.size() + " files in target/app-src (" + copied + " copied, " + removed + " removed) in " + (System.currentTimeMillis() - t) + " ms");
    }

    // ---- 2. AARs ----------------------------------------------------------------------------------------------
    /** Fills aars with the extracted dirs (sorted, main first); returns true if they were (re)extracted. */
    static boolean extractAars(List<Path> aars) throws Exception {
        Map<Path, String> found = new LinkedHashMap<>(); // aar file -> "main"/"test"
        for (String scope : List.of("main", "test")) {
            Path dir = target.resolve("aar-files/" + scope);
            if (Files.isDirectory(dir)) try (Stream<Path> s = Files.walk(dir)) {
                // Sorted so that list order and the stamp digest stay the same from run to run;
                // main AARs come before test ones.
                s.filter(p -> p.toString().endsWith(".aar")).sorted().forEach(p -> found.put(p, scope));
            }
        }
        // The stamp digests this script's source plus each AAR's relative path, size and mtime, so
        // a changed, added or removed AAR, or an edit to this script, forces full re-extraction.
        MessageDigest md = MessageDigest.getInstance("SHA-256");
        Path self = base.resolve("build/PrepareAndroid.java");
        if (Files.exists(self)) md.update(Files.readAllBytes(self));
        Map<Path, Path> outDirs = new LinkedHashMap<>();
        for (var e : found.entrySet()) {
            Path rel = target.resolve("aar-files/" + e.getValue()).relativize(e.getKey());
            int n = rel.getNameCount(); // group/path/artifact/version/file.aar
            // Group directories become a dotted prefix. Example: rel a/b/c/1.0/c-1.0.aar has n =
            // 5, subpath(0, 2) gives "a.b_", and out is aars/a.b_c-1.0; with three or fewer path
            // elements there is no prefix.
            String group = n > 3 ? rel.subpath(0, n - 3).toString().replace('/', '.') + "_" : "";
            String file = rel.getFileName().toString();
            Path out = target.resolve("aars/" + group + file.substring(0, file.length() - 4));
            outDirs.put(e.getKey(), out);
            aars.add(out);
            md.update((rel + " " + Files.size(e.getKey()) + " " + Files.getLastModifiedTime(e.getKey()) + "\n").getBytes());
        }
        String stamp = HexFormat.of().formatHex(md.digest());
        Path stampFile = target.resolve("aars/.stamp");
        // Also requires target/classes, so cleaning the class output while the stamp survives
        // still re-extracts.
        if (Files.exists(stampFile) && Files.readString(stampFile).equals(stamp) && Files.isDirectory(target.resolve("classes"))) {
            System.out.println("aars: " + found.size() + " up to date");
            return false;
        }
        long t = System.currentTimeMillis();
        // Cleared so resources of AARs no longer present do not stay in the res dirs.
        deleteTree(target.resolve("aars"));
        found.entrySet().parallelStream().forEach(e -> { // AARs in parallel; copyTo is safe for classes in two AARs
            Path classes = target.resolve(e.getValue().equals("main") ? "classes" : "test-classes"), out = outDirs.get(e.getKey());
            try (ZipFile z = new ZipFile(e.getKey().toFile())) {
                for (ZipEntry ze : Collections.list(z.entries())) {
                    String n = ze.getName();
                    // Native libraries are skipped; classes.jar and jars under libs/ are unpacked
                    // into the class output, and every other non-jar entry goes into the AAR's own
                    // directory.
                    if (ze.isDirectory() || n.startsWith("jni/")) continue;
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) unzipClasses(z.getInputStream(ze), classes, out.getFileName().toString());
                    else if (!n.endsWith(".jar")) copyTo(z.getInputStream(ze), safe(out, n));
                }
            } catch (IOException x) { throw new UncheckedIOException(x); }
        });
        // Runs after all extraction, because macros are collected across every AAR before any file
        // is rewritten.
        patchResources(aars);
        Files.createDirectories(target.resolve("classes"));
        Files.createDirectories(stampFile.getParent());
        // Written last, so an interrupted run re-extracts next time.
        Files.writeString(stampFile, stamp);
        System.out.println("aars: " + found.size() + " extracted and patched in " + (System.currentTimeMillis() - t) + " ms");
        return true;
    }

    static void unzipClasses(InputStream in, Path dir, String aar) throws IOException {
        ZipInputStream zin = new ZipInputStream(in);
        for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
            String n = e.getName();
            // module-info and multi-release version directories are skipped, leaving only the base
            // classes.
            if (e.isDirectory() || n.equals("module-info.class") || n.startsWith("META-INF/versions/")) continue;
            if (n.startsWith("META-INF/services/")) { // merge service registrations from several jars
                Path p = safe(dir, n);
                byte[] b = zin.readAllBytes();
                // Locked on the class because parallel AAR threads can merge into the same service
                // file; the LinkedHashSet drops duplicate lines and keeps first-seen order.
                synchronized (PrepareAndroid.class) {
                    Set<String> lines = new LinkedHashSet<>(Files.exists(p) ? Files.readAllLines(p) : List.of());
                    lines.addAll(Arrays.asList(new String(b, StandardCharsets.UTF_8).split("\\R")));
                    Files.createDirectories(p.getParent());
                    Files.write(p, lines);
                }
            } else if (n.endsWith(".kotlin_module")) // kotlinc reads every META-INF/*.kotlin_module; names clash across AARs
                copyTo(zin, safe(dir, "META-INF/" + aar + "_" + Path.of(n).getFileName()));
            else if (!n.startsWith("META-INF/")) copyTo(zin, safe(dir, n));
        }
    }

    static Path safe(Path dir, String name) {
        Path p = dir.resolve(name).normalize();
        // Path.startsWith compares whole elements, so a name such as "../x" that normalizes
        // outside dir is rejected.
        if (!p.startsWith(dir)) throw new IllegalArgumentException("bad zip entry " + name);
        return p;
    }

    static void copyTo(InputStream in, Path p) throws IOException { // temp file + rename: safe when threads write one path
        Files.createDirectories(p.getParent());
        // The thread id in the temp name gives concurrent writers of one path separate temp files;
        // the last move wins.
        Path tmp = p.resolveSibling(p.getFileName() + "." + Thread.currentThread().getId() + ".tmp");
        Files.copy(in, tmp, StandardCopyOption.REPLACE_EXISTING);
        Files.move(tmp, p, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
    }

    // ---- 3. aapt v1 rewrites (build notes §4) ------------------------------------------------------------------
    static final Pattern MACRO = Pattern.compile("\\s*<macro name=\"([^\"]+)\">(.*?)</macro>", Pattern.DOTALL),
            MACRO_REF = Pattern.compile("@macro/([\\w.]+)"),
            ANDROID_ATTR = Pattern.compile("<attr\\s[^>]*name=\"android:[^>]*>"),
            FRACTION = Pattern.compile("<dimen(\\s+name=\"[^\"]+\")>(\\s*-?[\\d.]+%p?\\s*)</dimen>");

    static void patchResources(List<Path> aars) throws IOException {
        Map<Path, String> files = new LinkedHashMap<>();
        for (Path a : aars) files.putAll(readXml(a.resolve("res")));
        Map<String, String> macros = new HashMap<>();
        // When a macro name occurs in several files, the last one read wins.
        for (String s : files.values()) for (Matcher m = MACRO.matcher(s); m.find(); ) macros.put(m.group(1), m.group(2).strip());
        for (var e : files.entrySet()) {
            String s = e.getValue();
            // Values files lose their macro definitions, get <id> turned into <item type="id">,
            // drop format from android: attr declarations, and get fraction dimens as items; all
            // other XML has "@id/" references turned into "@+id/".
            if (e.getKey().getParent().getFileName().toString().startsWith("values")) {
                s = MACRO.matcher(s).replaceAll("");
                s = s.replaceAll("<id(\\s)", "<item type=\"id\"$1").replace("</id>", "</item>");
                s = ANDROID_ATTR.matcher(s).replaceAll(m -> Matcher.quoteReplacement(m.group().replaceAll("\\s+format=\"[^\"]*\"", "")));
                // Example: <dimen name="x">50%</dimen> becomes <item name="x"
                // type="dimen">50%</item>.
                s = FRACTION.matcher(s).replaceAll("<item$1 type=\"dimen\">$2</item>");
            } else s = s.replace("\"@id/", "\"@+id/");
            // Up to five rounds, so a macro whose body refers to another macro also resolves;
            // unknown references are left as written.
            for (int i = 0; i < 5 && s.contains("@macro/"); i++)
                s = MACRO_REF.matcher(s).replaceAll(m -> Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group())));
            // Only files whose text actually changed are written back.
            if (!s.equals(e.getValue())) Files.writeString(e.getKey(), s, L1);
        }
    }

    static Map<Path, String> readXml(Path res) throws IOException {
        Map<Path, String> m = new LinkedHashMap<>();
        if (Files.isDirectory(res)) try (Stream<Path> s = Files.walk(res)) {
            for (Path p : (Iterable<Path>) s.filter(p -> p.toString().endsWith(".xml"))::iterator) m.put(p, Files.readString(p, L1));
        }
        return m;
    }

    static final Pattern[] ANDROID_NAMES = { // group(1) = type or null (attr), group(2) = name
            Pattern.compile("[@?]android:(\\w+)/([\\w.]+)"), Pattern.compile("\\?android:()(\\w+)(?![\\w/])"),
            Pattern.compile("\\sandroid:()(\\w+)\\s*="), Pattern.compile("name=\"android:()(\\w+)\"")};

    /** Builds target/framework-extras.apk: a second "android" package with the API 30+ names the resources use. */
    static void frameworkExtras(List<Path> aars, Path appRes, String androidAll) throws Exception {
        TreeSet<String> used = new TreeSet<>();
        List<Path> dirs = new ArrayList<>(List.of(appRes));
        for (Path a : aars) dirs.add(a.resolve("res"));
        for (Path d : dirs) for (String s : readXml(d).values()) for (Pattern p : ANDROID_NAMES)
            for (Matcher m = p.matcher(s); m.find(); ) used.add((m.group(1).isEmpty() ? "attr" : m.group(1)) + "/" + m.group(2));
        Path apk = target.resolve("framework-extras.apk"), list = target.resolve("framework-extras.txt");
        String key = String.join("\n", used);
        // The sorted name list is the cache key: an unchanged list with an existing apk skips the
        // rebuild.
        if (Files.exists(apk) && Files.exists(list) && Files.readString(list).equals(key)) return;
        Set<String> known = new HashSet<>();
        // Names the framework already defines are read from aapt's resource dump and left out; a
        // failed dump is not fatal since no label is passed.
        Matcher dm = Pattern.compile("spec resource 0x\\w+ android:(\\w+/\\S+):").matcher(exec(List.of("aapt", "dump", "resources", FW), null));
        while (dm.find()) known.add(dm.group(1));
        StringBuilder pub = new StringBuilder(), vals = new StringBuilder();
        List<String> missing = new ArrayList<>();
        // The jar is loaded with the platform loader as parent, and Class.forName with false does
        // not initialize android.R classes; dots in names become underscores in field names.
        try (URLClassLoader cl = new URLClassLoader(new URL[]{Path.of(androidAll).toUri().toURL()}, ClassLoader.getPlatformClassLoader())) {
            for (String tn : used) {
                if (known.contains(tn)) continue;
                String type = tn.substring(0, tn.indexOf('/')), name = tn.substring(type.length() + 1);
                int id;
                // Names missing from the jar are listed and skipped, not treated as an error.
                try { id = Class.forName("android.R$" + type, false, cl).getField(name.replace('.', '_')).getInt(null); }
                catch (ReflectiveOperationException e) { missing.add(tn); continue; }
                // public.xml pins each name to the id read from android.R, so references to it
                // resolve to that same id.
                pub.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", type, name, id));
                // Only placeholder values; attrs accept every format so any use of them is
                // accepted.
                vals.append(switch (type) {
                    case "attr" -> "  <attr name=\"" + name + "\" format=\"reference|string|integer|boolean|color|float|dimension|fraction\"/>\n";
                    case "color", "drawable" -> "  <" + type + " name=\"" + name + "\">#00000000</" + type + ">\n";
                    case "dimen" -> "  <dimen name=\"" + name + "\">0dp</dimen>\n";
                    case "string" -> "  <string name=\"" + name + "\">x</string>\n";
                    case "integer" -> "  <integer name=\"" + name + "\">0</integer>\n";
                    case "bool" -> "  <bool name=\"" + name + "\">false</bool>\n";
                    case "style" -> "  <style name=\"" + name + "\"/>\n";
                    default -> "  <item type=\"" + type + "\" name=\"" + name + "\"/>\n";
                });
            }
        }
        if (!missing.isEmpty()) System.out.println("framework-extras: not in API 35 android.R: " + missing);
        Path dir = target.resolve("framework-extras");
        deleteTree(dir);
        Files.createDirectories(dir.resolve("res/values"));
        Files.writeString(dir.resolve("AndroidManifest.xml"),
                "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n");
        Files.writeString(dir.resolve("res/values/public.xml"), "<resources>\n" + pub + "</resources>\n");
        Files.writeString(dir.resolve("res/values/values.xml"), "<resources>\n" + vals + "</resources>\n");
        exec(List.of("aapt", "package", "-f", "-x", "-M", dir + "/AndroidManifest.xml", "-S", dir + "/res", "-F", apk.toString()), "framework-extras aapt");
        // Written only after aapt succeeded, since exec exits on failure; a failed build is
        // therefore retried next run.
        Files.writeString(list, key);
        System.out.println("framework-extras: " + pub.toString().lines().count() + " API 30+ android names");
    }

    // ---- 4. aapt --------------------------------------------------------------------------------------------
    static void runAapt(Path manifest, List<Path> resDirs, Path assets) throws Exception {
        Path gen = target.resolve("generated-sources/r");
        // Cleared so R classes of packages that no longer apply do not linger; writeRClasses also
        // writes here.
        deleteTree(gen);
        Files.createDirectories(gen);
        // resDirs lists the app res first, then each AAR's res in sorted order;
        // --output-text-symbols writes target/R.txt, which writeRClasses reads.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
                "-M", manifest.toString(), "-I", FW, "-I", target.resolve("framework-extras.apk").toString(), "-J", gen.toString(),
                "-F", target.resolve("resources.ap_").toString(), "--output-text-symbols", target.toString()));
        for (Path d : resDirs) { cmd.add("-S"); cmd.add(d.toString()); }
        if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        long t = System.currentTimeMillis();
        String out = exec(cmd, "aapt");
        Files.writeString(target.resolve("aapt.log"), out);
        System.out.println("aapt: " + resDirs.size() + " res dirs in " + (System.currentTimeMillis() - t) + " ms (log: target/aapt.log)");
    }

    /** Runs cmd, returns its output; if what != null and it fails, prints the output and exits 1. */
    static String exec(List<String> cmd, String what) throws Exception {
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        // A failure without a label is ignored and its output still returned.
        if (p.waitFor() != 0 && what != null) {
            // Known warning noise is filtered out; when error lines remain, only those are
            // printed.
            List<String> lines = out.lines().filter(l -> !l.isBlank() && !l.startsWith("ResourceType W")
                    && !l.contains("Package not found for resource")).collect(Collectors.toList());
            List<String> errs = lines.stream().filter(l -> l.toLowerCase().contains("error")).collect(Collectors.toList());
            (errs.isEmpty() ? lines : errs).forEach(l -> System.err.println(what + ": " + l));
            Files.createDirectories(target);
            // Any labelled failure, not only aapt, overwrites aapt.log with the command and its
            // output.
            Files.writeString(target.resolve("aapt.log"), String.join(" ", cmd) + "\n" + out);
            fail(what + " failed (exit " + p.exitValue() + "), full log: target/aapt.log");
        }
        return out;
    }

    // ---- 5. R classes for the other packages ------------------------------------------------------------------
    static void writeRClasses(List<Path> aars) throws IOException {
        // R.txt lines look like "int string app_name 0x7f0b0001", giving key "string app_name" and
        // value "int 0x7f0b0001"; the split limit of 4 keeps array values "{ ... }" whole.
        Map<String, String> ids = new LinkedHashMap<>(); // "type name" -> "int 0x..." / "int[] { ... }"
        Path rtxt0 = target.resolve("R.txt"); // absent when there are no resources at all
        for (String l : Files.exists(rtxt0) ? Files.readAllLines(rtxt0) : List.<String>of()) {
            String[] f = l.split(" ", 4);
            if (f.length == 4) ids.put(f[1] + " " + f[2], f[0] + " " + f[3]);
        }
        Path gen = target.resolve("generated-sources/r");
        for (String pkg : EXTRA_PKGS) writeR(gen, pkg, ids.keySet(), ids);
        // aapt normally writes the app R.java itself with -J; this is only written when it is
        // missing.
        if (!Files.exists(gen.resolve(APP_PKG.replace('.', '/') + "/R.java"))) writeR(gen, APP_PKG, ids.keySet(), ids);
        Map<String, Set<String>> libs = new TreeMap<>();
        Pattern pkgAttr = Pattern.compile("<manifest[^>]*?\\spackage=\"([^\"]+)\"");
        for (Path a : aars) {
            Path rtxt = a.resolve("R.txt"), man = a.resolve("AndroidManifest.xml");
            if (!Files.exists(rtxt) || !Files.exists(man)) continue;
            Matcher m = pkgAttr.matcher(Files.readString(man, L1));
            // AARs without a package attribute, or sharing the app or an extra package, are
            // skipped.
            if (!m.find() || m.group(1).equals(APP_PKG) || EXTRA_PKGS.contains(m.group(1))) continue;
            // AARs declaring the same package share one name set and one R class.
            Set<String> names = libs.computeIfAbsent(m.group(1), k -> new LinkedHashSet<>());
            for (String l : Files.readAllLines(rtxt, L1)) {
                String[] f = l.split(" ", 4);
                if (f.length == 4) names.add(f[1] + " " + f[2]);
            }
        }
        // writeR skips names absent from the app's R.txt, so packages with no matching name get no
        // class at all.
        libs.values().removeIf(names -> names.stream().noneMatch(ids::containsKey)); // AARs with an empty R.txt
        for (var e : libs.entrySet()) writeR(gen, e.getKey(), e.getValue(), ids);
        System.out.println("R classes: " + APP_PKG + " + " + EXTRA_PKGS.size() + " app packages + " + libs.size() + " library packages");
    }

    static void writeR(Path gen, String pkg, Collection<String> names, Map<String, String> ids) throws IOException {
        // TreeMap orders the inner classes by resource type.
        Map<String, StringBuilder> types = new TreeMap<>();
        for (String n : names) {
            String v = ids.get(n);
            if (v == null) continue;
            String[] tn = n.split(" "), tv = v.split(" ", 2);
            // Example: key "string app_name" with value "int 0x7f0b0001" emits "public static
            // final int app_name = 0x7f0b0001;" in class string.
            types.computeIfAbsent(tn[0], k -> new StringBuilder()).append("    public static final ").append(tv[0])
                    .append(' ').append(tn[1]).append(" = ").append(tv[1]).append(";\n");
        }
        StringBuilder sb = new StringBuilder("/* Written by build/PrepareAndroid.java from target/R.txt. */\npackage " + pkg
                + ";\n\npublic final class R {\n");
        types.forEach((t, body) -> sb.append("  public static final class ").append(t).append(" {\n").append(body).append("  }\n"));
        Path f = gen.resolve(pkg.replace('.', '/') + "/R.java");
        Files.createDirectories(f.getParent());
        Files.writeString(f, sb.append("}\n"));
    }

    // ---- helpers ---------------------------------------------------------------------------------------------
    static long newest(Path p) throws IOException {
        if (!Files.exists(p)) return 0;
        try (Stream<Path> s = Files.walk(p)) {
            // An empty tree still walks its root, so the directory's own mtime counts.
            return s.mapToLong(f -> f.toFile().lastModified()).max().orElse(0);
        }
    }

    static void writeIfChanged(Path p, String text) throws IOException {
        // Skipped when the file already holds exactly this text, leaving its timestamp unchanged.
        if (Files.exists(p) && Files.readString(p).equals(text)) return;
        Files.createDirectories(p.getParent());
        Files.writeString(p, text);
    }

    static void deleteTree(Path p) throws IOException {
        if (Files.exists(p)) try (Stream<Path> s = Files.walk(p)) {
            // Reverse order deletes files before the directories that contain them.
            for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
        }
    }
}
