/*
 * Build step, run by pom.xml before the sources are compiled (`java tools/ResTool.java <basedir>`).
 * It does what the Android Gradle plugin would do for this Maven build:
 *  - unpacks every AAR in target/aars (classes into target/classes, res into target/aar/<name>),
 *    rewriting the few things in AAR res that Debian's aapt (v1) rejects;
 *  - links src/main/res with the libraries' res through aapt into target/resources.ap_, the ids
 *    pinned to the given R.java by a public.xml made from it;
 *  - swaps the type ids of attr and anim back to R.java's (aapt v1 insists on attr being type 1);
 *  - fails when a resource that exists has another id than R.java gives;
 *  - writes and compiles one R class per library package, with the table's values;
 *  - writes com/android/tools/test_config.properties, which Robolectric reads.
 */
import java.io.*;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * All methods share the static base and target that main sets first. The steps run in a fixed
 * order: unpack, pass-1 link, write public.xml, pass-2 link, swap, check, library R classes, and
 * finally the Robolectric config.
 */
public class ResTool {
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    static final String APP_PACKAGE = "com.velbebex.runorstay";
    /**
     * The swap exchanges only the upper 16 bits of these two prefixes, so 0x7f010005 becomes
     * 0x7f030005 and the reverse.
     */
    static final int ATTR = 0x7f010000, ANIM = 0x7f030000; // as aapt has them, before the swap
    static Path base, target;

    public static void main(String[] args) throws Exception {
        base = Paths.get(args[0]).toAbsolutePath().normalize();
        target = base.resolve("target");
        Path classes = Files.createDirectories(target.resolve("classes"));
        List<Path> aarRes = new ArrayList<>();
        Map<String, Path> aarRtxt = new LinkedHashMap<>();
        List<Path> aars;
        try (Stream<Path> s = Files.list(target.resolve("aars"))) {
            // aarOrder puts material-* archives first and sorts the rest by path. This order
            // becomes the order of the -S options given to aapt.
            aars = s.filter(p -> p.toString().endsWith(".aar")).sorted(ResTool::aarOrder).collect(Collectors.toList());
        }
        for (Path aar : aars) {
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path dir = target.resolve("aar").resolve(name);
            // The .done marker is created only after unzip, jar extraction and fixRes all succeed.
            // A failed run leaves no marker, so the next run unpacks again and overwrites the
            // files. Deleting the marker forces a fresh unpack.
            if (!Files.exists(dir.resolve(".done"))) {
                unzip(aar, dir);
                for (Path jar : jars(dir)) unzip(jar, classes);
                fixRes(dir.resolve("res"));
                Files.createFile(dir.resolve(".done"));
            }
            if (Files.isDirectory(dir.resolve("res"))) aarRes.add(dir.resolve("res"));
            Path rtxt = dir.resolve("R.txt");
            // The key is the manifest package. An AAR without one maps to "", which libraryR
            // skips. Two AARs with the same package keep only the later R.txt.
            if (Files.exists(rtxt) && Files.size(rtxt) > 0) aarRtxt.put(manifestPackage(dir.resolve("AndroidManifest.xml")), rtxt);
        }

        // Pass 1 tells which of R.java's names exist; pass 2 pins them to R.java's ids.
        Map<String, Integer> rJava = readRJava(base.resolve("src/main/java/com/velbebex/runorstay/R.java"));
        Path pass1 = target.resolve("res-pass1");
        // With no public.xml, aapt picks ids freely. Only the key set of this R.txt is used, to
        // learn which names exist.
        aapt(aarRes, null, pass1);
        Map<String, String> first = readRtxt(pass1.resolve("R.txt"));
        Path pub = target.resolve("res-public");
        Files.createDirectories(pub.resolve("values"));
        StringBuilder px = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        for (Map.Entry<String, Integer> e : rJava.entrySet()) {
            // R.java names that pass 1 did not produce get no public entry. Later, table.get
            // returns null for them, so the id check ignores them.
            if (!first.containsKey(e.getKey())) continue;
            String[] tn = e.getKey().split("/");
            // R.java writes style names with underscores for dots, so style/Theme_App is pinned as
            // Theme.App.
            String name = tn[0].equals("style") ? tn[1].replace('_', '.') : tn[1];
            // An id also gets an item that declares it, so the public entry has a resource to bind
            // to.
            if (tn[0].equals("id")) px.append("  <item type=\"id\" name=\"").append(name).append("\"/>\n");
            // R.java holds post-swap ids, but aapt needs its own numbering. For example, attr
            // 0x7f030002 in R.java is written here as 0x7f010002.
            px.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", tn[0], name, swap(e.getValue())));
        }
        // The swap below needs anim at type 3: pin one library anim there when R.java's are absent.
        if (rJava.keySet().stream().noneMatch(k -> k.startsWith("anim/") && first.containsKey(k))) {
            // The anim is the first one pass 1 listed, pinned at entry 0 (0x7f030000). If pass 1
            // has no anim at all, orElseThrow stops the build.
            String anim = first.keySet().stream().filter(k -> k.startsWith("anim/")).findFirst().orElseThrow();
            px.append(String.format("  <public type=\"anim\" name=\"%s\" id=\"0x%08x\"/>\n", anim.substring(5), ANIM));
        }
        Files.writeString(pub.resolve("values/public.xml"), px.append("</resources>\n"));
        Path linked = target.resolve("res-linked");
        // The only difference from pass 1 is the extra -S folder holding public.xml.
        aapt(aarRes, pub, linked);
        Path apk = target.resolve("resources.ap_");
        swapApk(linked.resolve("resources.ap_"), apk);
        // readRtxt has already swapped these values, so they are directly comparable with R.java's
        // integers.
        Map<String, String> table = readRtxt(linked.resolve("R.txt"));

        List<String> wrong = new ArrayList<>();
        for (Map.Entry<String, Integer> e : rJava.entrySet()) {
            String v = table.get(e.getKey());
            // The "0x" is dropped and the eight hex digits are parsed unsigned, giving the same
            // int that R.java's decimal field holds.
            if (v != null && Integer.parseUnsignedInt(v.substring(2), 16) != e.getValue())
                wrong.add(e.getKey() + " is " + v + ", R.java has 0x" + Integer.toHexString(e.getValue()));
        }
        // Every mismatch is collected first, so a single failure lists them all.
        if (!wrong.isEmpty()) throw new IllegalStateException("resource ids differ from R.java:\n" + String.join("\n", wrong));

        libraryR(aarRtxt, table, classes);

        Path cfg = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(cfg.getParent());
        // base was made absolute in main, so both paths in the properties file are absolute.
        Files.writeString(cfg, "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_resource_apk=" + apk + "\n"
                + "android_custom_package=" + APP_PACKAGE + "\n");
    }

    /** Material's res goes first, so that it wins over the libraries it restyles. */
    static int aarOrder(Path a, Path b) {
        boolean ma = a.getFileName().toString().startsWith("material-"), mb = b.getFileName().toString().startsWith("material-");
        // Two material-* names, or two others, fall back to Path.compareTo.
        return ma != mb ? (ma ? -1 : 1) : a.compareTo(b);
    }

    static List<Path> jars(Path dir) throws IOException {
        List<Path> out = new ArrayList<>();
        if (Files.exists(dir.resolve("classes.jar"))) out.add(dir.resolve("classes.jar"));
        if (Files.isDirectory(dir.resolve("libs")))
            try (Stream<Path> s = Files.list(dir.resolve("libs"))) { s.filter(p -> p.toString().endsWith(".jar")).forEach(out::add); }
        return out;
    }

    static void unzip(Path zip, Path to) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                Path p = to.resolve(e.getName()).normalize();
                // An entry is skipped if its normalized path leaves the target folder, as with
                // "../x". Top-level META-INF signature and manifest files (.SF, .RSA, .DSA, .MF)
                // are also skipped. Nested META-INF paths do not match and are kept.
                if (!p.startsWith(to) || e.getName().startsWith("META-INF/") && e.getName().matches("META-INF/[^/]*\\.(SF|RSA|DSA|MF)")) continue;
                if (e.isDirectory()) { Files.createDirectories(p); continue; }
                Files.createDirectories(p.getParent());
                // All jars unpack into the shared classes folder, so a later jar's file with the
                // same path replaces an earlier one.
                Files.copy(in, p, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static String manifestPackage(Path manifest) throws IOException {
        // This is a plain-text search that takes the first package="..." in the file.
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        return m.find() ? m.group(1) : "";
    }

    /** Rewrites what aapt v1 rejects and aapt2 takes. */
    static void fixRes(Path res) throws IOException {
        if (!Files.isDirectory(res)) return;
        Path nav = res.resolve("navigation");
        // The whole navigation folder is removed, not rewritten.
        if (Files.isDirectory(nav)) deleteTree(nav);
        List<Path> files;
        try (Stream<Path> s = Files.walk(res)) { files = s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList()); }
        for (Path f : files) {
            String dir = f.getParent().getFileName().toString();
            String x = Files.readString(f), y = x;
            if (dir.startsWith("values")) {
                // For attr tags whose name starts with android:, any format attribute is stripped.
                // For example, <attr name="android:textColor" format="color"/> becomes <attr
                // name="android:textColor"/>. The name may sit anywhere in the tag.
                Matcher m = Pattern.compile("<attr\\b[^>]*name=\"android:[^>]*>").matcher(y);
                StringBuilder sb = new StringBuilder();
                while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(m.group().replaceAll("\\s+format=\"[^\"]*\"", "")));
                y = m.appendTail(sb).toString();
                y = dedupeStyleables(y);
                // This line handles the self-closing <id name="x"/> form. The next line handles
                // <id name="x"></id>. Both become <item type="id" name="x"/>.
                y = y.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                y = y.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
            } else {
                // Outside values folders, such as layouts, every "@id/ reference becomes "@+id/,
                // so the id is declared where it is used.
                y = y.replace("\"@id/", "\"@+id/");
            }
            // Files are written only when the text changed.
            if (!y.equals(x)) Files.writeString(f, y);
        }
    }

    /**
     * Inside each declare-styleable block, the first attr with a given name is kept and later ones
     * are dropped. The seen set resets per block, so one attr in two blocks survives in both. Text
     * outside the blocks is copied unchanged.
     */
    static String dedupeStyleables(String x) {
        Matcher m = Pattern.compile("(?s)<declare-styleable[^>]*>.*?</declare-styleable>").matcher(x);
        StringBuilder out = new StringBuilder();
        while (m.find()) {
            String block = m.group();
            Set<String> seen = new HashSet<>();
            // An attr matches either as a self-closing tag or up to its first </attr>, so a nested
            // attr would end the match early.
            Matcher a = Pattern.compile("(?s)<attr\\s+name=\"([^\"]+)\"[^>]*?(/>|>.*?</attr>)").matcher(block);
            StringBuilder nb = new StringBuilder();
            while (a.find()) a.appendReplacement(nb, seen.add(a.group(1)) ? Matcher.quoteReplacement(a.group()) : "");
            a.appendTail(nb);
            m.appendReplacement(out, Matcher.quoteReplacement(nb.toString()));
        }
        m.appendTail(out);
        return out.toString();
    }

    static void deleteTree(Path p) throws IOException {
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse path order deletes children before their folders.
            for (Path q : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(q);
        }
    }

    static void aapt(List<Path> aarRes, Path extra, Path out) throws Exception {
        // Clearing the output first stops a stale R.txt or ap_ from a previous run being read.
        if (Files.exists(out)) deleteTree(out);
        Files.createDirectories(out.resolve("gen"));
        // -m creates package folders under gen, and --output-text-symbols writes R.txt into out.
        // --auto-add-overlay lets later -S folders add resources, not only override them.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-crunch",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(), "-I", FRAMEWORK,
                "-F", out.resolve("resources.ap_").toString(), "-J", out.resolve("gen").toString(),
                "--custom-package", APP_PACKAGE, "--output-text-symbols", out.toString()));
        Path assets = base.resolve("src/main/assets");
        if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        cmd.add("-S"); cmd.add(base.resolve("src/main/res").toString());
        if (extra != null) { cmd.add("-S"); cmd.add(extra.toString()); }
        for (Path r : aarRes) { cmd.add("-S"); cmd.add(r.toString()); }
        // inheritIO sends aapt's messages into the build log. Any nonzero exit stops the build.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
    }

    /** type/name -> value of every `int` row (the swap applied); styleable arrays are kept as text. */
    static Map<String, String> readRtxt(Path rtxt) throws IOException {
        Map<String, String> out = new LinkedHashMap<>();
        for (String line : Files.readAllLines(rtxt)) {
            // A row looks like "int attr foo 0x7f010000". The limit of 4 keeps an int[] value such
            // as "{ 0x7f010000, 0x7f010001 }" whole in f[3]. Rows with fewer than four fields are
            // skipped.
            String[] f = line.split(" ", 4);
            if (f.length < 4) continue;
            String v = f[3];
            // For example, "int anim fade 0x7f030001" is stored as anim/fade with 0x7f010001.
            // Decimal values, such as styleable index rows, are kept unchanged.
            if (f[0].equals("int") && v.startsWith("0x")) v = String.format("0x%08x", swap(Integer.parseUnsignedInt(v.substring(2), 16)));
            else if (f[0].equals("int[]")) v = swapAll(v);
            out.put(f[1] + "/" + f[2], v);
        }
        return out;
    }

    static String swapAll(String text) {
        // Only tokens of exactly eight hex digits are swapped.
        Matcher m = Pattern.compile("0x([0-9a-fA-F]{8})").matcher(text);
        StringBuilder sb = new StringBuilder();
        while (m.find()) m.appendReplacement(sb, String.format("0x%08x", swap(Integer.parseUnsignedInt(m.group(1), 16))));
        m.appendTail(sb);
        return sb.toString();
    }

    static Map<String, Integer> readRJava(Path r) throws IOException {
        Map<String, Integer> out = new LinkedHashMap<>();
        String type = null;
        // type is the most recent "class X {" line. Only fields written exactly as "public static
        // int name = <decimal>;" are read, and the styleable class is skipped.
        Pattern cls = Pattern.compile("class (\\w+) \\{"), field = Pattern.compile("public static int (\\w+) = (-?\\d+);");
        for (String line : Files.readAllLines(r)) {
            Matcher c = cls.matcher(line);
            if (c.find()) type = c.group(1);
            Matcher f = field.matcher(line);
            if (f.find() && !"styleable".equals(type)) out.put(type + "/" + f.group(1), Integer.parseInt(f.group(2)));
        }
        return out;
    }

    static int swap(int v) {
        int t = v & 0xffff0000;
        // For example, 0x7f030004 becomes 0x7f010004. 0x7f020004 and framework ids such as
        // 0x01010000 pass through unchanged.
        return t == ATTR ? (v & 0xffff) | ANIM : t == ANIM ? (v & 0xffff) | ATTR : v;
    }

    static void swapApk(Path in, Path out) throws IOException {
        try (ZipFile z = new ZipFile(in.toFile()); ZipOutputStream zo = new ZipOutputStream(Files.newOutputStream(out))) {
            for (ZipEntry e : Collections.list(z.entries())) {
                byte[] data = z.getInputStream(e).readAllBytes();
                ByteBuffer b = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
                // A first short of 0x0003 marks compiled binary XML. Text XML and all other
                // entries are copied byte for byte.
                if (e.getName().equals("resources.arsc")) swapTable(b);
                else if (e.getName().endsWith(".xml") && data.length > 8 && b.getShort(0) == 0x0003) swapXml(b);
                ZipEntry n = new ZipEntry(e.getName());
                n.setMethod(e.getMethod());
                // A STORED entry needs its size and CRC set before putNextEntry. For deflated
                // entries, ZipOutputStream computes them itself.
                if (e.getMethod() == ZipEntry.STORED) {
                    CRC32 crc = new CRC32();
                    crc.update(data);
                    n.setSize(data.length);
                    n.setCompressedSize(data.length);
                    n.setCrc(crc.getValue());
                }
                zo.putNextEntry(n);
                zo.write(data);
                zo.closeEntry();
            }
        }
    }

    /**
     * Only type ids 1 and 3 are exchanged. All others are returned unchanged.
     */
    static int swapType(int id) { return id == 1 ? 3 : id == 3 ? 1 : id; }

    static void swapValue(ByteBuffer b, int p) {
        // In Android's ResourceTypes, dataType 1, 2, 7 and 8 are reference, attribute, dynamic
        // reference and dynamic attribute. Only these carry resource ids, so other values are left
        // alone.
        int type = b.get(p + 3) & 0xff; // Res_value: size, res0, dataType, data
        if (type == 1 || type == 2 || type == 7 || type == 8) b.putInt(p + 4, swap(b.getInt(p + 4)));
    }

    static void swapTable(ByteBuffer b) {
        int end = b.getInt(4);
        // Each chunk starts with u16 type, u16 headerSize and u32 size. The walk starts after the
        // table header and steps by size. 0x0200 is a package chunk.
        for (int pos = b.getShort(2) & 0xffff; pos < end; pos += b.getInt(pos + 4)) {
            if ((b.getShort(pos) & 0xffff) == 0x0200) swapPackage(b, pos);
        }
    }

    static void swapPackage(ByteBuffer b, int start) {
        int hs = b.getShort(start + 2) & 0xffff, size = b.getInt(start + 4);
        // Type names are typeStrings[id - 1]: swapping the first and third offsets swaps attr and anim.
        int pool = start + b.getInt(start + 8 + 4 + 256);
        int offsets = pool + (b.getShort(pool + 2) & 0xffff);
        // Entries 0 and 2 of the offset array are four bytes each, at +0 and +8. This assumes the
        // pool has at least three type names.
        int o0 = b.getInt(offsets), o2 = b.getInt(offsets + 8);
        b.putInt(offsets, o2);
        b.putInt(offsets + 8, o0);
        for (int pos = start + hs; pos < start + size; pos += b.getInt(pos + 4)) {
            int type = b.getShort(pos) & 0xffff, chs = b.getShort(pos + 2) & 0xffff;
            if (type == 0x0202) {
                // 0x0202 is a typeSpec chunk, whose type id byte sits at offset 8.
                b.put(pos + 8, (byte) swapType(b.get(pos + 8) & 0xff));
            } else if (type == 0x0201) {
                b.put(pos + 8, (byte) swapType(b.get(pos + 8) & 0xff));
                // In a 0x0201 type chunk, entryCount is at +12 and entriesStart is at +16. The u32
                // offset array follows the chunk header.
                int count = b.getInt(pos + 12), entries = pos + b.getInt(pos + 16);
                for (int i = 0; i < count; i++) {
                    int off = b.getInt(pos + chs + 4 * i);
                    // An offset of -1 marks an absent entry in this configuration.
                    if (off == -1) continue;
                    int e = entries + off, esize = b.getShort(e) & 0xffff, flags = b.getShort(e + 2);
                    // Flag bit 1 marks a map entry. Its parent reference sits at +8 and its count
                    // at +12. Each 12-byte item then holds an attr id, which is swapped, and a
                    // Res_value.
                    if ((flags & 1) != 0) {
                        b.putInt(e + 8, swap(b.getInt(e + 8)));
                        int n = b.getInt(e + 12);
                        for (int j = 0, m = e + esize; j < n; j++, m += 12) {
                            b.putInt(m, swap(b.getInt(m)));
                            swapValue(b, m + 4);
                        }
                    } else {
                        // A simple entry's Res_value follows right after its esize-byte header.
                        swapValue(b, e + esize);
                    }
                }
            }
        }
    }

    static void swapXml(ByteBuffer b) {
        int end = b.getInt(4);
        for (int pos = b.getShort(2) & 0xffff; pos < end; pos += b.getInt(pos + 4)) {
            int type = b.getShort(pos) & 0xffff, hs = b.getShort(pos + 2) & 0xffff, size = b.getInt(pos + 4);
            if (type == 0x0180) {
                // 0x0180 is the resource map, a u32 array of attribute ids. Each one is swapped,
                // so 0x7f010003 becomes 0x7f030003.
                for (int p = pos + hs; p < pos + size; p += 4) b.putInt(p, swap(b.getInt(p)));
            } else if (type == 0x0102) {
                // In a 0x0102 start-element chunk, the extension after the header gives
                // attributeStart, attributeSize and attributeCount. Each attribute's typed
                // Res_value is at +12, after ns, name and rawValue.
                int ext = pos + hs, attrStart = b.getShort(ext + 8) & 0xffff;
                int attrSize = b.getShort(ext + 10) & 0xffff, attrCount = b.getShort(ext + 12) & 0xffff;
                for (int i = 0; i < attrCount; i++) swapValue(b, ext + attrStart + i * attrSize + 12);
            } else if (type == 0x0104) {
                // In a 0x0104 CDATA chunk, a u32 string index comes first, then the Res_value.
                swapValue(b, pos + hs + 4);
            }
        }
    }

    /** One R class per library package, holding the names of that library's R.txt with the table's values. */
    static void libraryR(Map<String, Path> aarRtxt, Map<String, String> table, Path classes) throws Exception {
        Path src = target.resolve("library-r");
        // The folder is cleared so that R sources for libraries no longer present are not left
        // behind.
        if (Files.exists(src)) deleteTree(src);
        List<File> files = new ArrayList<>();
        for (Map.Entry<String, Path> lib : aarRtxt.entrySet()) {
            // The app's own R comes from src, so its package is skipped, along with AARs that had
            // no package.
            if (lib.getKey().isEmpty() || lib.getKey().equals(APP_PACKAGE)) continue;
            // The TreeMap orders the nested classes by type name. Rows within a type keep their
            // R.txt order.
            Map<String, List<String>> byType = new TreeMap<>();
            for (String line : Files.readAllLines(lib.getValue())) {
                String[] f = line.split(" ", 4);
                if (f.length < 4) continue;
                String v = table.get(f[1] + "/" + f[2]);
                // Names missing from the linked table are dropped. The values come from the
                // swapped table, so they match R.java rather than the AAR's own R.txt.
                if (v == null) continue;
                // int[] fields stay non-final. For example, a row "int color primary ..." becomes
                // "public static final int primary = 0x7f05....;" with the table's value.
                String decl = f[0].equals("int[]")
                        ? "public static int[] " + f[2] + " = " + v + ";"
                        : "public static final int " + f[2] + " = " + v + ";";
                byType.computeIfAbsent(f[1], k -> new ArrayList<>()).add(decl);
            }
            StringBuilder sb = new StringBuilder("package " + lib.getKey() + ";\n\npublic final class R {\n");
            for (Map.Entry<String, List<String>> t : byType.entrySet()) {
                sb.append("  public static final class ").append(t.getKey()).append(" {\n");
                for (String d : t.getValue()) sb.append("    ").append(d).append('\n');
                sb.append("  }\n");
            }
            Path file = src.resolve(lib.getKey().replace('.', '/')).resolve("R.java");
            Files.createDirectories(file.getParent());
            Files.writeString(file, sb.append("}\n"));
            files.add(file.toFile());
        }
        javax.tools.JavaCompiler javac = javax.tools.ToolProvider.getSystemJavaCompiler();
        try (javax.tools.StandardJavaFileManager fm = javac.getStandardFileManager(null, null, StandardCharsets.UTF_8)) {
            // The classes compile straight into target/classes, next to the unpacked library
            // classes. With no writer given, diagnostics go to System.err.
            boolean ok = javac.getTask(null, fm, null, List.of("-d", classes.toString(), "-nowarn", "-encoding", "UTF-8"),
                    null, fm.getJavaFileObjectsFromFiles(files)).call();
            if (!ok) throw new IllegalStateException("library R classes did not compile");
        }
    }
}
