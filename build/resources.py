#!/usr/bin/env python3
"""Build step run by Maven in generate-sources.

1. Unpacks the classes of the AAR libraries (copied to target/aars and target/test-aars by
   maven-dependency-plugin) into target/classes and target/test-classes.
2. Copies src/main/java, less the files named in build/not-yet-compiled.txt, to target/src-build:
   the folder both compilers read.
3. Packs src/main/res and the AAR resources with aapt2 into target/resources.ap_ (the resource
   package Robolectric loads), keeping every id that the committed R classes give, and writes the
   R classes of the library packages to target/generated-sources/aapt.
"""
import hashlib
import os
import re
import shutil
import subprocess
import sys
import zipfile

BASE = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else '.')
TARGET = os.path.join(BASE, 'target')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGE = 'pnd.app2.vault5'
COMMITTED_R = ['src/main/java/pnd/app2/vault5/R.java', 'src/main/java/com/hello/world/R.java',
               'src/main/java/com/google/android/play/core/client/R.java']
# Packages whose R the code names but whose library is not in the build: aapt writes them too.
MISSING_LIBRARY_PACKAGES = ['app.pnd.adshandler', 'com.calldorado.android']
ANDROID_NS = '{http://schemas.android.com/apk/res/android}'
LOG = os.path.join(TARGET, 'resources.log')


def log(*args):
    with open(LOG, 'a') as f:
        print(*args, file=f)


def run(cmd):
    log('$', ' '.join(cmd))
    p = subprocess.run(cmd, stdout=subprocess.PIPE, stderr=subprocess.STDOUT, text=True)
    log(p.stdout)
    if p.returncode != 0 or ': error:' in p.stdout:
        sys.stderr.write(p.stdout)
        raise SystemExit('failed: ' + ' '.join(cmd[:2]))
    return p.stdout


def unpack_classes(aar_dir, unpacked, classes_dir):
    os.makedirs(classes_dir, exist_ok=True)
    libs = []
    for name in sorted(os.listdir(aar_dir)) if os.path.isdir(aar_dir) else []:
        if not name.endswith('.aar'):
            continue
        dest = os.path.join(unpacked, name[:-4])
        stamp = os.path.join(dest, '.classes-done-' + os.path.basename(classes_dir))
        if not os.path.exists(os.path.join(dest, 'AndroidManifest.xml')):
            zipfile.ZipFile(os.path.join(aar_dir, name)).extractall(dest)
        libs.append(dest)
        if os.path.exists(stamp) and os.path.exists(classes_dir + '/.aar-classes'):
            continue
        jars = [os.path.join(dest, 'classes.jar')]
        libdir = os.path.join(dest, 'libs')
        if os.path.isdir(libdir):
            jars += [os.path.join(libdir, j) for j in os.listdir(libdir) if j.endswith('.jar')]
        for jar in jars:
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    for member in z.namelist():
                        if member.endswith('/') or member.upper() == 'META-INF/MANIFEST.MF':
                            continue
                        z.extract(member, classes_dir)
        open(stamp, 'w').close()
    open(classes_dir + '/.aar-classes', 'w').close()
    return libs


def copy_sources():
    src = os.path.join(BASE, 'src/main/java')
    out = os.path.join(TARGET, 'src-build')
    skip = set()
    with open(os.path.join(BASE, 'build/not-yet-compiled.txt')) as f:
        for line in f:
            line = line.split('#', 1)[0].strip()
            if line:
                skip.add(line)
    shutil.rmtree(out, ignore_errors=True)
    for root, _, files in os.walk(src):
        for name in files:
            rel = os.path.relpath(os.path.join(root, name), src)
            if rel in skip or not name.endswith(('.java', '.kt')):
                continue
            os.makedirs(os.path.join(out, os.path.dirname(rel)), exist_ok=True)
            shutil.copy2(os.path.join(root, name), os.path.join(out, rel))


def framework_names():
    """Names of the framework's resources, per type, as aapt2 sees them at link time."""
    cache = os.path.join(TARGET, 'framework-names.txt')
    if not os.path.exists(cache):
        out = run(['aapt2', 'dump', 'resources', FRAMEWORK])
        names = set(re.findall(r'resource 0x01[0-9a-f]{6} (\w+/[\w.]+)', out))
        with open(cache, 'w') as f:
            f.write('\n'.join(sorted(names)))
    with open(cache) as f:
        return set(f.read().split())


def clean_library_res(res, out, framework):
    """Copies a library's res without what framework-res (API 29) can't resolve: attributes,
    styles and colours that newer Android versions added, and folders for API 30 and later.
    Macros, which this aapt2 does not know, are written out where they are used."""
    shutil.rmtree(out, ignore_errors=True)
    macros = {}
    for root, _, files in os.walk(res):
        for name in files:
            if os.path.basename(root).startswith('values') and name.endswith('.xml'):
                with open(os.path.join(root, name), encoding='utf-8') as f:
                    macros.update(re.findall(r'<macro name="([\w.]+)">([^<]*)</macro>', f.read()))
    ref = re.compile(r'@\*?android:(\w+)/([\w.]+)')
    attr_item = re.compile(r'\s*<item name="android:(\w+)"[^>]*?(/>|>.*?</item>)', re.S)
    attr_decl = re.compile(r'\s*<attr name="android:(\w+)"[^>]*?(/>|>.*?</attr>)', re.S)
    for root, _, files in os.walk(res):
        folder = os.path.basename(root)
        api = re.search(r'-v(\d+)', folder)
        if api and int(api.group(1)) > 29:
            continue
        for name in files:
            path = os.path.join(root, name)
            dest = os.path.join(out, os.path.relpath(path, res))
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            if not name.endswith('.xml'):
                shutil.copy2(path, dest)
                continue
            with open(path, encoding='utf-8') as f:
                text = f.read()
            text = re.sub(r'\s*<macro name="[\w.]+">[^<]*</macro>', '', text)
            for _ in range(3):
                text = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], text)
            if any('%s/%s' % m not in framework for m in ref.findall(text)) and not folder.startswith('values'):
                continue
            if folder.startswith('values'):
                def keep(m):
                    return m.group(0) if 'attr/' + m.group(1) in framework else ''
                text = attr_item.sub(keep, text)
                # A styleable attribute the framework lacks stays as a plain library attribute of the
                # same field name (Styleable_android_name), so compiled library code finds its index.
                text = attr_decl.sub(lambda m: keep(m) or '\n<attr name="android_%s" format="%s"/>' % (
                    m.group(1), 'reference|color|dimension|float|integer|boolean|string|fraction'), text)
                text = re.sub(r'\s*<item [^>]*>[^<]*@\*?android:(\w+)/([\w.]+)[^<]*</item>',
                              lambda m: m.group(0) if '%s/%s' % (m.group(1), m.group(2)) in framework else '', text)
                text = re.sub(r'\s*<(color|dimen|string|bool|integer|drawable|item)( [^>]*)?>\s*@\*?android:(\w+)/([\w.]+)\s*</\1>',
                              lambda m: m.group(0) if '%s/%s' % (m.group(3), m.group(4)) in framework else '', text)
                text = re.sub(r'(<style [^>]*parent=")@?\*?android:style/([\w.]+)"',
                              lambda m: m.group(0) if 'style/' + m.group(2) in framework else m.group(1) + '"', text)
            with open(dest, 'w', encoding='utf-8') as f:
                f.write(text)


def manifest_package(lib):
    with open(os.path.join(lib, 'AndroidManifest.xml'), encoding='utf-8') as f:
        m = re.search(r'package="([\w.]+)"', f.read())
    return m.group(1) if m else None


def committed_ids():
    """(type, field name, id) of every committed R field outside styleable."""
    out = []
    for path in COMMITTED_R:
        cls = None
        with open(os.path.join(BASE, path)) as f:
            for line in f:
                m = re.match(r'\s*public static final class (\w+)', line)
                if m:
                    cls = m.group(1)
                    continue
                m = re.match(r'\s*public static (?:final )?int (\w+) = (-?\w+);', line)
                if m and cls != 'styleable':
                    out.append((cls, m.group(1), int(m.group(2), 0) & 0xffffffff))
    return out


def resource_names(res_dirs):
    """Real names (dots kept) of the resources declared in the given res folders, by type."""
    names = {}
    for res in res_dirs:
        for root, _, files in os.walk(res):
            folder = os.path.basename(root)
            for name in files:
                if folder.startswith('values'):
                    with open(os.path.join(root, name), encoding='utf-8') as f:
                        text = f.read()
                    for kind, real in re.findall(r'<(style|attr|string|color|dimen|declare-styleable)\s+name="([\w.]+)"', text):
                        names.setdefault(kind, set()).add(real)
                else:
                    names.setdefault(folder.split('-')[0], set()).add(name.split('.')[0])
    return names


def stable_ids(res_dirs):
    names = resource_names(res_dirs)
    mangled = {}
    for kind, reals in names.items():
        for real in reals:
            mangled[(kind, real.replace('.', '_'))] = real
    lines = []
    expected = {}
    for kind, field, value in committed_ids():
        real = mangled.get((kind, field), field)
        key = '%s:%s/%s' % (APP_PACKAGE, kind, real)
        expected[key] = value
        lines.append('%s = 0x%08x' % (key, value))
    return lines, expected


def parse_r(path):
    """Fields of an aapt2 R.java, as {class: [(name, source)]}, keeping their order."""
    with open(path) as f:
        text = f.read()
    classes = {}
    for m in re.finditer(r'public static final class (\w+) \{(.*?)\n  \}', text, re.S):
        fields = []
        for fm in re.finditer(r'(?:/\*\*.*?\*/\s*)?(public static (?:final )?int(\[\])? (\w+)\s*=\s*(?:\{.*?\}|[^;]*);)', m.group(2), re.S):
            fields.append((fm.group(3), fm.group(1)))
        classes[m.group(1)] = fields
    return classes


def write_pruned_r(package, classes, keep, out_dir):
    lines = ['package %s;' % package, '', 'public final class R {']
    for cls, fields in classes.items():
        kept = [src for name, src in fields if (cls, name) in keep]
        if kept:
            lines.append('  public static final class %s {' % cls)
            lines += ['    ' + s for s in kept]
            lines.append('  }')
    lines.append('}')
    path = os.path.join(out_dir, package.replace('.', '/'), 'R.java')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, 'w') as f:
        f.write('\n'.join(lines) + '\n')


def r_txt_symbols(lib):
    keep = set()
    path = os.path.join(lib, 'R.txt')
    if os.path.exists(path):
        with open(path) as f:
            for line in f:
                parts = line.split()
                if len(parts) >= 3:
                    keep.add((parts[1], parts[2]))
    return keep


def source_r_references(package):
    """R fields the sources name through the given package's R."""
    keep = set()
    for top in ('src/main/java', 'stubs'):
        for root, _, files in os.walk(os.path.join(BASE, top)):
            for name in files:
                if not name.endswith(('.java', '.kt')):
                    continue
                with open(os.path.join(root, name), encoding='utf-8', errors='replace') as f:
                    text = f.read()
                if package + '.R' not in text:
                    continue
                keep.update(re.findall(r'\bR\.(\w+)\.(\w+)', text))
    return keep


def digest(paths):
    h = hashlib.sha1()
    for top in paths:
        if os.path.isfile(top):
            h.update(top.encode())
            h.update(open(top, 'rb').read())
            continue
        for root, dirs, files in os.walk(top):
            dirs.sort()
            for name in sorted(files):
                p = os.path.join(root, name)
                h.update(p.encode())
                h.update(open(p, 'rb').read())
    return h.hexdigest()


def resources(libs):
    framework = framework_names()
    flat = os.path.join(TARGET, 'aapt-flat-2')
    os.makedirs(flat, exist_ok=True)
    zips, packages, lib_res = [], {}, []
    for lib in libs:
        package = manifest_package(lib)
        if package and package not in packages:
            packages[package] = lib
        res = os.path.join(lib, 'res')
        if not os.path.isdir(res) or not any(os.scandir(res)):
            continue
        out = os.path.join(flat, os.path.basename(lib) + '.zip')
        if not os.path.exists(out):
            clean = os.path.join(lib, 'res-clean')
            clean_library_res(res, clean, framework)
            run(['aapt2', 'compile', '--dir', clean, '-o', out + '.part'])
            os.rename(out + '.part', out)
        zips.append(out)
        lib_res.append(os.path.join(lib, 'res-clean'))
    app_res = os.path.join(BASE, 'src/main/res')
    manifest = os.path.join(BASE, 'src/main/AndroidManifest.xml')
    assets = os.path.join(BASE, 'src/main/assets')
    state = digest([app_res, manifest, assets] + [os.path.join(BASE, p) for p in COMMITTED_R] + zips
                   + [os.path.join(BASE, 'build/resources.py')])
    stamp = os.path.join(TARGET, 'resources.digest')
    apk = os.path.join(TARGET, 'resources.ap_')
    if os.path.exists(stamp) and os.path.exists(apk) and open(stamp).read() == state:
        return
    app_zip = os.path.join(flat, 'app.zip')
    if os.path.exists(app_zip):
        os.remove(app_zip)
    run(['aapt2', 'compile', '--dir', app_res, '-o', app_zip])
    lines, expected = stable_ids([app_res] + lib_res)
    ids_file = os.path.join(TARGET, 'stable-ids.txt')
    with open(ids_file, 'w') as f:
        f.write('\n'.join(lines) + '\n')
    java = os.path.join(TARGET, 'aapt-java')
    shutil.rmtree(java, ignore_errors=True)
    own = {APP_PACKAGE, 'com.hello.world', 'com.google.android.play.core.client'}
    lib_packages = [p for p in packages if p not in own] + MISSING_LIBRARY_PACKAGES
    emitted = os.path.join(TARGET, 'emitted-ids.txt')
    cmd = ['aapt2', 'link', '-o', apk, '-I', FRAMEWORK, '--manifest', manifest,
           '--auto-add-overlay', '--no-version-vectors', '--non-final-ids',
           '--stable-ids', ids_file, '--emit-ids', emitted, '--java', java,
           '--custom-package', lib_packages[0], '--extra-packages', ':'.join(lib_packages[1:])]
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    for z in zips + [app_zip]:
        cmd += ['-R', z]
    run(cmd)
    wrong = []
    with open(emitted) as f:
        for line in f:
            key, _, value = line.strip().partition(' = ')
            if key in expected and int(value, 16) != expected[key]:
                wrong.append('%s: 0x%08x in R.java, 0x%s packed' % (key, expected[key], value[2:]))
    if wrong:
        raise SystemExit('resource ids that did not stick:\n' + '\n'.join(wrong))
    gen = os.path.join(TARGET, 'generated-sources/aapt')
    shutil.rmtree(gen, ignore_errors=True)
    for package in lib_packages:
        path = os.path.join(java, package.replace('.', '/'), 'R.java')
        if not os.path.exists(path):
            continue
        keep = r_txt_symbols(packages[package]) if package in packages else source_r_references(package)
        write_pruned_r(package, parse_r(path), keep, gen)
    with open(stamp, 'w') as f:
        f.write(state)


def main():
    os.makedirs(TARGET, exist_ok=True)
    open(LOG, 'w').close()
    libs = unpack_classes(os.path.join(TARGET, 'aars'), os.path.join(TARGET, 'aar'), os.path.join(TARGET, 'classes'))
    unpack_classes(os.path.join(TARGET, 'test-aars'), os.path.join(TARGET, 'aar'), os.path.join(TARGET, 'test-classes'))
    copy_sources()
    resources(libs)


if __name__ == '__main__':
    main()
