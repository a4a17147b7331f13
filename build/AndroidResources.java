import java.io.*;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * The Android part of the build, run by Maven before the compilers: unpacks the AARs (classes into
 * target/classes, res into target/aar), compiles src/main/res and src/main/assets with the
 * libraries' resources through Debian's aapt, writes the app's R, com.ralveza.camera.R and each
 * library's R, and Robolectric's test_config.properties.
 *
 * Usage: java AndroidResources.java BASEDIR FRAMEWORK_RES_APK ANDROID_ALL_JAR
 */
public class AndroidResources {
    static final String APP_PACKAGE = "com.dalvedor.picturesofthecamera";
    /** The camera widget's resources live in the app's table; its R is a copy under its own package. */
    static final String[] EXTRA_PACKAGES = {"com.ralveza.camera"};

    static Path base, target;

    /**
     * The steps run in this order because aapt takes the unpacked library res directories and the
     * framework stub as inputs, and both must exist before it runs.
     */
    public static void main(String[] args) throws Exception {
        base = Paths.get(args[0]).toAbsolutePath();
        target = base.resolve("target");
        Path frameworkRes = Paths.get(args[1]);
        Path androidAll = Paths.get(args[2]);

        List<Library> libraries = unpackAars();
        unpackTestAars();
        Path stub = frameworkStub(frameworkRes, androidAll);

        Path rTxtDir = target.resolve("r-txt");
        Path rSrc = target.resolve("generated-sources/r");
        // aapt only writes files, so R.java files left from packages that are gone would otherwise
        // stay in the generated sources.
        deleteTree(rSrc);
        Files.createDirectories(rTxtDir);
        Files.createDirectories(rSrc);
        Path apk = target.resolve("resources.ap_");
        // aapt scans -S directories left to right and the first match wins, so the app's res goes
        // first. --auto-add-overlay lets later directories add names that the app's res doesn't
        // declare.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "--no-crunch", "--auto-add-overlay",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-I", frameworkRes.toString(), "-I", stub.toString(),
                "-S", base.resolve("src/main/res").toString()));
        // The libraries come dependents first, so a library's value wins over the one from a
        // library it depends on.
        for (Library library : libraries) {
            if (Files.isDirectory(library.res)) {
                cmd.add("-S");
                cmd.add(library.res.toString());
            }
        }
        Path assets = base.resolve("src/main/assets");
        if (Files.isDirectory(assets)) {
            cmd.add("-A");
            cmd.add(assets.toString());
        }
        // -m writes R.java under package directories inside -J, and --output-text-symbols writes
        // R.txt into rTxtDir.
        cmd.addAll(List.of("-m", "-J", rSrc.toString(), "--output-text-symbols", rTxtDir.toString(),
                "-F", apk.toString()));
        run(cmd, null);

        // Ids in a library's own R.txt come from that library's build. Each library R takes its
        // values from this merged table instead.
        Map<String, String> values = readSymbols(rTxtDir.resolve("R.txt"));
        Path appR = rSrc.resolve(APP_PACKAGE.replace('.', '/')).resolve("R.java");
        String appSource = Files.readString(appR);
        // The copy shares every id with the app's R; only the package line changes.
        for (String extra : EXTRA_PACKAGES) {
            write(rSrc.resolve(extra.replace('.', '/')).resolve("R.java"),
                    appSource.replaceFirst("package " + Pattern.quote(APP_PACKAGE) + ";", "package " + extra + ";"));
        }
        // Packages already written are skipped, and so is a second library with the same package.
        // The first library in dependents-first order wins.
        Set<String> done = new HashSet<>(List.of(APP_PACKAGE));
        done.addAll(List.of(EXTRA_PACKAGES));
        for (Library library : libraries) {
            if (library.pkg != null && Files.exists(library.rTxt) && done.add(library.pkg)) {
                writeLibraryR(rSrc, library.pkg, library.rTxt, values);
            }
        }

        // This path puts the file on the test classpath under com/android/tools, where Robolectric
        // looks for it.
        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        write(config, "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_resource_apk=" + apk + "\n"
                + "android_custom_package=" + APP_PACKAGE + "\n");
        Files.createDirectories(target.resolve("tmp"));
    }

    static class Library {
        String name, pkg;
        Path dir, res, rTxt;
        List<String> deps = new ArrayList<>();
    }

    /** Unpacks every AAR that Maven copied to target/aars, ordered dependents first. */
    static List<Library> unpackAars() throws IOException {
        Path aars = target.resolve("aars");
        Path classes = target.resolve("classes");
        Map<String, Library> byName = new LinkedHashMap<>();
        List<Path> files;
        try (Stream<Path> s = Files.list(aars)) {
            files = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
        for (Path aar : files) {
            Library library = new Library();
            String file = aar.getFileName().toString();
            // The name drops ".aar" and a trailing "-<digit>..." version, so "appcompat-1.6.1.aar"
            // becomes "appcompat" and matches the artifactIds in the poms.
            library.name = file.substring(0, file.length() - 4).replaceFirst("-\\d[^-]*$", "");
            library.dir = target.resolve("aar").resolve(library.name);
            library.res = library.dir.resolve("res");
            library.rTxt = library.dir.resolve("R.txt");
            Path stamp = library.dir.resolve(".unpacked");
            // The AAR is unpacked again if either marker is missing, for example after
            // target/classes alone was cleaned. The stamp is written last, so an interrupted
            // unpack is redone.
            if (!Files.exists(stamp) || !Files.exists(classes.resolve(".aar-" + library.name))) {
                deleteTree(library.dir);
                unpack(aar, library.dir, classes);
                Files.createDirectories(classes);
                Files.writeString(classes.resolve(".aar-" + library.name), file);
                fixResources(library.res);
                Files.writeString(stamp, file);
            }
            Path manifest = library.dir.resolve("AndroidManifest.xml");
            if (Files.exists(manifest)) {
                Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
                if (m.find()) library.pkg = m.group(1);
            }
            Path pom = Paths.get(aar.toString().replaceFirst("\\.aar$", ".pom"));
            if (Files.exists(pom)) {
                Matcher m = Pattern.compile("<artifactId>([^<]+)</artifactId>").matcher(
                        Files.readString(pom).replaceAll("(?s)<parent>.*?</parent>", ""));
                m.find(); // the artifact's own id
                while (m.find()) library.deps.add(m.group(1));
            }
            byName.put(library.name, library);
        }
        // dependents before their dependencies, so that a library's overrides win in aapt
        List<Library> order = new ArrayList<>();
        Set<String> visited = new HashSet<>();
        // visit adds dependencies before their dependents, and the reverse gives dependents first.
        // Files are sorted, so the order is the same on every run.
        for (Library library : byName.values()) visit(library, byName, visited, order);
        Collections.reverse(order);
        return order;
    }

    /** AARs only the tests use: their classes go to target/test-classes. */
    static void unpackTestAars() throws IOException {
        Path testClasses = target.resolve("test-classes");
        try (Stream<Path> s = Files.list(target.resolve("test-aars"))) {
            for (Path aar : s.collect(Collectors.toList())) {
                String file = aar.getFileName().toString();
                // An AAR also in target/aars already has its classes in target/classes. The marker
                // uses the full file name, version included.
                if (Files.exists(target.resolve("aars").resolve(file)) || Files.exists(testClasses.resolve(".aar-" + file))) {
                    continue;
                }
                unpack(aar, target.resolve("test-aar").resolve(file), testClasses);
                Files.writeString(testClasses.resolve(".aar-" + file), file);
            }
        }
    }

    static void visit(Library library, Map<String, Library> byName, Set<String> visited, List<Library> order) {
        // The library is marked before recursing, so a dependency cycle still ends. Dependencies
        // that aren't among the AARs are ignored.
        if (!visited.add(library.name)) return;
        for (String dep : library.deps) {
            Library d = byName.get(dep);
            if (d != null) visit(d, byName, visited, order);
        }
        order.add(library);
    }

    static void unpack(Path aar, Path dir, Path classes) throws IOException {
        try (ZipInputStream zip = new ZipInputStream(Files.newInputStream(aar))) {
            for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                if (e.isDirectory()) continue;
                String name = e.getName();
                byte[] data = zip.readAllBytes();
                // Every AAR's jars go into one shared classes directory, and a later AAR
                // overwrites a class at the same path. Only res, R.txt and the manifest are kept
                // besides the jars.
                if (name.equals("classes.jar") || (name.startsWith("libs/") && name.endsWith(".jar"))) {
                    unjar(data, classes);
                } else if (name.startsWith("res/") || name.equals("R.txt") || name.equals("AndroidManifest.xml")) {
                    Path out = dir.resolve(name);
                    Files.createDirectories(out.getParent());
                    Files.write(out, data);
                }
            }
        }
    }

    static void unjar(byte[] jar, Path classes) throws IOException {
        try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(jar))) {
            for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                String name = e.getName();
                // Signature files and the jar manifest are skipped, because each jar's copy would
                // overwrite another's in the shared directory.
                if (e.isDirectory() || name.endsWith(".SF") || name.endsWith(".RSA") || name.equals("META-INF/MANIFEST.MF")) {
                    continue;
                }
                Path out = classes.resolve(name);
                Files.createDirectories(out.getParent());
                Files.write(out, zip.readAllBytes());
            }
        }
    }

    /** The rewrites that let aapt v1 (API 29) read current library resources. */
    static void fixResources(Path res) throws IOException {
        if (!Files.isDirectory(res)) return;
        Map<String, String> macros = new HashMap<>();
        List<Path> xmls;
        try (Stream<Path> s = Files.walk(res)) {
            xmls = s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList());
        }
        Pattern macro = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>");
        // All macros are collected before any rewrite, because an @macro reference can be in a
        // different file from its definition.
        for (Path p : xmls) {
            Matcher m = macro.matcher(Files.readString(p));
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
        for (Path p : xmls) {
            String text = Files.readString(p);
            String fixed = text;
            // The check is on the parent directory's name, so qualified directories such as
            // values-v21 count too.
            boolean values = p.getParent().getFileName().toString().startsWith("values");
            if (values) {
                fixed = fixed.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>")
                        .replaceAll("<id name=\"([^\"]+)\">([^<]*)</id>", "<item type=\"id\" name=\"$1\">$2</item>")
                        .replaceAll("(<attr name=\"android:[^\"]+\") format=\"[^\"]*\"", "$1")
                        .replaceAll("<attr format=\"[^\"]*\" (name=\"android:[^\"]+\")", "<attr $1")
                        .replaceAll("\\s*<macro name=\"[^\"]+\">[^<]*</macro>", "")
                        .replaceAll("<item type=\"dimen\" name=\"([^\"]+)\">(-?[\\d.]+%)</item>",
                                "<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>")
                        .replaceAll("<dimen name=\"([^\"]+)\">(-?[\\d.]+%)</dimen>",
                                "<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>");
            } else {
                // A plain "@id/" reference becomes "@+id/", so an id that is only referenced,
                // never declared, gets created.
                fixed = fixed.replace("\"@id/", "\"@+id/");
            }
            if (fixed.contains("@macro/")) {
                Matcher m = Pattern.compile("@macro/([A-Za-z0-9_]+)").matcher(fixed);
                StringBuilder sb = new StringBuilder();
                while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), "@null")));
                m.appendTail(sb);
                fixed = sb.toString();
            }
            // Only changed files are rewritten.
            if (!fixed.equals(text)) Files.writeString(p, fixed);
        }
    }

    /**
     * A resource package "android" that declares the public framework resources newer than
     * framework-res.apk (API 29) with their real ids, read from android-all's android.R classes.
     */
    static Path frameworkStub(Path frameworkRes, Path androidAll) throws Exception {
        Path dir = target.resolve("framework-stub");
        Path apk = dir.resolve("framework-stub.apk");
        // The stub is cached. Delete target/framework-stub to rebuild it after android-all
        // changes.
        if (Files.exists(apk)) return apk;
        Set<String> known = new HashSet<>();
        Pattern spec = Pattern.compile("spec resource 0x[0-9a-f]+ android:(\\w+)/(\\w+)");
        // Resources already in framework-res.apk are left out of the stub, so no name is declared
        // twice.
        for (String line : run(List.of("aapt", "dump", "resources", frameworkRes.toString()), null).split("\n")) {
            Matcher m = spec.matcher(line);
            if (m.find()) known.add(m.group(1) + "/" + m.group(2));
        }
        StringBuilder publics = new StringBuilder();
        StringBuilder defs = new StringBuilder();
        // With a null parent loader, android.R comes only from android-all and not from the
        // build's own classpath.
        try (URLClassLoader loader = new URLClassLoader(new URL[]{androidAll.toUri().toURL()}, null)) {
            for (String type : List.of("attr", "color", "dimen", "string", "style", "drawable", "integer", "bool", "id")) {
                Class<?> r = Class.forName("android.R$" + type, false, loader);
                for (Field f : r.getFields()) {
                    // Only static int fields are taken, so int[] styleable arrays are skipped.
                    if (!Modifier.isStatic(f.getModifiers()) || f.getType() != int.class) continue;
                    String name = f.getName();
                    int id = f.getInt(null);
                    // flagged (not yet final) resources sit in high type ids: leave them out
                    if (known.contains(type + "/" + name) || ((id >> 16) & 0xff) >= 0x20) continue;
                    publics.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", type, name, id));
                    switch (type) {
                        // Only the names and ids matter to apps that include the stub. The attr
                        // accepts every format so that any use of it compiles.
                        case "attr": defs.append("  <attr name=\"" + name + "\" format=\"reference|string|integer|boolean|color|float|dimension|fraction\"/>\n"); break;
                        case "color": defs.append("  <color name=\"" + name + "\">#00000000</color>\n"); break;
                        case "dimen": defs.append("  <dimen name=\"" + name + "\">0dp</dimen>\n"); break;
                        case "string": defs.append("  <string name=\"" + name + "\"></string>\n"); break;
                        case "style": defs.append("  <style name=\"" + name + "\"/>\n"); break;
                        case "drawable": defs.append("  <drawable name=\"" + name + "\">#00000000</drawable>\n"); break;
                        case "integer": defs.append("  <integer name=\"" + name + "\">0</integer>\n"); break;
                        case "bool": defs.append("  <bool name=\"" + name + "\">false</bool>\n"); break;
                        default: defs.append("  <item type=\"id\" name=\"" + name + "\"/>\n");
                    }
                }
            }
        }
        write(dir.resolve("res/values/public.xml"), "<resources>\n" + publics + "</resources>\n");
        write(dir.resolve("res/values/values.xml"), "<resources>\n" + defs + "</resources>\n");
        write(dir.resolve("AndroidManifest.xml"),
                "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n");
        // -x gives the package the non-application package id 0x01, which the public ids above
        // use.
        run(List.of("aapt", "package", "-f", "-x", "-M", dir.resolve("AndroidManifest.xml").toString(),
                "-S", dir.resolve("res").toString(), "-F", apk.toString()), null);
        return apk;
    }

    /** "type name" -> value, from aapt's R.txt lines "int[] styleable Foo { 0x1, 0x2 }". */
    static Map<String, String> readSymbols(Path rTxt) throws IOException {
        Map<String, String> values = new HashMap<>();
        for (String line : Files.readAllLines(rTxt)) {
            // The limit of 4 keeps the "{ 0x1, 0x2 }" of a styleable in one piece. The key is
            // "type name", as in "styleable Foo". A later duplicate line replaces an earlier one.
            String[] parts = line.split(" ", 4);
            if (parts.length == 4) values.put(parts[1] + " " + parts[2], parts[3]);
        }
        return values;
    }

    /**
     * Writes only the names in the library's own R.txt, with the values from the merged table.
     * TreeMap sorts the inner classes by type name.
     */
    static void writeLibraryR(Path rSrc, String pkg, Path rTxt, Map<String, String> values) throws IOException {
        Map<String, StringBuilder> types = new TreeMap<>();
        for (String line : Files.readAllLines(rTxt)) {
            String[] parts = line.split(" ", 4);
            if (parts.length < 3) continue;
            String value = values.get(parts[1] + " " + parts[2]);
            if (value == null) continue; // a stale name with no value in the merged table
            boolean array = parts[0].equals("int[]");
            types.computeIfAbsent(parts[1], t -> new StringBuilder())
                    .append("        public static final ").append(array ? "int[] " : "int ").append(parts[2])
                    .append(" = ").append(array ? value.replace("{ ", "{").replace(" }", "}") : value).append(";\n");
        }
        StringBuilder out = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
        for (Map.Entry<String, StringBuilder> e : types.entrySet()) {
            out.append("    public static final class ").append(e.getKey()).append(" {\n").append(e.getValue()).append("    }\n");
        }
        write(rSrc.resolve(pkg.replace('.', '/')).resolve("R.java"), out.append("}\n").toString());
    }

    static String run(List<String> cmd, Path dir) throws IOException, InterruptedException {
        // With stderr merged into stdout, one stream is read to its end before waitFor, so the
        // process can't block on a second, unread pipe.
        ProcessBuilder pb = new ProcessBuilder(cmd).redirectErrorStream(true);
        if (dir != null) pb.directory(dir.toFile());
        Process p = pb.start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (p.waitFor() != 0) {
            System.err.println(out);
            throw new IOException("failed: " + String.join(" ", cmd));
        }
        return out;
    }

    static void write(Path p, String text) throws IOException {
        Files.createDirectories(p.getParent());
        Files.writeString(p, text);
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse order deletes children before their directory.
            for (Path q : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(q);
        }
    }
}
