// Build step run by the pom (maven-antrun, generate-sources): what the Android Gradle plugin would do.
// Args: <folder of the AAR files> <target folder> <framework-res.apk>
//   or: --classes <folder of AAR files> <output folder>  (only step 2, for the test AARs)
// 1. Jetifies the AARs that still use android.support (jetifier-processor on the class path).
// 2. Unpacks every AAR and puts its classes.jar and libs/*.jar into target/classes.
// 3. Runs Debian's aapt over src/main/res and every AAR's res: R for the app and for
//    aln.team.fenix.personal_acountant, and target/resources.ap_ (with the app's and the AARs' assets) for Robolectric.
// 4. Writes each library's R, cut to the symbols of its AAR's R.txt.
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

public class AndroidPrep {
    /**
     * Prefixes of the AAR file names (without ".aar") that go through jetify before unpacking. The
     * match is startsWith, so "floatingactionbutton-" covers every version of that artifact.
     */
    static final List<String> SUPPORT_AARS = List.of("material-1.2.5", "floatingactionbutton-", "android-iconify-");
    /**
     * aapt generates this package's R.java from src/main/AndroidManifest.xml. parseR reads that
     * file, and main skips this package when it writes library R classes.
     */
    static final String APP_PACKAGE = "fenix.team.aln.mahan";
    /**
     * Passed to aapt as --extra-packages, so aapt writes a second full R class under this package
     * next to the app's own.
     */
    static final String EXTRA_PACKAGES = "aln.team.fenix.personal_acountant";

    public static void main(String[] args) throws Exception {
        // Test mode: args[1] is the AAR folder and args[2] the output folder. It does no
        // jetifying, runs no aapt and writes no .done marker, so every run unpacks all AARs again.
        if (args[0].equals("--classes")) {
            try (Stream<Path> s = Files.list(Paths.get(args[1]))) {
                for (Path aar : s.filter(p -> p.toString().endsWith(".aar")).collect(Collectors.toList())) {
                    // Unpacked test AARs go into a sibling of the output folder named
                    // test-aars-unpacked, one subfolder per AAR file name (the ".aar" suffix
                    // included).
                    Path dir = Paths.get(args[2]).resolveSibling("test-aars-unpacked").resolve(aar.getFileName().toString());
                    unzip(aar, dir);
                    for (Path jar : jarsOf(dir)) unzip(jar, Paths.get(args[2]));
                }
            }
            return;
        }
        // Main mode reads exactly three arguments; args[2] goes to aapt as -I, the framework
        // resources to compile against.
        Path aarFiles = Paths.get(args[0]), target = Paths.get(args[1]);
        String framework = args[2];
        Path unpacked = target.resolve("aars-unpacked"), classes = target.resolve("classes");
        Files.createDirectories(target.resolve("tmp"));
        Files.createDirectories(classes);
        List<Path> aars;
        try (Stream<Path> s = Files.list(aarFiles)) {
            // Sorting gives the -S and -A flags, and the order in which jars are merged into
            // classes, the same order on every run.
            aars = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
        // A TreeMap keyed by manifest package, so library R files are written in package order. If
        // two AARs declare the same package, the later one in sorted order replaces the earlier.
        Map<String, Path> libraries = new TreeMap<>(); // package -> unpacked AAR
        List<Path> resDirs = new ArrayList<>(), assetDirs = new ArrayList<>();
        for (Path aar : aars) {
            String name = aar.getFileName().toString().replace(".aar", "");
            Path dir = unpacked.resolve(name);
            // The marker is written only after unzipping, the attr fix and the class merge all
            // succeed. A run cut short leaves no marker, so the next run redoes that AAR.
            if (!Files.exists(dir.resolve(".done"))) {
                Path source = aar;
                // The jetified copy is written under target/jetified with the same file name and
                // is unpacked in place of the original.
                if (SUPPORT_AARS.stream().anyMatch(name::startsWith)) source = jetify(aar, target.resolve("jetified"));
                unzip(source, dir);
                // Must run before aapt reads these res folders, since aapt is given the rewritten
                // files.
                fixAttrFormats(dir.resolve("res"));
                // All AARs share one classes folder; a later jar's file at the same path
                // overwrites an earlier one (REPLACE_EXISTING in unzip).
                for (Path jar : jarsOf(dir)) unzip(jar, classes);
                Files.writeString(dir.resolve(".done"), "");
            }
            // Collected even when unpacking was skipped, so every run passes every AAR's res and
            // assets to aapt.
            if (Files.isDirectory(dir.resolve("res"))) resDirs.add(dir.resolve("res"));
            if (Files.isDirectory(dir.resolve("assets"))) assetDirs.add(dir.resolve("assets"));
            Path rtxt = dir.resolve("R.txt");
            // Only an AAR with a non-empty R.txt gets its own R class, keyed by the package in its
            // manifest.
            if (Files.exists(rtxt) && Files.size(rtxt) > 0) libraries.put(packageOf(dir.resolve("AndroidManifest.xml")), dir);
        }
        Path gen = target.resolve("generated-sources/r");
        // Cleared each run, so R classes of AARs that left the folder do not linger in the
        // generated sources.
        deleteTree(gen);
        Files.createDirectories(gen);
        // -f overwrites the outputs, -m creates package folders under -J, --auto-add-overlay lets
        // later -S folders add resources the first one lacks, and -F writes the resource package.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", "src/main/AndroidManifest.xml", "-I", framework, "-J", gen.toString(),
                "-F", target.resolve("resources.ap_").toString(), "--extra-packages", EXTRA_PACKAGES));
        // The app's own res and assets are added before those of the AARs.
        if (Files.isDirectory(Paths.get("src/main/res"))) { cmd.add("-S"); cmd.add("src/main/res"); }
        for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
        if (Files.isDirectory(Paths.get("src/main/assets"))) { cmd.add("-A"); cmd.add("src/main/assets"); }
        for (Path a : assetDirs) { cmd.add("-A"); cmd.add(a.toString()); }
        // inheritIO sends aapt's output to the build log; a nonzero exit stops the build before
        // any R is parsed.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
        // Library R values are taken from the app's R, because aapt numbers all merged resources
        // once; R.txt values from the AARs would not match.
        Map<String, String> values = parseR(gen.resolve(APP_PACKAGE.replace('.', '/') + "/R.java"));
        for (Map.Entry<String, Path> lib : libraries.entrySet()) {
            if (lib.getKey().equals(APP_PACKAGE)) continue;
            writeLibraryR(lib.getKey(), lib.getValue().resolve("R.txt"), values, gen);
        }
    }

    /**
     * Runs the jetifier with its default configuration on one AAR, writing the result to outDir
     * under the same file name.
     */
    static Path jetify(Path aar, Path outDir) throws IOException {
        Files.createDirectories(outDir);
        Path out = outDir.resolve(aar.getFileName());
        Processor processor = Processor.Companion.createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(),
                false, false, true, false, false, null);
        processor.transform2(Set.of(new FileMapping(aar.toFile(), out.toFile())), true, false);
        return out;
    }

    static List<Path> jarsOf(Path dir) throws IOException {
        List<Path> jars = new ArrayList<>();
        if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
        if (Files.isDirectory(dir.resolve("libs")))
            try (Stream<Path> s = Files.list(dir.resolve("libs"))) { s.filter(j -> j.toString().endsWith(".jar")).forEach(jars::add); }
        return jars;
    }

    static void unzip(Path zip, Path dest) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                // Signature .SF entries under META-INF are not extracted; every other entry is.
                if (e.getName().startsWith("META-INF/") && e.getName().endsWith(".SF")) continue;
                // After normalizing, an entry whose path leads outside dest (for example "../x")
                // is skipped.
                Path out = dest.resolve(e.getName()).normalize();
                if (!out.startsWith(dest)) continue;
                if (e.isDirectory()) { Files.createDirectories(out); continue; }
                // Parent folders are created here because a zip need not contain entries for its
                // directories.
                Files.createDirectories(out.getParent());
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /** aapt1 refuses a styleable that gives format= again for an android: attribute (constraintlayout 2.x). */
    static void fixAttrFormats(Path res) throws IOException {
        if (!Files.isDirectory(res)) return;
        // The two alternatives cover both attribute orders, and the captured name attribute is
        // kept. For example, <attr format="color" name="android:textColor"/> becomes <attr
        // name="android:textColor"/>. Only adjacent attributes separated by one space match.
        Pattern attr = Pattern.compile("<attr format=\"[^\"]*\" (name=\"android:[^\"]+\")|<attr (name=\"android:[^\"]+\") format=\"[^\"]*\"");
        try (Stream<Path> s = Files.walk(res)) {
            // Only .xml files whose parent folder name starts with "values" (values, values-v21
            // and so on) are read.
            for (Path f : s.filter(x -> x.getParent().getFileName().toString().startsWith("values") && x.toString().endsWith(".xml")).collect(Collectors.toList())) {
                String xml = Files.readString(f, StandardCharsets.UTF_8);
                String fixed = attr.matcher(xml).replaceAll(m -> "<attr " + (m.group(1) != null ? m.group(1) : m.group(2)));
                // A file is rewritten only when something matched, so untouched files keep their
                // timestamps.
                if (!fixed.equals(xml)) Files.writeString(f, fixed, StandardCharsets.UTF_8);
            }
        }
    }

    /**
     * Takes the first package="..." in the raw manifest text; a manifest without one stops the
     * build.
     */
    static String packageOf(Path manifest) throws IOException {
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest, StandardCharsets.UTF_8));
        if (!m.find()) throw new IllegalStateException("no package in " + manifest);
        return m.group(1);
    }

    /** "type name" -> the value text of the app's R (an int, or an int[] initialiser). */
    static Map<String, String> parseR(Path r) throws IOException {
        String src = Files.readString(r, StandardCharsets.UTF_8);
        Map<String, String> values = new HashMap<>();
        // A nested "class" line sets the type for the fields that follow it. The outer R class is
        // not static, so it never matches. For example, "int app_name = 0x7f0b0001;" inside class
        // string gives the key "string app_name", and arrays get keys like "styleable[] Chip".
        Matcher m = Pattern.compile("public static final class (\\w+)|public static final int (\\w+)\\s*=\\s*([^;]+);|public static final int\\[\\] (\\w+) = \\{([^}]*)\\};").matcher(src);
        String type = null;
        while (m.find()) {
            if (m.group(1) != null) type = m.group(1);
            else if (m.group(2) != null) values.put(type + " " + m.group(2), m.group(3).trim());
            else values.put(type + "[] " + m.group(4), m.group(5).replaceAll("\\s+", " ").trim());
        }
        return values;
    }

    /**
     * Each R.txt line looks like "int id foo 0x7f..." or "int[] styleable Foo { ... }". The split
     * keeps four fields: Java type, resource type, name and value. The fourth field is ignored.
     */
    static void writeLibraryR(String pkg, Path rtxt, Map<String, String> values, Path gen) throws IOException {
        Map<String, StringBuilder> byType = new TreeMap<>();
        for (String line : Files.readAllLines(rtxt)) {
            String[] f = line.trim().split("\\s+", 4);
            // Blank lines, or lines with fewer than three fields, are skipped.
            if (f.length < 3) continue;
            boolean array = f[0].equals("int[]");
            // Builds the key in the same form parseR uses; a symbol missing from the app's R is
            // left out of the library R.
            String value = values.get(f[1] + (array ? "[] " : " ") + f[2]);
            if (value == null) continue;
            byType.computeIfAbsent(f[1], k -> new StringBuilder()).append(array
                    ? "    public static final int[] " + f[2] + " = { " + value + " };\n"
                    : "    public static final int " + f[2] + " = " + value + ";\n");
        }
        StringBuilder out = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
        // The TreeMap writes the nested type classes in alphabetical order.
        byType.forEach((type, body) -> out.append("  public static final class ").append(type).append(" {\n").append(body).append("  }\n"));
        out.append("}\n");
        Path file = gen.resolve(pkg.replace('.', '/') + "/R.java");
        Files.createDirectories(file.getParent());
        Files.writeString(file, out.toString(), StandardCharsets.UTF_8);
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse order puts children before their parents, so each folder is already empty
            // when it is deleted.
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }
}
