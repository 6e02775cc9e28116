#!/usr/bin/env python3
"""The Android part of the Maven build (what the Android Gradle plugin would do), run in generate-sources.

- unpacks the AAR dependencies (target/aar/main, target/aar/test): classes.jar and libs/*.jar into
  target/classes (test-only AARs into target/test-classes), res/ into target/aars/<name>/res rewritten
  to the form Debian's aapt 1 reads;
- merges the library manifests into src/main/AndroidManifest.xml;
- links the resources with aapt (framework-res.apk of Debian, plus a small extra "android" package
  holding newer framework resources at their real ids, read from android-all), giving the app's R,
  one R per library package (its R.txt symbols with the final ids), BuildConfig and the resource apk;
- writes com/android/tools/test_config.properties so that Robolectric finds manifest, resources, assets.
"""
import argparse, glob, os, re, shutil, subprocess, sys, zipfile
import xml.etree.ElementTree as ET

ANDROID_NS = "http://schemas.android.com/apk/res/android"
TOOLS_NS = "http://schemas.android.com/tools"
FRAMEWORK_RES = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "com.quavodex.ses.scspt"


def run(cmd, **kw):
    return subprocess.run(cmd, capture_output=True, text=True, **kw)


def unpack_aars(target):
    main = {os.path.basename(p) for p in glob.glob(f"{target}/aar/main/*.aar")}
    aars = []
    for path in sorted(glob.glob(f"{target}/aar/test/*.aar")):
        name = os.path.basename(path)[:-4]
        out = f"{target}/aars/{name}"
        classes = f"{target}/classes" if os.path.basename(path) in main else f"{target}/test-classes"
        stamp = f"{classes}/META-INF/aars/{name}"
        if not os.path.exists(stamp):
            shutil.rmtree(out, ignore_errors=True)
            with zipfile.ZipFile(path) as z:
                z.extractall(out)
            for jar in [f"{out}/classes.jar"] + sorted(glob.glob(f"{out}/libs/*.jar")):
                if os.path.exists(jar):
                    with zipfile.ZipFile(jar) as z:
                        for m in z.infolist():
                            n = m.filename
                            if n.endswith("/") or n.startswith("META-INF/") and not n.endswith(".kotlin_module"):
                                continue
                            z.extract(m, classes)
            os.makedirs(os.path.dirname(stamp), exist_ok=True)
            open(stamp, "w").close()
        aars.append((name, out, os.path.basename(path) in main))
    return aars


def sanitize_res(src, dst, macros):
    """Copies an AAR's res/ rewritten for aapt 1."""
    for root, _, files in os.walk(src):
        rel = os.path.relpath(root, src)
        folder = os.path.basename(root)
        for f in files:
            if f.startswith("$"):
                continue
            s = os.path.join(root, f)
            d = os.path.join(dst, rel, f)
            os.makedirs(os.path.dirname(d), exist_ok=True)
            if not f.endswith(".xml"):
                shutil.copyfile(s, d)
                continue
            text = open(s, encoding="utf-8").read()
            if folder.startswith("values"):
                text = re.sub(r"<macro\b[^>]*>.*?</macro>", "", text, flags=re.S)
                text = re.sub(r"<id\s+name=\"([^\"]+)\"\s*/>", r'<item type="id" name="\1"/>', text)
                text = re.sub(r"<id\s+name=\"([^\"]+)\"\s*>\s*</id>", r'<item type="id" name="\1"/>', text)
                text = re.sub(r"<dimen\s+name=\"([^\"]+)\">([^<]*%)</dimen>",
                              r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
                text = re.sub(r"(<attr\s+name=\"android:[^\"]+\")\s+format=\"[^\"]*\"", r"\1", text)
                text = re.sub(r"<attr\s+format=\"[^\"]*\"\s+name=\"(android:[^\"]+)\"", r'<attr name="\1"', text)
                text = re.sub(r"<declare-styleable\b.*?</declare-styleable>", dedupe_styleable, text, flags=re.S)
            else:
                text = text.replace('"@id/', '"@+id/')
            for name, value in macros.items():
                text = text.replace(f"@macro/{name}", value)
            open(d, "w", encoding="utf-8").write(text)


def dedupe_styleable(m):
    seen = set()
    def one(a):
        if a.group(1) in seen:
            return ""
        seen.add(a.group(1))
        return a.group(0)
    return re.sub(r"<attr\s+name=\"([^\"]+)\"\s*/>", one, m.group(0))


def collect_macros(res_dirs):
    macros = {}
    for res in res_dirs:
        for f in glob.glob(f"{res}/values*/*.xml"):
            for name, value in re.findall(r"<macro\s+name=\"([^\"]+)\"\s*>(.*?)</macro>", open(f, encoding="utf-8").read(), re.S):
                macros[name] = value.strip()
    return macros


def merge_manifests(app_manifest, lib_manifests, out):
    ET.register_namespace("android", ANDROID_NS)
    ET.register_namespace("tools", TOOLS_NS)
    tree = ET.parse(app_manifest)
    root = tree.getroot()
    app = root.find("application")
    name_attr = f"{{{ANDROID_NS}}}name"
    node_attr = f"{{{TOOLS_NS}}}node"
    removed = {(e.tag, e.get(name_attr)) for e in root.iter() if e.get(node_attr) == "remove"}
    present = {(e.tag, e.get(name_attr)) for e in root.iter()}
    for lib in lib_manifests:
        lroot = ET.parse(lib).getroot()
        for e in lroot:
            if e.tag == "uses-permission" and (e.tag, e.get(name_attr)) not in present:
                root.insert(0, e)
                present.add((e.tag, e.get(name_attr)))
        lapp = lroot.find("application")
        if lapp is None:
            continue
        for e in lapp:
            key = (e.tag, e.get(name_attr))
            if key in removed or e.get(node_attr) == "remove":
                continue
            if key in present:
                # merge meta-data children of an already present provider (androidx.startup initializers)
                target = next(x for x in app if (x.tag, x.get(name_attr)) == key) if app is not None else None
                if target is not None:
                    have = {(c.tag, c.get(name_attr)) for c in target}
                    for c in e:
                        if (c.tag, c.get(name_attr)) not in have and (c.tag, c.get(name_attr)) not in removed:
                            target.append(c)
                continue
            app.append(e)
            present.add(key)
    # elements the app's manifest marks tools:node="remove" leave the merged manifest
    for parent in list(root.iter()):
        for e in [c for c in parent if c.get(node_attr) == "remove"]:
            parent.remove(e)
    text = ET.tostring(root, encoding="unicode").replace("${applicationId}", APP_PACKAGE)
    # drop tools: markers aapt does not know
    text = re.sub(r'\s+tools:[A-Za-z]+="[^"]*"', "", text)
    open(out, "w", encoding="utf-8").write('<?xml version="1.0" encoding="utf-8"?>\n' + text)


def framework_symbols(android_all, kinds):
    out = {}
    for kind in kinds:
        r = run(["javap", "-constants", "-cp", android_all, f"android.R${kind}"])
        for name, value in re.findall(r"public static final int (\w+) = (-?\d+);", r.stdout):
            out[(kind, name)] = int(value)
    return out


def write_extra_framework(target, android_all, missing):
    """A small package 'android' (id 0x01) holding newer framework resources at their real ids."""
    root = f"{target}/framework-extra"
    shutil.rmtree(root, ignore_errors=True)
    os.makedirs(f"{root}/res/values")
    kinds = sorted({k for k, _ in missing})
    ids = framework_symbols(android_all, kinds)
    lines, public = [], []
    for kind, name in sorted(missing):
        rid = ids.get((kind, name))
        if rid is None:
            continue
        public.append(f'<public type="{kind}" name="{name}" id="0x{rid:08x}"/>')
        if kind == "attr":
            lines.append(f'<attr name="{name}"/>')
        elif kind == "color":
            lines.append(f'<color name="{name}">#ff808080</color>')
        elif kind == "dimen":
            lines.append(f'<dimen name="{name}">0dp</dimen>')
        elif kind == "style":
            lines.append(f'<style name="{name}"/>')
        elif kind == "string":
            lines.append(f'<string name="{name}">{name}</string>')
        else:
            lines.append(f'<item type="{kind}" name="{name}"/>')
    open(f"{root}/res/values/values.xml", "w").write("<resources>\n" + "\n".join(lines) + "\n</resources>\n")
    open(f"{root}/res/values/public.xml", "w").write("<resources>\n" + "\n".join(public) + "\n</resources>\n")
    open(f"{root}/AndroidManifest.xml", "w").write('<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')
    r = run(["aapt", "package", "-f", "-x", "-M", f"{root}/AndroidManifest.xml", "-S", f"{root}/res",
             "-I", FRAMEWORK_RES, "-F", f"{root}/extra.apk"])
    if r.returncode:
        sys.exit("aapt (framework extra) failed:\n" + r.stderr)
    return f"{root}/extra.apk"


def missing_framework(stderr):
    out = set()
    for m in re.finditer(r"No resource identifier found for attribute '(\w+)' in package 'android'", stderr):
        out.add(("attr", m.group(1)))
    for m in re.finditer(r"with value '@android:(\w+)/(\w+)'", stderr):
        out.add((m.group(1), m.group(2)))
    for m in re.finditer(r"No resource found that matches the given name: attr 'android:(\w+)'", stderr):
        out.add(("attr", m.group(1)))
    for m in re.finditer(r"with value '\?android:(?:attr/)?(\w+)'", stderr):
        out.add(("attr", m.group(1)))
    return out


def errors(stderr):
    return "\n".join(l for l in stderr.splitlines() if "skipping" not in l and "ANDROID_AAPT_IGNORE" not in l)


def framework_missing(res_dirs, android_all):
    """Framework resources the libraries name that Debian's framework-res.apk (API 29) lacks."""
    dump = run(["aapt", "dump", "resources", FRAMEWORK_RES]).stdout
    have = set(re.findall(r"spec resource 0x[0-9a-f]+ android:(\w+)/([\w.]+)", dump))
    wanted = set()
    for res in res_dirs:
        for root, _, files in os.walk(res):
            for f in files:
                if f.endswith(".xml"):
                    text = open(os.path.join(root, f), encoding="utf-8").read()
                    wanted |= set(re.findall(r"@android:(\w+)/(\w+)", text))
                    wanted |= {("attr", n) for n in re.findall(r"\?android:(?:attr/)?(\w+)", text)}
                    wanted |= {("attr", n) for n in re.findall(r"\bandroid:(\w+)\s*=", text)}
                    wanted |= {("attr", n) for n in re.findall(r"<(?:attr|item)\s+name=\"android:(\w+)\"", text)}
    missing = {(k, n) for k, n in wanted if (k, n) not in have and k not in ("id",)}
    known = framework_symbols(android_all, sorted({k for k, _ in missing}))
    return {m for m in missing if m in known}


def aapt_link(target, manifest, res_dirs, assets, gen, extra):
    symbols = f"{target}/aapt-symbols"
    os.makedirs(symbols, exist_ok=True)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors", "-M", manifest,
           "-I", FRAMEWORK_RES]
    if extra:
        cmd += ["-I", extra]
    for r in res_dirs:
        cmd += ["-S", r]
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    cmd += ["-J", gen, "--output-text-symbols", symbols, "-F", f"{target}/resources.ap_"]
    return run(cmd), f"{symbols}/R.txt"


def parse_rtxt(path):
    table = {}
    for line in open(path):
        parts = line.split(" ", 3)
        if len(parts) == 4:
            table[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    return table


def write_library_r(gen, package, lib_rtxt, final):
    body = []
    by_kind = {}
    for line in open(lib_rtxt):
        parts = line.split(" ", 3)
        if len(parts) == 4:
            by_kind.setdefault(parts[1], []).append((parts[0], parts[2]))
    for kind, entries in sorted(by_kind.items()):
        fields = []
        for jtype, name in entries:
            v = final.get((kind, name))
            if v is None:
                continue
            fields.append(f"    public static {v[0]} {name} = {v[1]};")
        body.append(f"  public static final class {kind} {{\n" + "\n".join(fields) + "\n  }")
    d = f"{gen}/{package.replace('.', '/')}"
    os.makedirs(d, exist_ok=True)
    open(f"{d}/R.java", "w").write(f"package {package};\n\npublic final class R {{\n" + "\n".join(body) + "\n}\n")


def main():
    ap = argparse.ArgumentParser()
    ap.add_argument("--project"); ap.add_argument("--target"); ap.add_argument("--android-all")
    ap.add_argument("--registration-url")
    a = ap.parse_args()
    project, target = a.project, a.target
    gen = f"{target}/generated-sources/android"
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    os.makedirs(f"{target}/classes", exist_ok=True)
    os.makedirs(f"{target}/test-classes", exist_ok=True)
    aars = unpack_aars(target)

    lib_res, lib_manifests = [], []
    raw = [f"{out}/res" for _, out, _ in aars if os.path.isdir(f"{out}/res")]
    macros = collect_macros(raw)
    for name, out, _ in aars:
        if os.path.isdir(f"{out}/res"):
            dst = f"{target}/aar-res/{name}"
            if not os.path.exists(f"{dst}.done"):
                shutil.rmtree(dst, ignore_errors=True)
                os.makedirs(dst, exist_ok=True)
                sanitize_res(f"{out}/res", dst, macros)
                open(f"{dst}.done", "w").close()
            lib_res.append(dst)
        if os.path.exists(f"{out}/AndroidManifest.xml"):
            lib_manifests.append(f"{out}/AndroidManifest.xml")

    manifest = f"{target}/merged/AndroidManifest.xml"
    os.makedirs(os.path.dirname(manifest), exist_ok=True)
    merge_manifests(f"{project}/src/main/AndroidManifest.xml", lib_manifests, manifest)

    app_res = f"{project}/src/main/res"
    assets = f"{project}/src/main/assets"
    res_dirs = [app_res] + lib_res
    missing = framework_missing(res_dirs, a.android_all)
    extra = write_extra_framework(target, a.android_all, missing) if missing else None
    for _ in range(6):
        r, rtxt = aapt_link(target, manifest, res_dirs, assets, gen, extra)
        if r.returncode == 0:
            break
        more = missing_framework(r.stderr) - missing
        if not more:
            sys.exit("aapt failed:\n" + errors(r.stderr)[-20000:])
        missing |= more
        extra = write_extra_framework(target, a.android_all, missing)
    else:
        sys.exit("aapt failed:\n" + errors(r.stderr)[-20000:])

    final = parse_rtxt(rtxt)
    done = {APP_PACKAGE}
    for name, out, _ in aars:
        rt = f"{out}/R.txt"
        if not os.path.exists(rt) or not os.path.exists(f"{out}/AndroidManifest.xml"):
            continue
        pkg = ET.parse(f"{out}/AndroidManifest.xml").getroot().get("package")
        if not pkg or pkg in done:
            continue
        done.add(pkg)
        write_library_r(gen, pkg, rt, final)

    d = f"{gen}/{APP_PACKAGE.replace('.', '/')}"
    os.makedirs(d, exist_ok=True)
    open(f"{d}/BuildConfig.java", "w").write(f"""package {APP_PACKAGE};

public final class BuildConfig {{
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String APPLICATION_ID = "{APP_PACKAGE}";
  public static final String BUILD_TYPE = "debug";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
  public static final String REGISTRATION_BASE_URL = "{a.registration_url}";
}}
""")

    cfg = f"{target}/test-classes/com/android/tools/test_config.properties"
    os.makedirs(os.path.dirname(cfg), exist_ok=True)
    open(cfg, "w").write(
        f"android_merged_manifest={manifest}\n"
        f"android_merged_resources={app_res}\n"
        f"android_merged_assets={assets}\n"
        f"android_resource_apk={target}/resources.ap_\n"
        f"android_custom_package={APP_PACKAGE}\n")


if __name__ == "__main__":
    main()
