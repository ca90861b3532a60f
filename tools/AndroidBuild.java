/*
 * Prepares Android resources for a plain-JVM build. main reads the key=value arguments into the
 * static arg map and sets base, build and aapt, which all later steps read. It unpacks each AAR,
 * merging its jars into one class dir with support-library names rewritten, then fingerprints the
 * inputs and stops early when the stamp matches. Otherwise it turns each res folder into a form
 * aapt1 accepts, builds a stub framework APK and a public.xml of pinned ids, and runs one aapt
 * package. From the resulting R.txt it writes library R classes and a report of unpinned
 * resources, then the test config, and writes the stamp last.
 */
import java.io.*;
import java.lang.reflect.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.security.MessageDigest;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * The build's Android step (run by maven-antrun-plugin in generate-sources), JDK only:
 * unpacks the AARs onto the class path, links the resources with Debian's aapt (ids of the committed
 * R.java pinned through public.xml), writes R classes for the library packages and Robolectric's
 * test_config.properties.
 *
 * Arguments (key=value): basedir, builddir, androidAll, frameworkRes, pinnedR, pkg, extraPackages.
 */
public class AndroidBuild {
    /**
     * Filled once by main and read by every later step; its toString also feeds the digest, so
     * changing any argument forces a relink.
     */
    static Map<String, String> arg = new HashMap<>();
    /**
     * The absolute project dir, build dir and the aapt work dir (build/aapt). They are set at the
     * start of main before any helper runs.
     */
    static Path base, build, aapt;

    public static void main(String[] args) throws Exception {
        // Splits at the first '=', so pkg=a=b maps pkg to a=b. A repeated key keeps its last
        // value.
        for (String a : args) { int i = a.indexOf('='); arg.put(a.substring(0, i), a.substring(i + 1)); }
        base = Paths.get(arg.get("basedir")).toAbsolutePath();
        build = Paths.get(arg.get("builddir")).toAbsolutePath();
        aapt = build.resolve("aapt");
        Path fw = Paths.get(arg.get("frameworkRes"));
        // Both come from the system: which searches PATH for aapt, and fw is the framework-res.apk
        // passed to aapt with -I.
        if (!Files.exists(fw) || which("aapt") == null)
            fail("aapt or " + fw + " missing: apt-get update && apt-get install -y aapt android-framework-res");
        List<Path> aars = unpackAars();
        Path stamp = aapt.resolve("inputs.stamp");
        String digest = digest(aars);
        // The stamp holds the digest of the last completed link and is written only at the end of
        // main, so a failed run relinks next time. On a match only the test config is rewritten.
        if (Files.exists(stamp) && Files.readString(stamp).equals(digest) && Files.exists(aapt.resolve("R.txt"))) {
            writeTestConfig();
            return;
        }
        // resDirs gets the normalized AAR res copies that become extra -S folders. aarPkg gets the
        // AARs with both a manifest package and an R.txt, which are the ones given R classes. Both
        // follow the sorted AAR order.
        List<Path> resDirs = new ArrayList<>();
        Map<Path, String> aarPkg = new LinkedHashMap<>();
        for (Path aar : aars) {
            Path res = aar.resolve("res");
            String pkg = manifestPackage(aar.resolve("AndroidManifest.xml"));
            // Only non-empty res folders become overlays, each copied to aapt/res/<AAR dir name>.
            if (Files.isDirectory(res) && list(res).size() > 0) {
                Path out = aapt.resolve("res").resolve(aar.getFileName());
                normalize(res, out);
                resDirs.add(out);
            }
            if (pkg != null && Files.exists(aar.resolve("R.txt"))) aarPkg.put(aar, pkg);
        }
        // If src/main/res is missing, normalize still creates an empty app-res, so the -S path
        // below exists.
        normalize(base.resolve("src/main/res"), aapt.resolve("app-res"));
        Path ext = frameworkExt(fw);
        // Must follow the app-res normalization above, because pinned() scans aapt/app-res for the
        // names it may pin.
        pinned();
        // aapt gives the leftmost -S the highest priority, so app resources win over the pinned
        // folder and the AARs. --auto-add-overlay lets the later folders add resources, and
        // --non-constant-id makes the generated R fields non-final.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--non-constant-id", "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-I", fw.toString(), "-I", ext.toString(),
                "-S", aapt.resolve("app-res").toString(), "-S", aapt.resolve("pinned").toString()));
        // AAR folders come last, in sorted file-name order.
        for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
        Path assets = base.resolve("src/main/assets");
        if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        Path j = aapt.resolve("java");
        // Cleared each time so that R.java files from an earlier link do not stay next to the new
        // ones.
        deleteTree(j);
        Files.createDirectories(j);
        // R.txt goes into the aapt dir, where the stamp check, libraryRClasses and reportUnpinned
        // read it. resources.ap_ is the linked APK named in the test config.
        cmd.addAll(List.of("-J", j.toString(), "--output-text-symbols", aapt.toString(),
                "-F", aapt.resolve("resources.ap_").toString()));
        // A nonzero aapt exit ends the process inside output(), so the steps after this always see
        // a fresh R.txt.
        run(cmd);
        libraryRClasses(aarPkg);
        reportUnpinned();
        writeTestConfig();
        // Written last, so only a fully completed run can be skipped the next time.
        Files.writeString(stamp, digest);
    }

    // ---- AARs ------------------------------------------------------------------------------

    static List<Path> unpackAars() throws IOException {
        // aar-files holds the archives; each is unpacked to build/aar/<name>, and all of their
        // jars merge into the one classes dir.
        Path files = build.resolve("aar-files"), classes = build.resolve("classes");
        List<Path> out = new ArrayList<>();
        // Without an aar-files dir the list is empty, and main links only the app's own resources.
        if (!Files.isDirectory(files)) return out;
        Files.createDirectories(classes);
        for (Path f : list(files)) {
            if (!f.toString().endsWith(".aar")) continue;
            // For example, foo-1.0.aar unpacks to build/aar/foo-1.0. The dir is listed even when
            // skipped below, so cached AARs still take part in linking.
            Path dir = build.resolve("aar").resolve(f.getFileName().toString().replaceAll("\\.aar$", ""));
            out.add(dir);
            Path done = dir.resolve(".unpacked");
            // Reuses an unpack only when its marker says jetified and is not older than the AAR.
            // The marker is written after the jars are merged, so an interrupted unpack is redone.
            if (Files.exists(done) && Files.readString(done).equals("jetified")
                    && Files.getLastModifiedTime(done).compareTo(Files.getLastModifiedTime(f)) >= 0)
                continue;
            deleteTree(dir);
            unzip(f, dir, false);
            List<Path> jars = new ArrayList<>();
            if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
            if (Files.isDirectory(dir.resolve("libs")))
                for (Path l : list(dir.resolve("libs"))) if (l.toString().endsWith(".jar")) jars.add(l);
            // Jar classes are jetified on the way in. A same-named file from an earlier jar is
            // overwritten.
            for (Path jar : jars) unzip(jar, classes, true);
            Files.writeString(done, "jetified");
        }
        return out;
    }

    /**
     * classes=true means a jar is being merged into the class dir, and only then do .class entries
     * pass through jetify.
     */
    static void unzip(Path zip, Path to, boolean classes) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                String n = e.getName();
                // Directory entries are skipped because parents are created on demand. Jar
                // manifests and module-info classes never reach the shared class dir.
                if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.endsWith("module-info.class")) continue;
                Path t = to.resolve(n).normalize();
                // A normalized path outside the target, such as ../x, is dropped.
                if (!t.startsWith(to)) continue;
                Files.createDirectories(t.getParent());
                // readAllBytes on a ZipInputStream reads only the current entry.
                if (classes && n.endsWith(".class")) Files.write(t, jetify(in.readAllBytes()));
                else Files.copy(in, t, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /** Support-library names that a few AARs (SmartRefreshLayout) were built against, and their androidx classes. */
    static final String[][] JETIFY = {
            {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
            {"android/support/v4/view/", "androidx/core/view/"},
            {"android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"},
            {"android/support/v4/content/", "androidx/core/content/"},
            {"android/support/v4/app/", "androidx/fragment/app/"},
            {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
            {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
            {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
            {"android/support/annotation/", "androidx/annotation/"}};

    /** Rewrites the support-library class names in a class file's constant pool (what Jetifier does). */
    static byte[] jetify(byte[] b) throws IOException {
        // ISO-8859-1 maps each byte to one char, so this finds the prefix exactly where the raw
        // bytes contain it. Classes without it are returned untouched.
        if (!new String(b, StandardCharsets.ISO_8859_1).contains("android/support/")) return b;
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(b));
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        // Magic, then the minor and major version, copied as two ints.
        out.writeInt(in.readInt());
        out.writeInt(in.readInt());
        // The count is one more than the number of pool entries, because index 0 is unused; hence
        // the loop starts at 1.
        int count = in.readUnsignedShort();
        out.writeShort(count);
        for (int i = 1; i < count; i++) {
            int tag = in.readUnsignedByte();
            out.writeByte(tag);
            // Tag 1 is CONSTANT_Utf8. Its length is rewritten because a replacement changes it:
            // android/support/annotation/ (27 bytes) becomes androidx/annotation/ (20 bytes).
            if (tag == 1) {
                byte[] utf = new byte[in.readUnsignedShort()];
                in.readFully(utf);
                String str = new String(utf, StandardCharsets.ISO_8859_1);
                // Applied in table order, so the ViewPager entry runs before the
                // android/support/v4/view/ prefix. Reversed, ViewPager would end up as
                // androidx/core/view/ViewPager.
                for (String[] r : JETIFY) str = str.replace(r[0], r[1]);
                utf = str.getBytes(StandardCharsets.ISO_8859_1);
                out.writeShort(utf.length);
                out.write(utf);
                continue;
            }
            // Fixed payload sizes of the other JVM constant kinds. An unknown tag stops with an
            // IOException instead of misreading the rest of the pool.
            int len = switch (tag) {
                case 7, 8, 16, 19, 20 -> 2;
                case 15 -> 3;
                case 3, 4, 9, 10, 11, 12, 17, 18 -> 4;
                case 5, 6 -> 8;
                default -> throw new IOException("constant pool tag " + tag);
            };
            byte[] rest = new byte[len];
            in.readFully(rest);
            out.write(rest);
            // Long and Double entries take two pool slots, so the index skips one.
            if (tag == 5 || tag == 6) i++;
        }
        // Everything after the pool is copied byte for byte; only pool strings change.
        in.transferTo(out);
        return bytes.toByteArray();
    }

    /**
     * Takes the first package="..." in the raw text, with no XML parsing. It gives null when the
     * file or the attribute is missing, and then that AAR gets no R class.
     */
    static String manifestPackage(Path manifest) throws IOException {
        if (!Files.exists(manifest)) return null;
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        return m.find() ? m.group(1) : null;
    }

    // ---- resources -------------------------------------------------------------------------

    /** Copies a res/ folder, rewriting aapt2-only syntax that aapt1 rejects. */
    static void normalize(Path res, Path out) throws IOException {
        // The output is rebuilt each call. A missing source still leaves an empty out dir.
        deleteTree(out);
        if (!Files.isDirectory(res)) { Files.createDirectories(out); return; }
        Map<String, String> macros = new HashMap<>();
        List<Path> all;
        try (Stream<Path> s = Files.walk(res)) { all = s.filter(Files::isRegularFile).collect(Collectors.toList()); }
        Pattern macro = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>\\s*");
        // The first pass gathers macros from every values* folder, so the second pass can inline
        // them in any file. A repeated name keeps the last definition in walk order.
        for (Path p : all)
            if (p.toString().endsWith(".xml") && p.getParent().getFileName().toString().startsWith("values")) {
                Matcher m = macro.matcher(Files.readString(p));
                while (m.find()) macros.put(m.group(1), m.group(2).trim());
            }
        for (Path p : all) {
            // Keeps the sub-path, so res/layout/a.xml goes to out/layout/a.xml.
            Path t = out.resolve(res.relativize(p).toString());
            Files.createDirectories(t.getParent());
            if (!p.toString().endsWith(".xml")) { Files.copy(p, t); continue; }
            String s = Files.readString(p, StandardCharsets.UTF_8);
            boolean values = p.getParent().getFileName().toString().startsWith("values");
            // Inlines only references that end an attribute value or form the whole element text.
            // With <macro name="m">12sp</macro>, textSize="@macro/m" becomes textSize="12sp".
            for (Map.Entry<String, String> e : macros.entrySet())
                s = s.replace("@macro/" + e.getKey() + "\"", e.getValue() + "\"")
                        .replace(">@macro/" + e.getKey() + "<", ">" + e.getValue() + "<");
            if (values) {
                // The macro definitions themselves are then dropped from values files.
                s = macro.matcher(s).replaceAll("");
                s = s.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                // For example, <dimen name="w">50%</dimen> becomes a fraction item holding 50%.
                s = s.replaceAll("<dimen name=\"([^\"]+)\">([0-9.]+%)</dimen>",
                        "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
                s = fixStyleables(s);
            } else {
                // Outside values, each "@id/ becomes "@+id/, which also declares the id, so an id
                // referenced only there still gets defined.
                s = s.replaceAll("\"@id/", "\"@+id/");
            }
            Files.writeString(t, s, StandardCharsets.UTF_8);
        }
    }

    /**
     * Inside each declare-styleable, format is stripped from android: attrs. When an attr name
     * repeats, only its first entry is kept, whether self-closing or with a body.
     */
    static String fixStyleables(String s) {
        Matcher m = Pattern.compile("(?s)<declare-styleable[^>]*>.*?</declare-styleable>").matcher(s);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            String block = m.group().replaceAll("(<attr name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1")
                    .replaceAll("<attr\\s+format=\"[^\"]*\"\\s+(name=\"android:[^\"]+\")", "<attr $1");
            Set<String> seen = new HashSet<>();
            Matcher a = Pattern.compile("(?s)<attr name=\"([^\"]+)\"(\\s*/>|[^/]*?>.*?</attr>)").matcher(block);
            StringBuilder b = new StringBuilder();
            while (a.find()) a.appendReplacement(b, Matcher.quoteReplacement(seen.add(a.group(1)) ? a.group() : ""));
            a.appendTail(b);
            m.appendReplacement(sb, Matcher.quoteReplacement(b.toString()));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    /**
     * The android.R inner classes searched for ids missing from framework-res; other types, such
     * as layout, get no stubs.
     */
    static final String[] EXT_TYPES = {"attr", "bool", "color", "dimen", "drawable", "id", "integer", "string",
            "style", "fraction"};

    /** Stubs, at their real ids, of the framework resources newer than Debian's API 29 framework-res.apk. */
    static Path frameworkExt(Path fw) throws Exception {
        // The stub APK is rebuilt only when the paths of fw or androidAll change, not their
        // content.
        Path apk = aapt.resolve("framework-ext.apk"), dir = aapt.resolve("framework-ext");
        Path androidAll = Paths.get(arg.get("androidAll"));
        String key = fw + "|" + androidAll;
        if (Files.exists(apk) && Files.exists(dir.resolve("key")) && Files.readString(dir.resolve("key")).equals(key))
            return apk;
        Map<String, Integer> typeIds = new HashMap<>();
        Set<String> have = new HashSet<>();
        // Each dump line gives a framework id 0xPPTTEEEE; chars 2-3 are the type byte, so
        // 0x01010000 records attr as 0x01. Dots become underscores so style names compare with R
        // field names.
        Matcher m = Pattern.compile("spec resource 0x([0-9a-f]{8}) android:([a-z]+)/(\\S+):")
                .matcher(output(List.of("aapt", "dump", "resources", fw.toString())));
        while (m.find()) {
            typeIds.put(m.group(2), Integer.parseInt(m.group(1).substring(2, 4), 16));
            have.add(m.group(2) + "/" + m.group(3).replace('.', '_'));
        }
        StringBuilder values = new StringBuilder("<resources>\n"), pub = new StringBuilder("<resources>\n");
        // A null parent makes android.R load from the androidAll jar rather than this JVM's class
        // path.
        try (URLClassLoader cl = new URLClassLoader(new URL[]{androidAll.toUri().toURL()}, null)) {
            for (String type : EXT_TYPES) {
                Class<?> c;
                try { c = cl.loadClass("android.R$" + type); } catch (ClassNotFoundException e) { continue; }
                for (Field f : c.getFields()) {
                    if (!Modifier.isStatic(f.getModifiers()) || f.getType() != int.class) continue;
                    int id = f.getInt(null);
                    // Skips names framework-res already has, types it doesn't define, and ids
                    // whose type byte differs from framework-res's or whose package byte is not
                    // 0x01.
                    if (have.contains(type + "/" + f.getName()) || typeIds.get(type) == null
                            || ((id >> 16) & 0xff) != typeIds.get(type) || (id >>> 24) != 1) continue;
                    // R fields use '_' for '.', so Theme_Material turns back into Theme.Material.
                    // Any real underscore in a style name also becomes a dot.
                    String name = type.equals("style") ? f.getName().replace('_', '.') : f.getName();
                    // The values are dummies such as false, transparent or 0; only the name and
                    // the id matter for linking.
                    values.append(switch (type) {
                        case "attr" -> "<attr name=\"" + name + "\"/>";
                        case "bool" -> "<bool name=\"" + name + "\">false</bool>";
                        case "color" -> "<color name=\"" + name + "\">#00000000</color>";
                        case "dimen" -> "<dimen name=\"" + name + "\">0dp</dimen>";
                        case "drawable" -> "<drawable name=\"" + name + "\">#00000000</drawable>";
                        case "id" -> "<item type=\"id\" name=\"" + name + "\"/>";
                        case "integer" -> "<integer name=\"" + name + "\">0</integer>";
                        case "string" -> "<string name=\"" + name + "\"></string>";
                        case "style" -> "<style name=\"" + name + "\" parent=\"\"/>";
                        default -> "<item type=\"fraction\" name=\"" + name + "\">0%</item>";
                    }).append('\n');
                    // public.xml places each stub at its android.jar id.
                    pub.append(String.format("<public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>%n", type, name, id));
                }
            }
        }
        deleteTree(dir);
        Files.createDirectories(dir.resolve("res/values"));
        Files.writeString(dir.resolve("res/values/values.xml"), values + "</resources>\n");
        Files.writeString(dir.resolve("res/values/public.xml"), pub + "</resources>\n");
        Files.writeString(dir.resolve("AndroidManifest.xml"),
                "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n");
        // -x makes aapt assign ids in the framework package 0x01 rather than 0x7f, matching the
        // public entries.
        run(List.of("aapt", "package", "-f", "-x", "-M", dir.resolve("AndroidManifest.xml").toString(),
                "-S", dir.resolve("res").toString(), "-F", apk.toString()));
        // The key is written after aapt succeeds, so a failed build is retried next run.
        Files.writeString(dir.resolve("key"), key);
        return apk;
    }

    /** public.xml from the committed R.java, for the resources that src/main/res defines. */
    static void pinned() throws IOException {
        Map<String, Set<String>> defined = definedResources(aapt.resolve("app-res"));
        Map<String, String> styleNames = new HashMap<>();
        // Maps R-field style names back to their defined form, e.g. Theme_App to Theme.App. A name
        // with no match stays as it is.
        for (String s : defined.getOrDefault("style", Set.of())) styleNames.put(s.replace('.', '_'), s);
        StringBuilder pub = new StringBuilder("<resources>\n");
        List<String> missing = new ArrayList<>();
        for (String[] f : rFields()) {
            String type = f[0], name = f[1], id = f[2];
            // An id is always declared here, so it can be pinned even when no res file defines it.
            if (type.equals("id")) {
                pub.append("<item type=\"id\" name=\"").append(name).append("\"/>\n");
            } else {
                if (type.equals("style")) name = styleNames.getOrDefault(name, name);
                // Any other field whose resource is not in app-res is left unpinned and only
                // listed in the warning.
                if (!defined.getOrDefault(type, Set.of()).contains(name)) { missing.add(type + "/" + name); continue; }
            }
            // The id is the R.java hex, lowercased by rFields.
            pub.append(String.format("<public type=\"%s\" name=\"%s\" id=\"%s\"/>%n", type, name, id));
        }
        if (!missing.isEmpty())
            System.out.println("WARNING: " + missing.size() + " R.java fields have no resource in src/main/res: "
                    + String.join(" ", missing));
        // Its own folder under aapt/pinned, passed to aapt as a separate -S.
        Path p = aapt.resolve("pinned/values/public.xml");
        Files.createDirectories(p.getParent());
        Files.writeString(p, pub + "</resources>\n");
    }

    static List<String[]> rFields() throws IOException {
        List<String[]> out = new ArrayList<>();
        String type = null;
        // A class X { line other than class R sets the current type. An int name = 0x... line then
        // yields {type, name, id}, so int[] arrays and decimal styleable indexes such as = 0 are
        // skipped.
        Pattern cls = Pattern.compile("class (\\w+)\\s*\\{"), fld = Pattern.compile("int (\\w+)\\s*=\\s*(0x[0-9a-fA-F]+)");
        for (String line : Files.readAllLines(base.resolve(arg.get("pinnedR")))) {
            Matcher c = cls.matcher(line), f = fld.matcher(line);
            if (c.find() && !line.contains("class R ")) type = c.group(1);
            else if (f.find() && type != null) out.add(new String[]{type, f.group(1), f.group(2).toLowerCase()});
        }
        return out;
    }

    static Map<String, Set<String>> definedResources(Path res) throws IOException {
        Map<String, Set<String>> d = new HashMap<>();
        Pattern item = Pattern.compile("<(\\w+)[^>]*?\\bname=\"([^\"]+)\"([^>]*)>");
        if (!Files.isDirectory(res)) return d;
        for (Path dir : list(res)) {
            // Qualifiers are cut from the folder name, so drawable-hdpi counts as drawable.
            String t = dir.getFileName().toString().replaceAll("-.*", "");
            for (Path f : list(dir)) {
                // Outside values, the file name up to its first dot is the resource name; a.9.png
                // gives a.
                String n = f.getFileName().toString().replaceAll("\\..*", "");
                if (!t.equals("values")) { d.computeIfAbsent(t, k -> new HashSet<>()).add(n); continue; }
                // In values files, every tag with a name= counts: an item uses its type attribute,
                // declare-styleable counts as styleable, and any *-array counts as array.
                Matcher m = item.matcher(Files.readString(f));
                while (m.find()) {
                    String tag = m.group(1), type = tag;
                    Matcher ty = Pattern.compile("type=\"(\\w+)\"").matcher(m.group());
                    if (tag.equals("item") && ty.find()) type = ty.group(1);
                    else if (tag.equals("declare-styleable")) type = "styleable";
                    else if (tag.endsWith("-array")) type = "array";
                    d.computeIfAbsent(type, k -> new HashSet<>()).add(m.group(2));
                }
            }
        }
        return d;
    }

    /** One R class per library package, holding that AAR's symbols with the ids of the linked table. */
    static void libraryRClasses(Map<Path, String> aarPkg) throws IOException {
        // Keyed by "type name", e.g. "attr foo"; the value is the whole R.txt line, such as "int
        // attr foo 0x7f010000".
        Map<String, String> ids = new HashMap<>();      // "int attr x" -> value
        Map<String, List<String>> byType = new TreeMap<>();
        for (String l : Files.readAllLines(aapt.resolve("R.txt"))) {
            String[] p = l.split(" ", 4);
            if (p.length < 4) continue;
            ids.put(p[1] + " " + p[2], l);
            byType.computeIfAbsent(p[1], k -> new ArrayList<>()).add(l);
        }
        Map<String, Set<String>> symbols = new TreeMap<>();
        // A library package gets only the symbols its own R.txt lists that also exist in the
        // linked table, always with the linked ids.
        for (Map.Entry<Path, String> e : aarPkg.entrySet())
            for (String l : Files.readAllLines(e.getKey().resolve("R.txt"))) {
                String[] p = l.split(" ", 4);
                if (p.length == 4 && ids.containsKey(p[1] + " " + p[2]))
                    symbols.computeIfAbsent(e.getValue(), k -> new TreeSet<>()).add(p[1] + " " + p[2]);
            }
        // Each comma-separated extra package, trimmed, gets every linked symbol.
        for (String pkg : arg.getOrDefault("extraPackages", "").split(",")) {
            if (pkg.isBlank()) continue;
            Set<String> all = symbols.computeIfAbsent(pkg.trim(), k -> new TreeSet<>());
            for (String k : ids.keySet()) all.add(k);
        }
        // The app package is dropped because aapt has already written its R under -J.
        symbols.remove(arg.get("pkg"));
        Path out = build.resolve("generated-sources/aapt");
        deleteTree(out);
        for (Map.Entry<String, Set<String>> e : symbols.entrySet()) {
            Map<String, StringBuilder> classes = new TreeMap<>();
            for (String k : e.getValue()) {
                String[] p = ids.get(k).split(" ", 4);
                String type = p[1];
                StringBuilder c = classes.computeIfAbsent(type, t -> new StringBuilder());
                // "int attr foo 0x7f010000" becomes public static int foo = 0x7f010000; for an
                // int[] line, the braces become new int[] { ... }.
                c.append("        public static ").append(p[0]).append(' ').append(p[2]).append(" = ")
                        .append(p[0].equals("int[]") ? "new int[] " + p[3] : p[3]).append(";\n");
            }
            StringBuilder src = new StringBuilder("package " + e.getKey() + ";\n\npublic final class R {\n");
            for (Map.Entry<String, StringBuilder> c : classes.entrySet())
                src.append("    public static final class ").append(c.getKey()).append(" {\n").append(c.getValue())
                        .append("    }\n");
            // Package com.a.b is written to generated-sources/aapt/com/a/b/R.java.
            Path f = out.resolve(e.getKey().replace('.', '/')).resolve("R.java");
            Files.createDirectories(f.getParent());
            Files.writeString(f, src.append("}\n"));
        }
    }

    /** Lists the app resources that the committed R.java lacks, as lines to paste into it. */
    static void reportUnpinned() throws IOException {
        Set<String> have = rFields().stream().map(f -> f[0] + " " + f[1]).collect(Collectors.toSet());
        Map<String, Set<String>> own = definedResources(base.resolve("src/main/res"));
        List<String> add = new ArrayList<>();
        for (String l : Files.readAllLines(aapt.resolve("R.txt"))) {
            String[] p = l.split(" ", 4);
            // Only plain int symbols that R.java lacks are considered, so styleables and int[]
            // entries are never reported.
            if (p.length < 4 || !p[0].equals("int") || p[1].equals("styleable") || have.contains(p[1] + " " + p[2]))
                continue;
            // Reported only when defined in the raw src/main/res, not by an AAR, and given an app
            // id starting 0x7f. The printed line looks like string: public static int
            // foo=0x7f0e0001;
            if (!own.getOrDefault(p[1], Set.of()).contains(p[2]) || !p[3].startsWith("0x7f")) continue;
            add.add(p[1] + ": public static int " + p[2] + "=" + p[3] + ";");
        }
        if (!add.isEmpty())
            System.out.println("INFO: " + add.size() + " resources of src/main/res have no field in R.java "
                    + "(add where app code reads them):\n  " + String.join("\n  ", add));
    }

    static void writeTestConfig() throws IOException {
        // Robolectric reads com/android/tools/test_config.properties from the test class path. The
        // file is rewritten on every run, including runs that skip linking.
        Path f = build.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(f.getParent());
        Files.writeString(f, "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_resource_apk=" + aapt.resolve("resources.ap_") + "\n"
                + "android_custom_package=" + arg.get("pkg") + "\n");
    }

    // ---- helpers ---------------------------------------------------------------------------

    static String digest(List<Path> aars) throws Exception {
        MessageDigest md = MessageDigest.getInstance("SHA-256");
        // Paths, modification times and sizes are hashed, not contents, so touching a file forces
        // a relink. The tool's own source is one of the inputs.
        List<Path> inputs = new ArrayList<>(List.of(base.resolve("src/main/AndroidManifest.xml"),
                base.resolve(arg.get("pinnedR")), base.resolve("tools/AndroidBuild.java")));
        for (String d : List.of("src/main/res", "src/main/assets"))
            if (Files.isDirectory(base.resolve(d)))
                try (Stream<Path> s = Files.walk(base.resolve(d))) {
                    // Sorted so the same files always hash in the same order.
                    s.filter(Files::isRegularFile).sorted().forEach(inputs::add);
                }
        inputs.addAll(aars);
        for (Path p : inputs)
            if (Files.exists(p))
                md.update((p + "@" + Files.getLastModifiedTime(p) + "#" + Files.size(p) + "\n").getBytes());
        md.update(arg.toString().getBytes());
        return HexFormat.of().formatHex(md.digest());
    }

    static List<Path> list(Path dir) throws IOException {
        // Sorted so AAR order, and with it the -S order, does not depend on the file system.
        try (Stream<Path> s = Files.list(dir)) { return s.sorted().collect(Collectors.toList()); }
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse order deletes children before their parent directories.
            for (Path x : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(x);
        }
    }

    static String which(String cmd) {
        // Returns the PATH directory holding the command, not its full path, or null when none has
        // it.
        for (String d : System.getenv("PATH").split(":")) if (Files.isExecutable(Paths.get(d, cmd))) return d;
        return null;
    }

    static String output(List<String> cmd) throws Exception {
        // stderr is merged into the one stream, so a failure message shows both. Reading all
        // output before waitFor keeps a full pipe from blocking the child.
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes());
        if (p.waitFor() != 0) fail(String.join(" ", cmd) + " failed:\n" + out);
        return out;
    }

    static void run(List<String> cmd) throws Exception {
        String out = output(cmd);
        // aapt's output is echoed only when it printed something.
        if (!out.isBlank()) System.out.print(out);
    }

    static void fail(String msg) {
        System.err.println("AndroidBuild: " + msg);
        // Exits with status 1 at once, so nothing after a fail call runs.
        System.exit(1);
    }
}
