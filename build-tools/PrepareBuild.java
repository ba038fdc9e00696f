/*
 * Prepares a build in one pass from main. It first makes the filtered source copy, then unpacks
 * each AAR under aar-files/main and aar-files/test into aar-work and extracts its jars into that
 * scope's class folder. Res folders from main-scope AARs are rewritten into aar-work/res. Packages
 * whose classes refer to their own R are merged with the extra packages from the command line. One
 * aapt call then compiles the app res with each collected library res folder to write the R
 * sources and the resource archive. The static base and target must be set by main before any
 * helper that reads them, and a nonzero aapt exit throws.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build step run by Maven (exec-maven-plugin) before compiling:
 * copies src/main/java less the files listed in build-tools/excluded-sources.txt to target/included-src,
 * unpacks the AARs that maven-dependency-plugin copied (classes into target/classes or target/test-classes),
 * rewrites the res XML for Debian's aapt v1, and runs aapt to make target/resources.ap_ and the R classes.
 *
 * Arguments: basedir target appPackage frameworkResApk extraPackages(colon separated)
 */
public class PrepareBuild {
  /**
   * Absolute project and output folders, set once at the start of main; main and copySources read
   * them, while the other helpers work only on the paths passed to them.
   */
  static Path base, target;

  public static void main(String[] args) throws Exception {
    base = Paths.get(args[0]).toAbsolutePath();
    target = Paths.get(args[1]).toAbsolutePath();
    String appPackage = args[2];
    String frameworkRes = args[3];
    // With only four arguments the list is empty; the later split then yields one empty entry,
    // which the blank check drops.
    String extraPackages = args.length > 4 ? args[4] : "";

    copySources();

    Path work = target.resolve("aar-work");
    // Cleared first so that AARs gone since the last run leave no unpacked files or res folders
    // behind.
    deleteTree(work);
    Files.createDirectories(work);
    // TreeSet keeps the packages sorted and without duplicates, so the --extra-packages value is
    // the same from run to run.
    Set<String> rPackages = new TreeSet<>();
    List<Path> resDirs = new ArrayList<>();
    for (String scope : new String[] {"main", "test"}) {
      Path dir = target.resolve("aar-files").resolve(scope);
      if (!Files.isDirectory(dir)) continue;
      // Main AAR classes go beside the app classes, and test AAR classes go beside the test
      // classes.
      Path classesOut = target.resolve(scope.equals("main") ? "classes" : "test-classes");
      Files.createDirectories(classesOut);
      List<Path> aars;
      try (Stream<Path> s = Files.list(dir)) {
        // Sorting fixes the extraction order, so when two AARs hold the same class path, the one
        // later by name overwrites the earlier.
        aars = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
      }
      for (Path aar : aars) {
        // For example, lib-1.0.aar gives lib-1.0, which names both its unpack folder and its res
        // folder.
        String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
        Path out = work.resolve("aar").resolve(name);
        unzip(aar, out);
        // Null when the AAR has no manifest or no package attribute; then no R search runs and no
        // package is added.
        String pkg = manifestPackage(out.resolve("AndroidManifest.xml"));
        boolean readsR = false;
        List<Path> jars = new ArrayList<>();
        if (Files.exists(out.resolve("classes.jar"))) jars.add(out.resolve("classes.jar"));
        if (Files.isDirectory(out.resolve("libs"))) {
          try (Stream<Path> s = Files.list(out.resolve("libs"))) {
            s.filter(p -> p.toString().endsWith(".jar")).forEach(jars::add);
          }
        }
        // One jar that refers to R is enough; |= does not short-circuit, so every jar is still
        // extracted.
        for (Path jar : jars) readsR |= extractJar(jar, classesOut, pkg);
        Path res = out.resolve("res");
        // Only main-scope AARs give resources, and a res tree holding only empty folders is
        // skipped.
        if (scope.equals("main") && Files.isDirectory(res) && hasFiles(res)) {
          Path dest = work.resolve("res").resolve(name);
          copyRes(res, dest);
          resDirs.add(dest);
          // A library's package gets an R class only when its own classes refer to it.
          if (pkg != null && readsR) rPackages.add(pkg);
        }
      }
    }
    for (String p : extraPackages.split(":")) if (!p.isBlank()) rPackages.add(p.trim());
    // Removed after the extras are merged, so naming appPackage among the extra packages has no
    // effect.
    rPackages.remove(appPackage);

    Path appRes = work.resolve("app-res");
    // copyRes makes an empty app-res when src/main/res is absent, so the first -S always names an
    // existing folder.
    copyRes(base.resolve("src/main/res"), appRes);

    Path rOut = target.resolve("generated-sources/r");
    deleteTree(rOut);
    Files.createDirectories(rOut);
    // -m makes package folders under the -J folder; --auto-add-overlay lets the later -S folders
    // add resources the app res lacks.
    List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
        "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
        "-S", appRes.toString()));
    for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
    // -I links against the framework resources so android: references resolve; -F writes the
    // compiled resource archive.
    cmd.addAll(List.of("-I", frameworkRes, "-J", rOut.toString(),
        "-F", target.resolve("resources.ap_").toString()));
    Path assets = base.resolve("src/main/assets");
    if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
    // Joined with colons, so the set {a.b, c.d} gives a.b:c.d, and aapt writes an R class for
    // each.
    if (!rPackages.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", rPackages)); }
    // inheritIO sends aapt's output to the build console; waitFor blocks until aapt exits.
    Process p = new ProcessBuilder(cmd).inheritIO().start();
    int rc = p.waitFor();
    if (rc != 0) throw new IllegalStateException("aapt failed with exit code " + rc);
  }

  /** src/main/java less the excluded files, so that kotlinc and javac see one list. */
  static void copySources() throws IOException {
    Path src = base.resolve("src/main/java");
    Path out = target.resolve("included-src");
    // Cleared first so a file that was deleted or newly excluded does not stay in the copy.
    deleteTree(out);
    Set<String> excluded = new HashSet<>();
    Path list = base.resolve("build-tools/excluded-sources.txt");
    if (Files.exists(list)) {
      for (String line : Files.readAllLines(list)) {
        line = line.trim();
        // Blank lines and lines starting with # are skipped; each other line is a path relative to
        // src/main/java with forward slashes, matched exactly.
        if (!line.isEmpty() && !line.startsWith("#")) excluded.add(line);
      }
    }
    try (Stream<Path> s = Files.walk(src)) {
      for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
        // Separators become / so the entries match on any platform.
        String rel = src.relativize(f).toString().replace(File.separatorChar, '/');
        if (excluded.contains(rel)) continue;
        Path dest = out.resolve(rel);
        Files.createDirectories(dest.getParent());
        Files.copy(f, dest, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.COPY_ATTRIBUTES);
      }
    }
  }

  static boolean hasFiles(Path dir) throws IOException {
    try (Stream<Path> s = Files.walk(dir)) {
      // anyMatch ends the walk at the first regular file found at any depth.
      return s.anyMatch(Files::isRegularFile);
    }
  }

  static String manifestPackage(Path manifest) throws IOException {
    if (!Files.exists(manifest)) return null;
    // Takes the first package="..." in the text, with spaces allowed around the =.
    Matcher m = Pattern.compile("package\\s*=\\s*\"([^\"]+)\"").matcher(Files.readString(manifest));
    return m.find() ? m.group(1) : null;
  }

  static void unzip(Path zip, Path out) throws IOException {
    try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
      for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
        Path dest = out.resolve(e.getName()).normalize();
        // Entries whose normalized path leaves out, such as ../x, are skipped.
        if (!dest.startsWith(out)) continue;
        if (e.isDirectory()) { Files.createDirectories(dest); continue; }
        Files.createDirectories(dest.getParent());
        Files.copy(in, dest, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  /** Extracts a classes jar into a class directory; returns whether its classes read pkg's R. */
  static boolean extractJar(Path jar, Path out, String pkg) throws IOException {
    // For example, the package com.lib gives the bytes com/lib/R$, the prefix of inner R class
    // names such as com/lib/R$string.
    byte[] needle = pkg == null ? null : (pkg.replace('.', '/') + "/R$").getBytes(StandardCharsets.UTF_8);
    boolean found = false;
    try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(jar)))) {
      for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
        String n = e.getName();
        // Jar manifests, module descriptors and signature files are not copied into the shared
        // class folder.
        if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.endsWith("module-info.class")
            || n.matches("META-INF/[^/]+\\.(SF|RSA|DSA)")) continue;
        // Read before the path check, so the R search covers every class entry, even ones that are
        // not written.
        byte[] data = in.readAllBytes();
        // Once a match is found, the later entries skip the byte search.
        if (needle != null && !found && n.endsWith(".class") && indexOf(data, needle) >= 0) found = true;
        Path dest = out.resolve(n).normalize();
        if (!dest.startsWith(out)) continue;
        Files.createDirectories(dest.getParent());
        Files.write(dest, data);
      }
    }
    return found;
  }

  /**
   * Returns the first index of needle in hay, or -1 when there is none or when hay is shorter than
   * needle.
   */
  static int indexOf(byte[] hay, byte[] needle) {
    outer:
    for (int i = 0; i <= hay.length - needle.length; i++) {
      for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
      return i;
    }
    return -1;
  }

  /**
   * Matches a self-closing id tag, which is rewritten to the item form.
   */
  static final Pattern ID_TAG = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*/>");
  /**
   * Matches an opening attr tag that redeclares an android: attribute; its format is stripped
   * below.
   */
  static final Pattern ANDROID_ATTR = Pattern.compile("<attr\\s[^>]*name=\"android:[^\"]+\"[^>]*>");

  /** Copies a res folder, rewriting what aapt v1 rejects. */
  static void copyRes(Path from, Path to) throws IOException {
    deleteTree(to);
    if (!Files.isDirectory(from)) { Files.createDirectories(to); return; }
    try (Stream<Path> s = Files.walk(from)) {
      for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
        Path dest = to.resolve(from.relativize(f).toString());
        Files.createDirectories(dest.getParent());
        // Name of the file's own folder, such as values-v21 or layout, which decides which rewrite
        // applies.
        String dir = f.getParent().getFileName().toString();
        if (!f.toString().endsWith(".xml")) {
          Files.copy(f, dest, StandardCopyOption.REPLACE_EXISTING);
          continue;
        }
        String text = Files.readString(f);
        if (dir.startsWith("values")) {
          // For example, <id name="foo"/> becomes <item type="id" name="foo"/>.
          text = ID_TAG.matcher(text).replaceAll("<item type=\"id\" name=\"$1\"/>");
          Matcher m = ANDROID_ATTR.matcher(text);
          StringBuilder sb = new StringBuilder();
          while (m.find()) {
            // Only format="..." is removed inside each matched tag, so <attr name="android:text"
            // format="string"/> becomes <attr name="android:text"/>; quoteReplacement keeps any $
            // or \ literal.
            m.appendReplacement(sb, Matcher.quoteReplacement(m.group().replaceAll("\\s+format=\"[^\"]*\"", "")));
          }
          m.appendTail(sb);
          text = sb.toString();
        } else {
          // Outside values folders, id references become declarations, so an id used but never
          // declared is still created.
          text = text.replace("\"@id/", "\"@+id/");
        }
        Files.writeString(dest, text);
      }
    }
  }

  static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) return;
    try (Stream<Path> s = Files.walk(p)) {
      // Reverse order deletes children before their parents, so each folder is empty when its turn
      // comes.
      for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
    }
  }
}
