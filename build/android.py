#!/usr/bin/env python3
"""The Android part of the Maven build (run by exec-maven-plugin before compiling).

1. Puts the classes of every AAR that maven-dependency-plugin copied to target/aar on the class
   path (unpacked into target/classes, which both compilers and the tests read).
2. Links src/main/res with the AARs' res/ by Debian's aapt against framework-res.apk (API 29) into
   target/app.ap_, the resource package Robolectric loads; res/values/public.xml keeps the app's
   ids those of R.java. Library resources that this framework cannot compile (qualifiers above
   v29, attributes it lacks, aapt2-only <macro>s) are left out or resolved on the way.
3. Writes each library package's R class from its R.txt with the linked ids, compiles them.
4. Writes com/android/tools/test_config.properties for Robolectric.
"""
import glob, os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, 'target')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
MAX_API = 29
OUT = os.path.join(T, 'aar-res')
CLASSES = os.path.join(T, 'classes')


def unpack(aar):
    name = os.path.basename(aar)[:-4]
    dest = os.path.join(OUT, name)
    with zipfile.ZipFile(aar) as z:
        names = z.namelist()
        for n in names:
            if n.startswith('res/') or n in ('AndroidManifest.xml', 'R.txt'):
                z.extract(n, dest)
        for n in [x for x in names if x == 'classes.jar' or (x.startswith('libs/') and x.endswith('.jar'))]:
            z.extract(n, dest)
            with zipfile.ZipFile(os.path.join(dest, n)) as j:
                for c in j.namelist():
                    if not c.startswith('META-INF/versions/') and not c.endswith('module-info.class'):
                        j.extract(c, CLASSES)
    return dest


def too_new(folder):
    m = re.search(r'-v(\d+)(?:-|$)', folder)
    return m and int(m.group(1)) > MAX_API


def dedupe_attrs(m):
    seen, out = set(), []
    for line in m.group(0).split('\n'):
        a = re.search(r'<attr name="([^"]+)"', line)
        if a and a.group(1) in seen:
            continue
        seen.add(a and a.group(1))
        out.append(line)
    return '\n'.join(out)


def filter_res(res):
    """Drops what API 29's aapt can't link; inlines <macro>s."""
    macros = {}
    for f in glob.glob(os.path.join(res, 'values*', '*.xml')):
        s = open(f, encoding='utf-8').read()
        for name, body in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', s):
            macros[name] = body.strip()
    for d in os.listdir(res):
        if too_new(d):
            shutil.rmtree(os.path.join(res, d))
            continue
        for f in glob.glob(os.path.join(res, d, '*.xml')):
            s = open(f, encoding='utf-8').read()
            t = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', s)
            for _ in range(3):
                t = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), t)
            t = re.sub(r'\s*<attr name="android:lStar"\s*/>', '', t)
            t = re.sub(r'\s*(android|app):lStar="[^"]*"', '', t)
            t = re.sub(r'\s*<item name="android:lStar">[^<]*</item>', '', t)
            t = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', t)
            if not d.startswith('values'):
                t = re.sub(r'"@id/', '"@+id/', t)
            t = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', t)
            t = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', t)
            t = re.sub(r'<declare-styleable[^>]*>.*?</declare-styleable>', dedupe_attrs, t, flags=re.S)
            if t != s:
                open(f, 'w', encoding='utf-8').write(t)


def package_of(manifest):
    return re.search(r'package="([^"]+)"', open(manifest, encoding='utf-8').read()).group(1)


def r_java(pkg, lines, linked):
    """A library's R class from its R.txt, with the linked ids. A symbol that linking left out (an
    attribute API 29 lacks, such as android:lStar) keeps its field: a styleable index points at the
    library's own attribute of that name, anything else is 0."""
    by_type, seen = {}, set()
    for line in lines:
        parts = line.split(None, 3)
        if len(parts) < 3 or (parts[1], parts[2]) in seen:
            continue
        kind, typ, name = parts[:3]
        seen.add((typ, name))
        if (typ, name) in linked:
            row = linked[(typ, name)]
        else:
            own = linked.get((typ, re.sub(r'_android_', '_', name)))
            row = (kind, name, own[2] if own and typ == 'styleable' else '{}' if kind == 'int[]' else '0')
        by_type.setdefault(typ, []).append(row)
    out = ['package %s;' % pkg, 'public final class R {']
    for typ, rows in by_type.items():
        out.append('  public static final class %s {' % typ)
        for kind, name, value in rows:
            if kind == 'int[]':
                out.append('    public static int[] %s = %s;' % (name, value))
            else:
                out.append('    public static int %s = %s;' % (name, value))
        out.append('  }')
    out.append('}')
    return '\n'.join(out)


def main():
    os.makedirs(CLASSES, exist_ok=True)
    shutil.rmtree(OUT, ignore_errors=True)
    libs = [unpack(a) for a in sorted(glob.glob(os.path.join(T, 'aar', '*.aar')))]
    res_dirs = [os.path.join(ROOT, 'src/main/res')]
    for lib in libs:
        if os.path.isdir(os.path.join(lib, 'res')):
            filter_res(os.path.join(lib, 'res'))
            res_dirs.append(os.path.join(lib, 'res'))
    gen = os.path.join(T, 'aapt-gen')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ['aapt', 'package', '-f', '--auto-add-overlay', '--no-version-vectors',
           '-M', os.path.join(ROOT, 'src/main/AndroidManifest.xml'), '-I', FRAMEWORK,
           '-F', os.path.join(T, 'app.ap_'), '-J', gen, '--output-text-symbols', gen]
    for d in res_dirs:
        cmd += ['-S', d]
    assets = os.path.join(ROOT, 'src/main/assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode:
        sys.exit('aapt failed:\n' + r.stderr[-20000:])
    linked = {}
    for line in open(os.path.join(gen, 'R.txt'), encoding='utf-8'):
        kind, typ, name, value = line.rstrip('\n').split(' ', 3)
        linked[(typ, name)] = (kind, name, value.replace('{ ', '{').replace(' }', '}'))
    app = package_of(os.path.join(ROOT, 'src/main/AndroidManifest.xml'))
    src = os.path.join(T, 'lib-r')
    shutil.rmtree(src, ignore_errors=True)
    symbols = {}
    for lib in libs:
        txt, manifest = os.path.join(lib, 'R.txt'), os.path.join(lib, 'AndroidManifest.xml')
        if os.path.exists(txt) and os.path.exists(manifest) and package_of(manifest) != app:
            symbols.setdefault(package_of(manifest), []).extend(open(txt, encoding='utf-8'))
    files = []
    for pkg, lines in symbols.items():
        f = os.path.join(src, pkg.replace('.', '/'), 'R.java')
        os.makedirs(os.path.dirname(f), exist_ok=True)
        open(f, 'w', encoding='utf-8').write(r_java(pkg, lines, linked))
        files.append(f)
    subprocess.run(['javac', '-nowarn', '-d', CLASSES, '-J-Xmx2g'] + files, check=True)
    cfg = os.path.join(T, 'test-classes/com/android/tools/test_config.properties')
    os.makedirs(os.path.dirname(cfg), exist_ok=True)
    open(cfg, 'w').write('android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_merged_assets=%s\n'
                         'android_custom_package=%s\n' % (os.path.join(T, 'app.ap_'),
                         os.path.join(ROOT, 'src/main/AndroidManifest.xml'), assets, app))


if __name__ == '__main__':
    main()
