#!/usr/bin/env python3
"""Android side of the Maven build (standard library only).

  deps  once per machine or pom change (run from the project root, before mvn):
        unpacks every AAR of the dependency tree into a class-path jar beside it in the
        local repository, extracts its res/assets for aapt (rewriting what aapt v1 can't read),
        and makes the Kotlin compiler plugins usable by kotlin-maven-plugin.
  res   from the pom in generate-sources: stages the sources CI builds, runs aapt to make R
        and the resource package, writes the library R classes and Robolectric's config.
"""
import fnmatch, glob, hashlib, io, os, re, shutil, struct, subprocess, sys, tempfile, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
BUILD = os.path.join(ROOT, "build", "android")
TARGET = os.path.join(ROOT, "target")
APP_PACKAGE = "com.synozo.android.providerfindernm"
EXTRA_R_PACKAGES = ["com.synozo.dep.digitalengagementplatform"]


def sh(cmd, cwd=ROOT):
    r = subprocess.run(cmd, cwd=cwd, capture_output=True, text=True)
    if r.returncode:
        sys.exit("failed: %s\n%s%s" % (" ".join(cmd), r.stdout[-6000:], r.stderr[-3000:]))
    return r.stdout


def local_repo():
    out = sh(["mvn", "-B", "-q", "-Dstyle.color=never", "-Dexpression=settings.localRepository", "-DforceStdout",
              "org.apache.maven.plugins:maven-help-plugin:3.5.1:evaluate"])
    return re.sub(r"\x1b\[[0-9;]*m", "", out).strip().splitlines()[-1].strip()


def digest(paths):
    h = hashlib.sha256()
    for p in paths:
        if os.path.isfile(p):
            h.update(p.encode())
            with open(p, "rb") as f:
                h.update(f.read())
    return h.hexdigest()


def stamp_ok(name, value):
    p = os.path.join(TARGET if name == "res" else BUILD, name + ".stamp")
    return os.path.exists(p) and open(p).read() == value


def write_stamp(name, value):
    with open(os.path.join(TARGET if name == "res" else BUILD, name + ".stamp"), "w") as f:
        f.write(value)


# ---------------------------------------------------------------- deps
NODE = re.compile(r"^[| +\\-]*\(?([\w.\-]+):([\w.\-]+):([\w]+):(?:[\w.\-]+:)?([\w.\-]+):(\w+)")


def vkey(v):
    return [int(x) if x.isdigit() else -1 for x in re.split(r"[.\-]", v)]


def dependency_tree():
    out = os.path.join(BUILD, "tree.txt")
    sh(["mvn", "-B", "-q", "org.apache.maven.plugins:maven-dependency-plugin:3.8.1:tree",
        "-Dverbose=true", "-DoutputFile=" + out])
    nodes, seen = [], set()
    for line in open(out):
        m = NODE.match(line)
        if not m:
            continue
        g, a, t, v, _ = m.groups()
        omitted = "omitted for" in line
        if omitted:
            w = re.search(r"omitted for conflict with ([\w.\-]+)", line)
            if w and vkey(w.group(1)) < vkey(v):
                print("warning: %s:%s %s asked for, %s picked" % (g, a, v, w.group(1)))
            continue
        if (g, a) not in seen:
            seen.add((g, a))
            nodes.append((g, a, t, v))
    return nodes


def is_aar(repo, g, a, t, v):
    if t == "aar":
        return True
    pom = os.path.join(repo, g.replace(".", "/"), a, v, "%s-%s.pom" % (a, v))
    return os.path.exists(pom) and "<packaging>aar</packaging>" in open(pom, encoding="utf-8", errors="replace").read()


def fetch_aars(repo, aars):
    missing = [x for x in aars if not os.path.exists(aar_path(repo, *x))]
    if not missing:
        return
    deps = "".join(
        "<dependency><groupId>%s</groupId><artifactId>%s</artifactId><version>%s</version><type>aar</type>"
        "<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>"
        % (g, a, v) for g, a, v in missing)
    with tempfile.TemporaryDirectory() as d:
        with open(os.path.join(d, "pom.xml"), "w") as f:
            f.write('<project><modelVersion>4.0.0</modelVersion><groupId>tmp</groupId><artifactId>aars</artifactId>'
                    '<version>1</version><dependencies>%s</dependencies></project>' % deps)
        sh(["mvn", "-B", "-q", "-Dmaven.repo.local=" + repo,
            "org.apache.maven.plugins:maven-dependency-plugin:3.8.1:resolve"], cwd=d)


def aar_path(repo, g, a, v):
    return os.path.join(repo, g.replace(".", "/"), a, v, "%s-%s.aar" % (a, v))


def classes_jar(aar, jar):
    with zipfile.ZipFile(aar) as z, zipfile.ZipFile(jar + ".tmp", "w", zipfile.ZIP_DEFLATED) as out:
        names = set()
        inner = [n for n in z.namelist() if n == "classes.jar" or (n.startswith("libs/") and n.endswith(".jar"))]
        for n in inner:
            with zipfile.ZipFile(io.BytesIO(z.read(n))) as j:
                for e in j.infolist():
                    if e.filename not in names and not e.is_dir():
                        names.add(e.filename)
                        out.writestr(e.filename, j.read(e.filename))
    os.replace(jar + ".tmp", jar)
    rr = os.path.join(os.path.dirname(jar), "_remote.repositories")
    line = "%s>=\n" % os.path.basename(jar)
    old = open(rr).read() if os.path.exists(rr) else ""
    if line not in old:
        with open(rr, "a") as f:
            f.write(line)


def sanitize_res(res):
    for d in os.listdir(res):
        m = re.search(r"-v(\d+)", d)
        if m and int(m.group(1)) >= 30:
            shutil.rmtree(os.path.join(res, d))
    for path in glob.glob(os.path.join(res, "*", "*.xml")):
        text = open(path, encoding="utf-8").read()
        new = text
        if os.path.basename(os.path.dirname(path)).startswith("values"):
            new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', new)
            new = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', new)
            new = re.sub(r'<attr\b[^>]*\bname="android:[^"]*"[^>]*>',
                         lambda m: re.sub(r'\s+format="[^"]*"', "", m.group(0)), new)
            new = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>',
                         r'<item type="dimen" format="fraction" name="\1">\2</item>', new)
        else:
            new = new.replace('"@id/', '"@+id/')
        if new != text:
            with open(path, "w", encoding="utf-8") as f:
                f.write(new)


def rewrite_class(data, old, new):
    """Rewrites CONSTANT_Utf8 entries of a class file."""
    if data[:4] != b"\xca\xfe\xba\xbe":
        return data
    count = struct.unpack(">H", data[8:10])[0]
    out, i, k = [data[:10]], 10, 1
    sizes = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}
    while k < count:
        tag = data[i]
        if tag == 1:
            n = struct.unpack(">H", data[i + 1:i + 3])[0]
            s = data[i + 3:i + 3 + n]
            for o, w in zip(old, new):
                s = s.replace(o, w)
            out.append(bytes([1]) + struct.pack(">H", len(s)) + s)
            i += 3 + n
        else:
            out.append(data[i:i + 1 + sizes[tag]])
            i += 1 + sizes[tag]
        k += 2 if tag in (5, 6) else 1
    out.append(data[i:])
    return b"".join(out)


def kotlin_plugins(repo):
    pom = open(os.path.join(ROOT, "pom.xml")).read()
    version = re.search(r"<kotlin.version>([^<]+)<", pom).group(1)
    names = re.search(r"<android.kotlinPlugins>([^<]*)<", pom).group(1).split(",")
    outdir = os.path.join(BUILD, "kotlin-plugins")
    os.makedirs(outdir, exist_ok=True)
    for name in filter(None, (n.strip() for n in names)):
        src = os.path.join(repo, "org/jetbrains/kotlin", name, version, "%s-%s.jar" % (name, version))
        if not os.path.exists(src):
            sh(["mvn", "-B", "-q", "org.apache.maven.plugins:maven-dependency-plugin:3.8.1:get",
                "-Dartifact=org.jetbrains.kotlin:%s:%s" % (name, version), "-Dtransitive=false"])
        old = [b"org/jetbrains/kotlin/com/intellij/", b"org.jetbrains.kotlin.com.intellij."]
        new = [b"com/intellij/", b"com.intellij."]
        dst = os.path.join(outdir, name + ".jar")
        with zipfile.ZipFile(src) as z, zipfile.ZipFile(dst, "w", zipfile.ZIP_DEFLATED) as out:
            for e in z.infolist():
                data = z.read(e.filename)
                if e.filename.endswith(".class"):
                    data = rewrite_class(data, old, new)
                out.writestr(e.filename, data)


def deps():
    os.makedirs(BUILD, exist_ok=True)
    key = digest([os.path.join(ROOT, "pom.xml"), os.path.abspath(__file__)])
    if stamp_ok("deps", key) and os.path.exists(os.path.join(BUILD, "aars.txt")):
        return
    repo = local_repo()
    nodes = dependency_tree()
    aars = [(g, a, v) for g, a, t, v in nodes if is_aar(repo, g, a, t, v)]
    fetch_aars(repo, aars)
    shutil.rmtree(os.path.join(BUILD, "aar"), ignore_errors=True)
    listed = []
    for g, a, v in aars:
        aar = aar_path(repo, g, a, v)
        classes_jar(aar, aar[:-4] + ".jar")
        dest = os.path.join(BUILD, "aar", g, a)
        with zipfile.ZipFile(aar) as z:
            for n in z.namelist():
                if n.startswith(("res/", "assets/")) or n in ("R.txt", "AndroidManifest.xml"):
                    if not n.endswith("/"):
                        z.extract(n, dest)
        if os.path.isdir(os.path.join(dest, "res")):
            sanitize_res(os.path.join(dest, "res"))
        listed.append(dest)
    with open(os.path.join(BUILD, "aars.txt"), "w") as f:
        f.write("\n".join(listed) + "\n")
    kotlin_plugins(repo)
    write_stamp("deps", key)
    print("android_prep: %d AARs ready" % len(aars))


# ---------------------------------------------------------------- res
def arg(name, argv):
    for a in argv:
        if a.startswith("--%s=" % name):
            return a.split("=", 1)[1].split()
    return []


def excluded(rel, patterns):
    return any(fnmatch.fnmatchcase(rel, p) for p in patterns)


def stage_sources(skip):
    """Links every source CI builds into target/staged-sources."""
    src = os.path.join(ROOT, "src", "main", "java")
    dst = os.path.join(TARGET, "staged-sources")
    shutil.rmtree(dst, ignore_errors=True)
    n = 0
    for base, _, files in os.walk(src):
        for f in files:
            rel = os.path.relpath(os.path.join(base, f), src)
            if excluded(rel, skip):
                continue
            os.makedirs(os.path.join(dst, os.path.dirname(rel)), exist_ok=True)
            os.symlink(os.path.join(base, f), os.path.join(dst, rel))
            n += 1
    print("android_prep: %d source files staged" % n)


def library_packages(aars):
    pkgs = []
    for d in aars:
        m = os.path.join(d, "AndroidManifest.xml")
        if os.path.exists(m):
            p = re.search(r'package="([^"]+)"', open(m, encoding="utf-8").read())
            if p and p.group(1) != APP_PACKAGE and p.group(1) not in pkgs:
                pkgs.append(p.group(1))
    return pkgs + [p for p in EXTRA_R_PACKAGES if p not in pkgs]


def res(argv):
    global TARGET
    TARGET = (arg("target", argv) or [TARGET])[0]
    framework = (arg("framework", argv) or ["/usr/share/android-framework-res/framework-res.apk"])[0]
    stage_sources(arg("left-out", argv))
    aars = [l.strip() for l in open(os.path.join(BUILD, "aars.txt")) if l.strip()]
    manifest = os.path.join(ROOT, "src", "main", "AndroidManifest.xml")
    app_res = os.path.join(ROOT, "src", "main", "res")
    inputs = [manifest, os.path.abspath(__file__), os.path.join(BUILD, "aars.txt")]
    for base, _, files in os.walk(app_res):
        inputs += sorted(os.path.join(base, f) for f in files)
    gen = os.path.join(TARGET, "generated-sources", "android-r")
    apk = os.path.join(TARGET, "android", "resources.ap_")
    key = digest(inputs) + str(len(inputs))
    if stamp_ok("res", key) and os.path.exists(apk) and os.path.isdir(gen):
        return
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    os.makedirs(os.path.dirname(apk), exist_ok=True)
    assets = os.path.join(TARGET, "android", "merged-assets")
    shutil.rmtree(assets, ignore_errors=True)
    os.makedirs(assets)
    for d in aars:
        if os.path.isdir(os.path.join(d, "assets")):
            shutil.copytree(os.path.join(d, "assets"), assets, dirs_exist_ok=True)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-crunch", "-M", manifest, "-I", framework,
           "-S", app_res]
    for d in aars:
        if os.path.isdir(os.path.join(d, "res")):
            cmd += ["-S", os.path.join(d, "res")]
    cmd += ["-A", assets, "-J", gen, "-F", apk]
    sh(cmd)
    rpath = os.path.join(gen, *APP_PACKAGE.split("."), "R.java")
    text = open(rpath).read().replace("public static final class", "public static class")
    with open(rpath, "w") as f:
        f.write(text)
    inner = re.findall(r"public static class (\w+) \{", text)
    for pkg in library_packages(aars):
        d = os.path.join(gen, *pkg.split("."))
        os.makedirs(d, exist_ok=True)
        body = "".join("    public static final class %s extends %s.R.%s {}\n" % (c, APP_PACKAGE, c) for c in inner)
        with open(os.path.join(d, "R.java"), "w") as f:
            f.write("package %s;\n\npublic final class R {\n%s}\n" % (pkg, body))
    cfg = os.path.join(TARGET, "generated-test-resources", "android", "com", "android", "tools")
    os.makedirs(cfg, exist_ok=True)
    with open(os.path.join(cfg, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_merged_assets=%s\n"
                "android_custom_package=%s\n" % (manifest, apk, assets, APP_PACKAGE))
    write_stamp("res", key)


if __name__ == "__main__":
    os.makedirs(BUILD, exist_ok=True)
    if sys.argv[1:2] == ["deps"]:
        deps()
    elif sys.argv[1:2] == ["res"]:
        res(sys.argv[2:])
    else:
        sys.exit(__doc__)
