// Flattens Gradle-published (AAR) dependency graphs into plain pom.xml entries, since Maven cannot walk their POMs.
// Usage: java build/GenAndroidDeps.java build/android-deps.txt pom.xml [local-repo]
// List lines: "main g:a:v", "test g:a:v", "pin g:a:v", "pin g:*:v" ('#' starts a comment). See build-notes §2.
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import javax.xml.parsers.DocumentBuilderFactory;
import org.w3c.dom.*;

public class GenAndroidDeps {
    /**
     * Markers around the part of pom.xml that writePom replaces; everything between them is
     * regenerated on each run.
     */
    static final String BEGIN = "<!-- BEGIN generated android deps -->", END = "<!-- END generated android deps -->";
    /**
     * Wildcard exclusion added to every generated and fetched dependency, so Maven resolves only
     * the listed artifact and never its transitive graph; walk supplies that closure instead.
     */
    static final String EXCL = "<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions>";
    /**
     * deps holds {groupId:artifactId, version} pairs for followed dependencies, with the version
     * null when neither the POM nor dependencyManagement gives one. dm maps modules to managed
     * versions and props feeds ${} interpolation. Parent entries are copied in first, so the
     * child's own entries override them.
     */
    static class Pom { String packaging; List<String[]> deps = new ArrayList<>(); Map<String, String> dm = new LinkedHashMap<>(), props = new HashMap<>(); }
    static Path repo;
    static String repoArg; // optional 3rd argument: local repository
    /**
     * roots keeps the highest listed version per module. pins override every computed version, per
     * module or per group under the key "group:*". next is rebuilt from roots at the start of each
     * pass.
     */
    static Map<String, String> roots = new TreeMap<>(), want = new TreeMap<>(), next, pins = new HashMap<>(); // want: last pass, next: this pass
    static Map<String, Pom> poms = new HashMap<>();
    /**
     * tried holds g:a:v keys already sent to Maven, so a POM still absent after its fetch is not
     * queued again and stays null. need collects POMs missing in the current pass; unresolved
     * collects modules whose POM could not be read.
     */
    static Set<String> tried = new HashSet<>(), need = new LinkedHashSet<>(), unresolved = new TreeSet<>();

    public static void main(String[] args) throws Exception {
        repoArg = args.length > 2 ? args[2] : null;
        repo = Paths.get(repoArg != null ? repoArg : System.getProperty("user.home") + "/.m2/repository");
        List<String> mainRoots = new ArrayList<>(), allRoots = new ArrayList<>();
        for (String line : Files.readAllLines(Paths.get(args[0]))) {
            // Comment text is stripped first, so "main a.b:c:1.0 # note" gives two words, and
            // blank or one-word lines are skipped; a coordinate without a version makes c[2]
            // throw.
            String[] w = line.replaceAll("#.*", "").trim().split("\\s+");
            if (w.length < 2) continue;
            String[] c = w[1].split(":");
            // Pins never become roots; they only change which version chosen returns.
            if (w[0].equals("pin")) { pins.put(c[0] + ":" + c[1], c[2]); continue; }
            if (w[0].equals("main")) mainRoots.add(c[0] + ":" + c[1]);
            allRoots.add(c[0] + ":" + c[1]);
            // A module listed more than once keeps its highest version.
            raise(roots, c[0] + ":" + c[1], c[2]);
        }
        long t0 = System.currentTimeMillis();
        int pass = 0;
        Set<String> main = null, all = null;
        // A pass walks both root lists at the current chosen versions. If any POM was missing it
        // is fetched and the pass is redone with the same want. Otherwise the loop ends once next
        // equals want; if not, want takes next and the walk repeats at the raised versions, which
        // may reach new POMs.
        for (boolean done = false; !done; ) { // fetch POMs level by level (a pass is redone after a fetch); repeat until versions settle
            if (++pass > 100) throw new IllegalStateException("versions do not settle");
            need.clear(); unresolved.clear(); next = new TreeMap<>(roots);
            // main is walked on its own so modules reached only from test roots can get test
            // scope; both walks raise versions in the same next map.
            main = walk(mainRoots); all = walk(allRoots);
            if (!need.isEmpty()) fetch(need, "pom");
            else if (!(done = next.equals(want))) want = next;
        }
        // unresolved is cleared each pass, so only modules still unreadable in the final pass are
        // reported here.
        fail(unresolved);
        List<String[]> out = new ArrayList<>(); // ga, version, aar|jar, test|""
        int kmp = 0;
        for (String ga : new TreeSet<>(all)) {
            Pom p = pom(ga, chosen(ga));
            // A module with pom packaging, or one depending on its own "-android" or "-jvm"
            // variant, is counted and left out; the variant is reached as its dependency and
            // listed instead.
            if ("pom".equals(p.packaging) || p.deps.stream().anyMatch(d -> d[0].equals(ga + "-android") || d[0].equals(ga + "-jvm"))) kmp++;
            else out.add(new String[] {ga, chosen(ga), "aar".equals(p.packaging) ? "aar" : "jar", main.contains(ga) ? "" : "test"});
        }
        // Artifacts of the final selection are fetched by their real type (aar or jar) in one
        // Maven run; any still missing afterwards are reported and stop the run.
        List<String> absent = out.stream().filter(o -> !Files.exists(file(o[0], o[1], o[2]))).map(o -> String.join(":", o[0], o[1], o[2])).toList();
        if (!absent.isEmpty()) fetch(absent, null);
        out.stream().filter(o -> !Files.exists(file(o[0], o[1], o[2]))).forEach(o -> unresolved.add(o[0] + ":" + o[1] + " (" + o[2] + ")"));
        fail(unresolved);
        writePom(Paths.get(args[1]), out);
        long aar = out.stream().filter(o -> o[2].equals("aar")).count(), test = out.stream().filter(o -> !o[3].isEmpty()).count();
        System.out.printf("%d modules (%d aar, %d jar, %d test-only), %d KMP roots skipped, %d passes, %.1f s%n",
            out.size(), aar, out.size() - aar, test, kmp, pass, (System.currentTimeMillis() - t0) / 1000.0);
    }

    static void fail(Set<String> keys) {
        keys.forEach(k -> System.err.println("NOT SERVED: " + k + " (pin another version in the deps list)"));
        if (!keys.isEmpty()) System.exit(1);
    }

    /**
     * Precedence: module pin, group pin, settled version, then this pass's version. Example: pins
     * {"g:*" -> "2.0"} and want {"g:a" -> "1.5"} yield 2.0 for g:a.
     */
    static String chosen(String ga) { return pins.getOrDefault(ga, pins.getOrDefault(ga.split(":")[0] + ":*", want.getOrDefault(ga, next.get(ga)))); }

    /** Walks compile/runtime deps from the roots at the chosen versions, collecting requested versions; returns the modules reached. */
    static Set<String> walk(List<String> roots) {
        // seen also breaks cycles, because each module is expanded only once.
        Set<String> seen = new LinkedHashSet<>();
        List<Map<String, String>> dms = new ArrayList<>();
        Deque<String> q = new ArrayDeque<>(roots);
        while (!q.isEmpty()) {
            String ga = q.poll();
            if (!seen.add(ga)) continue;
            Pom p = pom(ga, chosen(ga));
            if (p == null) { unresolved.add(ga + ":" + chosen(ga)); continue; }
            for (String[] d : p.deps) { raise(next, d[0], d[1]); q.add(d[0]); }
            dms.add(p.dm);
        }
        // Managed versions are applied after the walk and only to modules it reached, so a BOM
        // listing many modules pulls none of them in; through raise they can only lift versions.
        for (Map<String, String> dm : dms) dm.forEach((ga, v) -> { if (seen.contains(ga)) raise(next, ga, v); });
        return seen;
    }

    static void raise(Map<String, String> m, String ga, String v) { // keeps the highest version asked for
        if (v == null) return;
        // Example: "[1.2,2.0)" gives "1.2" and "[1.5]" gives "1.5".
        if (v.matches("[\\[(].*")) v = v.substring(1).split(",")[0].replaceAll("[\\])]", "").trim(); // range: lower bound
        // Versions still holding an unresolved ${...} reference, or empty after range handling,
        // are ignored.
        if (v.isEmpty() || v.contains("$")) return;
        if (!m.containsKey(ga) || cmp(v, m.get(ga)) > 0) m.put(ga, v);
    }

    static int cmp(String a, String b) {
        // Numeric segments compare by value and others case-insensitively, and a number beats a
        // word in the same place. Example: "1.10" vs "1.9" compares 10 with 9 and returns 1.
        String[] x = a.split("[.-]"), y = b.split("[.-]");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            String s = i < x.length ? x[i] : "0", t = i < y.length ? y[i] : "0"; // 1.0 = 1.0.0 < 1.0.1
            if (i >= x.length && !t.matches("\\d+")) return 1; // 1.0 > 1.0-alpha01
            if (i >= y.length && !s.matches("\\d+")) return -1;
            // Only segments of up to nine digits are parsed, so Integer.parseInt cannot overflow;
            // longer ones compare as words.
            boolean sn = s.matches("\\d{1,9}"), tn = t.matches("\\d{1,9}");
            int c = sn && tn ? Integer.compare(Integer.parseInt(s), Integer.parseInt(t)) : sn ? 1 : tn ? -1 : s.compareToIgnoreCase(t);
            if (c != 0) return c;
        }
        return 0;
    }

    static Path file(String ga, String v, String ext) {
        // Local repository layout, e.g. a.b:c, 1.0, "pom" gives a/b/c/1.0/c-1.0.pom under repo.
        String[] c = ga.split(":"); return repo.resolve(c[0].replace('.', '/') + "/" + c[1] + "/" + v + "/" + c[1] + "-" + v + "." + ext);
    }

    /** Parses a POM with its parents and imported BOMs; null while not fetched yet (it is queued) or not served. */
    static Pom pom(String ga, String v) {
        String key = ga + ":" + v;
        // Only successful parses are cached, so a null result is tried again on each call until
        // the file exists.
        if (v == null || poms.containsKey(key)) return poms.get(key);
        if (!Files.exists(file(ga, v, "pom"))) { if (!tried.contains(key)) need.add(key); return null; }
        try {
            Element r = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(file(ga, v, "pom").toFile()).getDocumentElement();
            Pom p = new Pom(), parent = null;
            Element par = child(r, "parent");
            // A parent not yet on disk is queued by the recursive call and makes this POM null as
            // well, so the pass is redone.
            if (par != null && (parent = pom(text(par, "groupId") + ":" + text(par, "artifactId"), text(par, "version"))) == null) return null;
            if (parent != null) { p.props.putAll(parent.props); p.dm.putAll(parent.dm); p.deps.addAll(parent.deps); }
            for (Element e : kids(r, "properties", null)) p.props.put(e.getTagName(), e.getTextContent().trim());
            // Put after the POM's own properties, so the version passed in wins over a same-named
            // property defined there.
            for (String k : List.of("project.version", "pom.version", "version")) p.props.put(k, v);
            p.props.put("project.groupId", ga.split(":")[0]);
            if (parent != null) p.props.put("project.parent.version", text(par, "version"));
            p.packaging = text(r, "packaging");
            for (Element d : kids(child(r, "dependencyManagement"), "dependencies", "dependency")) {
                String dga = ip(text(d, "groupId"), p) + ":" + ip(text(d, "artifactId"), p), dv = ip(text(d, "version"), p);
                if (!"import".equals(text(d, "scope"))) { p.dm.put(dga, dv); continue; }
                Pom bom = pom(dga, dv);
                if (bom == null) return null;
                // putIfAbsent lets the POM's explicit entries and earlier imports win over later
                // BOMs.
                bom.dm.forEach(p.dm::putIfAbsent);
            }
            for (Element d : kids(r, "dependencies", "dependency")) {
                String scope = text(d, "scope"), dga = ip(text(d, "groupId"), p) + ":" + ip(text(d, "artifactId"), p), dv = ip(text(d, "version"), p);
                // && binds tighter than ||, so optional dependencies are dropped whatever their
                // scope; a missing scope counts as compile.
                if (scope != null && !scope.equals("compile") && !scope.equals("runtime") || "true".equals(text(d, "optional"))) continue;
                // Still null when the module is not managed either.
                if (dv == null) dv = p.dm.get(dga);
                if (dga.endsWith("-desktop")) dga = dga.substring(0, dga.length() - 8); // JVM variant in a POM: use the KMP root (-> -android)
                // Dependencies with a classifier are never followed.
                if (text(d, "classifier") == null) p.deps.add(new String[] {dga, dv});
            }
            poms.put(key, p);
            return p;
        } catch (Exception e) { throw new RuntimeException(key, e); }
    }

    static String ip(String s, Pom p) { // interpolates ${property}
        // Up to ten rounds resolve nested references; unknown names stay as written, and raise
        // later drops such versions.
        for (int i = 0; s != null && i < 10 && s.contains("${"); i++)
            s = Pattern.compile("\\$\\{([^}]+)}").matcher(s).replaceAll(r -> Matcher.quoteReplacement(p.props.getOrDefault(r.group(1), r.group())));
        return s;
    }

    static Element child(Element e, String n) {
        for (Node c = e == null ? null : e.getFirstChild(); c != null; c = c.getNextSibling())
            if (c instanceof Element x && x.getTagName().equals(n)) return x;
        return null;
    }

    static String text(Element e, String n) { Element c = child(e, n); return c == null ? null : c.getTextContent().trim(); }
    static List<Element> kids(Element e, String list, String n) {
        List<Element> l = new ArrayList<>();
        // With n null every element child of the list element is returned, as used for
        // <properties>.
        for (Node c = child(e, list) == null ? null : child(e, list).getFirstChild(); c != null; c = c.getNextSibling())
            if (c instanceof Element x && (n == null || x.getTagName().equals(n))) l.add(x);
        return l;
    }

    /** Downloads g:a:v[:type] through Maven (type pom when given); one version per module a run, the rest next pass. */
    static void fetch(Collection<String> keys, String type) throws Exception {
        Map<String, String> one = new LinkedHashMap<>();
        // Only the first key per module is kept, so each run asks for one version; the others stay
        // untried and are queued again in the next pass.
        for (String k : keys) { String[] c = k.split(":"); one.putIfAbsent(c[0] + ":" + c[1], k); }
        StringBuilder sb = new StringBuilder("<project><modelVersion>4.0.0</modelVersion><groupId>tmp</groupId><artifactId>fetch</artifactId><version>1</version><dependencies>\n");
        for (String k : one.values()) {
            String[] c = k.split(":");
            sb.append("<dependency><groupId>" + c[0] + "</groupId><artifactId>" + c[1] + "</artifactId><version>" + c[2] + "</version><type>"
                + (type != null ? type : c[3]) + "</type>" + EXCL + "</dependency>\n");
            // Marked tried before Maven runs, so a failed download is not repeated.
            tried.add(c[0] + ":" + c[1] + ":" + c[2]);
        }
        Path dir = Files.createTempDirectory("genandroiddeps");
        Files.writeString(dir.resolve("pom.xml"), sb + "</dependencies></project>\n");
        List<String> cmd = new ArrayList<>(List.of("mvn", "-q", "-B", "-f", dir.resolve("pom.xml").toString(), "org.apache.maven.plugins:maven-dependency-plugin:3.6.1:resolve"));
        if (repoArg != null) cmd.add("-Dmaven.repo.local=" + repo.toAbsolutePath());
        // Maven's output is discarded; success is judged afterwards by whether the files now
        // exist.
        new ProcessBuilder(cmd).redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start().waitFor();
        Files.delete(dir.resolve("pom.xml"));
        Files.delete(dir);
    }

    static void writePom(Path pom, List<String[]> out) throws Exception {
        String s = Files.readString(pom);
        int b = s.indexOf(BEGIN), e = s.indexOf(END);
        if (b < 0 || e < b) throw new IllegalStateException("markers not found in " + pom);
        // Text between the start of BEGIN's line and BEGIN itself is reused as indentation for
        // every entry and before END.
        String indent = s.substring(s.lastIndexOf('\n', b) + 1, b);
        StringBuilder sb = new StringBuilder(BEGIN + "\n");
        for (String[] o : out)
            sb.append(indent + "<dependency><groupId>" + o[0].replace(":", "</groupId><artifactId>") + "</artifactId><version>" + o[1] + "</version>"
                + (o[2].equals("aar") ? "<type>aar</type>" : "") + (o[3].isEmpty() ? "" : "<scope>test</scope>") + EXCL + "</dependency>\n");
        // Text before BEGIN and from END on is kept; only the region between them is replaced.
        Files.writeString(pom, s.substring(0, b) + sb + indent + s.substring(e));
    }
}
