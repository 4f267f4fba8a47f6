/*
 * Android build step for a plain Maven build (no Gradle, no Android SDK). JDK only; started by
 * exec-maven-plugin in source-file mode ("java AndroidPrep.java key=value ...").
 *
 *  1. unpacks every AAR named in the class path files written by dependency:build-classpath
 *     (includeTypes=aar), in Maven's order, into work/<artifact-version>/;
 *  2. copies the classes of each AAR's classes.jar and libs/*.jar into the main (or test) output
 *     directory, so that javac and surefire see them (Maven itself puts no AAR on a class path);
 *  3. patches AAR resources that aapt2 accepts and aapt v1 does not;
 *  4. runs aapt v1 once: app res/ first (it wins), then every AAR's res/ in Maven's order; it writes
 *     one resource APK and R.java for the app package and for every AAR package that has resources;
 *  5. writes com/android/tools/test_config.properties for Robolectric.
 * Generated files are only rewritten when their content changes, so javac's stale-source check
 * does not recompile everything on every build.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.nio.file.attribute.FileTime;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

public class AndroidPrep {
    /**
     * Holds every key=value argument; later steps read it through need or getOrDefault, so main
     * must fill it before anything else runs.
     */
    static Map<String, String> opt = new HashMap<>();

    public static void main(String[] args) throws Exception {
        for (String a : args) {
            // Splits at the first '=', so a value may itself contain '='; an argument with no '='
            // or starting with '=' is dropped, and a repeated key keeps its last value.
            int i = a.indexOf('=');
            if (i > 0) opt.put(a.substring(0, i), a.substring(i + 1));
        }
        long t0 = System.currentTimeMillis();
        Path work = Paths.get(need("work"));
        Path classes = Paths.get(need("classes"));
        Path testClasses = Paths.get(need("testClasses"));
        List<Path> mainAars = readClasspath(need("mainAars"));
        List<Path> testAars = readClasspath(opt.getOrDefault("testAars", ""));
        // Removal uses Path.equals, so an AAR in both scopes is handled only as main, provided
        // both files spell its path the same way.
        testAars.removeAll(mainAars);

        List<Path> mainDirs = new ArrayList<>();
        for (Path aar : mainAars) mainDirs.add(unpack(aar, work, classes));
        for (Path aar : testAars) unpack(aar, work, testClasses);

        // Must follow the unpacking, because aapt reads the res/ trees that fixResources has
        // already patched.
        runAapt(mainDirs);
        writeTestConfig();
        System.out.printf("[AndroidPrep] %d main AARs, %d test AARs, %d ms%n",
                mainAars.size(), testAars.size(), System.currentTimeMillis() - t0);
    }

    static String need(String k) {
        String v = opt.get(k);
        if (v == null || v.isEmpty()) throw new IllegalArgumentException("missing argument " + k + "=...");
        return v;
    }

    static List<Path> readClasspath(String file) throws IOException {
        List<Path> out = new ArrayList<>();
        // A blank name or an absent file yields an empty list, which is how a missing testAars
        // argument is skipped.
        if (file.isEmpty() || !Files.exists(Paths.get(file))) return out;
        String cp = new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8).trim();
        // trim drops the trailing newline; the separator is ':' or ';' depending on the platform,
        // and blank entries left by doubled separators are skipped.
        for (String p : cp.split(Pattern.quote(File.pathSeparator))) {
            if (!p.trim().isEmpty()) out.add(Paths.get(p.trim()));
        }
        return out;
    }

    /**
     * Maps each work directory name to the first AAR that claimed it; it is static, so main and
     * test AARs in one run share the same naming.
     */
    static Map<String, Path> usedNames = new HashMap<>();

    /** Unpacks one AAR (again only when the AAR changed) and copies its classes to classesOut. */
    static Path unpack(Path aar, Path work, Path classesOut) throws IOException {
        // <last group segment>.<artifactId>-<version>, e.g. core.core-1.6.0 vs test.core-1.6.1
        Path abs = aar.toAbsolutePath().normalize();
        // For .../androidx/core/core/1.6.0/core-1.6.0.aar the third parent is "core", which gives
        // core.core-1.6.0; a path with fewer than four elements falls back to "aar".
        String group = abs.getNameCount() >= 4 ? abs.getParent().getParent().getParent().getFileName().toString() : "aar";
        String name = group + "." + abs.getFileName().toString().replaceAll("\\.aar$", "");
        Path prev = usedNames.putIfAbsent(name, abs);
        // A different AAR that produces the same name gets its absolute path's hash appended in
        // hex; the same AAR seen again keeps the plain name and its directory.
        if (prev != null && !prev.equals(abs)) name += "-" + Integer.toHexString(abs.toString().hashCode());
        Path dir = work.resolve(name);
        Path stamp = dir.resolve(".unpacked");
        FileTime aarTime = Files.getLastModifiedTime(aar);
        // The stamp carries the AAR's modification time, so any change to that time, forward or
        // back, forces a fresh unpack.
        boolean fresh = !Files.exists(stamp) || !Files.getLastModifiedTime(stamp).equals(aarTime);
        if (fresh) {
            // Clearing first stops entries that a newer AAR dropped from lingering.
            deleteTree(dir);
            unzip(aar, dir, n -> true);
            fixResources(dir.resolve("res"));
            // The stamp is written last, so an unpack cut short leaves no matching stamp and is
            // redone on the next run.
            Files.write(stamp, new byte[0]);
            Files.setLastModifiedTime(stamp, aarTime);
        }
        // This stamp lives in the class output, so emptying that directory alone makes the classes
        // be copied again even when work/ is current.
        Path classesStamp = classesOut.resolve(".aar-stamps").resolve(name);
        if (fresh || !Files.exists(classesStamp)) {
            List<Path> jars = new ArrayList<>();
            if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
            Path libs = dir.resolve("libs");
            if (Files.isDirectory(libs)) {
                try (Stream<Path> s = Files.list(libs)) {
                    // Sorted for a stable order; later jars overwrite same-named entries, so libs
                    // jars win over classes.jar, which is copied first.
                    s.filter(p -> p.toString().endsWith(".jar")).sorted().forEach(jars::add);
                }
            }
            for (Path jar : jars) {
                unzip(jar, classesOut, n -> !n.startsWith("META-INF/") && !n.equals("module-info.class")
                        && !n.endsWith("/"));
            }
            Files.createDirectories(classesStamp.getParent());
            Files.write(classesStamp, new byte[0]);
        }
        return dir;
    }

    interface NameFilter { boolean accept(String name); }

    static void unzip(Path zip, Path dest, NameFilter filter) throws IOException {
        Path root = dest.toAbsolutePath().normalize();
        try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                if (e.isDirectory() || !filter.accept(e.getName())) continue;
                Path out = root.resolve(e.getName()).normalize();
                // An entry whose normalized path leaves the destination, such as "../x", stops the
                // whole unzip with an IOException instead of being written.
                if (!out.startsWith(root)) throw new IOException("bad entry " + e.getName() + " in " + zip);
                Files.createDirectories(out.getParent());
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /** aapt2-only constructs that the AndroidX/material AARs use, rewritten for aapt v1. */
    static void fixResources(Path res) throws IOException {
        if (!Files.isDirectory(res)) return;
        List<Path> files;
        try (Stream<Path> s = Files.walk(res)) {
            files = s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList());
        }
        for (Path f : files) {
            String dirName = f.getParent().getFileName().toString();
            String s = new String(Files.readAllBytes(f), StandardCharsets.UTF_8);
            String t = s;
            if (dirName.startsWith("values")) {
                // <id name="x"/>  ->  <item type="id" name="x"/>
                t = t.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                t = t.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
                // a format on a framework attr inside declare-styleable: "already been defined"
                t = t.replaceAll("<attr\\s+format=\"[^\"]*\"\\s+name=\"(android:[^\"]+)\"", "<attr name=\"$1\"");
                t = t.replaceAll("<attr\\s+name=\"(android:[^\"]+)\"\\s+format=\"[^\"]*\"", "<attr name=\"$1\"");
            } else {
                // forward references to ids that are declared later in the same file
                t = t.replace("=\"@id/", "=\"@+id/");
            }
            // Only changed files are rewritten, and the whole method runs only right after a fresh
            // unpack.
            if (!t.equals(s)) Files.write(f, t.getBytes(StandardCharsets.UTF_8));
        }
    }

    static String manifestPackage(Path manifest) throws IOException {
        String s = new String(Files.readAllBytes(manifest), StandardCharsets.UTF_8);
        // The lazy [^>]*? keeps the match inside the opening manifest tag, which may span lines;
        // null is returned when no package attribute is found.
        Matcher m = Pattern.compile("<manifest\\b[^>]*?\\bpackage\\s*=\\s*\"([^\"]+)\"", Pattern.DOTALL).matcher(s);
        return m.find() ? m.group(1) : null;
    }

    static boolean hasFiles(Path dir) throws IOException {
        if (!Files.isDirectory(dir)) return false;
        try (Stream<Path> s = Files.walk(dir)) {
            return s.anyMatch(Files::isRegularFile);
        }
    }

    static void runAapt(List<Path> aarDirs) throws Exception {
        Path manifest = Paths.get(need("manifest"));
        // A package argument overrides the manifest's package, but the manifest is parsed either
        // way, because the default is evaluated first.
        String appPackage = opt.getOrDefault("package", manifestPackage(manifest));
        Path gen = Paths.get(need("gen"));
        Path apk = Paths.get(need("apk"));
        // aapt writes into a fresh temporary directory, and syncTree then copies only the changed
        // files into gen.
        Path tmp = Files.createTempDirectory("aapt-gen");

        List<String> cmd = new ArrayList<>(Arrays.asList(opt.getOrDefault("aapt", "aapt"), "package", "-f", "-m",
                "-J", tmp.toString(), "-M", manifest.toString()));
        for (String r : opt.getOrDefault("res", "").split(",")) {
            if (!r.isEmpty() && Files.isDirectory(Paths.get(r))) { cmd.add("-S"); cmd.add(r); }
        }
        LinkedHashSet<String> packages = new LinkedHashSet<>();
        for (Path d : aarDirs) {
            // An AAR without resource files gets no -S entry and no extra package, so no R class
            // is generated for it.
            if (!hasFiles(d.resolve("res"))) continue;
            cmd.add("-S");
            cmd.add(d.resolve("res").toString());
            String p = manifestPackage(d.resolve("AndroidManifest.xml"));
            // The set drops duplicate packages but keeps first-seen order, and it leaves out the
            // app package so its R class is not requested twice.
            if (p != null && !p.equals(appPackage)) packages.add(p);
        }
        cmd.add("--auto-add-overlay");
        if (!packages.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", packages)); }
        if (!appPackage.equals(manifestPackage(manifest))) { cmd.add("--custom-package"); cmd.add(appPackage); }
        // Split on single spaces with no quoting, so no single argument can contain a space; empty
        // pieces are skipped.
        for (String extra : opt.getOrDefault("aaptExtra", "").split(" ")) if (!extra.isEmpty()) cmd.add(extra);
        cmd.addAll(Arrays.asList("-I", need("framework"), "-F", apk.toString()));
        Files.createDirectories(apk.toAbsolutePath().getParent());

        // Merging stderr into stdout lets one reader drain both streams, so aapt cannot stall on a
        // full pipe before waitFor is reached.
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        StringBuilder log = new StringBuilder();
        try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8))) {
            for (String line; (line = r.readLine()) != null; ) {
                if (line.contains("libpng warning")) continue;   // noise from PNGs in AARs
                log.append(line).append('\n');
            }
        }
        int rc = p.waitFor();
        if (log.length() > 0) System.out.print(log);
        if (rc != 0) {
            System.err.println("[AndroidPrep] aapt failed (exit " + rc + "): " + String.join(" ", cmd));
            // A failed aapt ends the JVM with aapt's exit code, so gen is left unchanged and the
            // test config is not written.
            System.exit(rc);
        }
        // Also deletes files in gen that aapt did not produce this time, such as the R.java of a
        // dropped AAR, so gen must hold nothing else.
        syncTree(tmp, gen);
        deleteTree(tmp);
    }

    /** Makes dest equal to src, touching only files whose content differs. */
    static void syncTree(Path src, Path dest) throws IOException {
        Set<Path> wanted = new HashSet<>();
        try (Stream<Path> s = Files.walk(src)) {
            for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                Path rel = src.relativize(f);
                wanted.add(rel);
                writeIfChanged(dest.resolve(rel.toString()), Files.readAllBytes(f));
            }
        }
        if (Files.exists(dest)) {
            try (Stream<Path> s = Files.walk(dest)) {
                for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                    // Only files are deleted; directories emptied this way stay behind.
                    if (!wanted.contains(dest.relativize(f))) Files.delete(f);
                }
            }
        }
    }

    static void writeIfChanged(Path f, byte[] data) throws IOException {
        // Compares every byte; an equal file is not touched, so its timestamp stays the same.
        if (Files.exists(f) && Arrays.equals(Files.readAllBytes(f), data)) return;
        Files.createDirectories(f.toAbsolutePath().getParent());
        Files.write(f, data);
    }

    static void writeTestConfig() throws IOException {
        String out = opt.get("testConfig");
        if (out == null) return;
        Path manifest = Paths.get(need("manifest")).toAbsolutePath();
        String appPackage = opt.getOrDefault("package", manifestPackage(manifest));
        Properties props = new Properties();
        // Built by hand as name=value lines, so the file carries no date comment and the same
        // inputs give the same bytes, which writeIfChanged relies on.
        String text = "android_merged_manifest=" + esc(manifest) + "\n"
                + "android_resource_apk=" + esc(Paths.get(need("apk")).toAbsolutePath()) + "\n"
                + "android_custom_package=" + appPackage + "\n";
        writeIfChanged(Paths.get(out), text.getBytes(StandardCharsets.ISO_8859_1));
    }

    static String esc(Path p) {
        // Backslashes are doubled before colons are escaped, since the other order would double
        // the backslash just added; for example, C:\w\a.apk becomes C\:\\w\\a.apk.
        String s = p.toString().replace("\\", "\\\\").replace(":", "\\:");
        StringBuilder b = new StringBuilder();
        for (char c : s.toCharArray()) {
            if (c > 0x7e) b.append(String.format("\\u%04x", (int) c));
            else b.append(c);
        }
        return b.toString();
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse order puts each child before its parent, so every directory is already empty
            // when it is deleted.
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }
}
