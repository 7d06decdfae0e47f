#!/usr/bin/env python3
"""Builds the app's resources with Debian's aapt2 for Robolectric (binary resource mode).

- compiles each unpacked AAR's res/ and the app's src/main/res, then links them (the libraries as
  overlays, the app last) against Debian's framework-res.apk into target/resources.ap_;
- keeps the numbers of the first commit's R.java (--stable-ids) and writes the R classes of the
  libraries' packages to target/generated-sources/r (the app's own R stays the first commit's);
- writes com/android/tools/test_config.properties, which Robolectric reads from the test class path.

What Debian's Android-10 aapt2 can't read in newer libraries is mended on a copy here:
material's <macro> elements are inlined, folders qualified v30 and higher are dropped, and
core's android:lStar attr is dropped (its R index is added back as the code reads it).
"""
import os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, 'target')
APP = 'com.miletia.android.unicornpro'
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
TYPE_IDS = {'anim': 1, 'animator': 2, 'attr': 3, 'color': 5, 'dimen': 6, 'drawable': 7, 'id': 8,
            'layout': 11, 'menu': 13, 'mipmap': 14, 'raw': 16, 'string': 17, 'style': 18, 'xml': 20}


def run(*cmd):
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(r.stdout + r.stderr)
        sys.exit('failed: ' + ' '.join(cmd[:3]))


def fresh(path):
    shutil.rmtree(path, ignore_errors=True)
    os.makedirs(path)


def api_level(folder):
    m = re.search(r'-v(\d+)(?:-|$)', folder)
    return int(m.group(1)) if m else 0


def prepare_library(src, dst):
    """Copies an AAR's res/ without what aapt2 10 can't read."""
    macros = {}
    for folder in os.listdir(src):
        if api_level(folder) >= 30:
            continue
        os.makedirs(os.path.join(dst, folder))
        for name in os.listdir(os.path.join(src, folder)):
            shutil.copy(os.path.join(src, folder, name), os.path.join(dst, folder, name))
    for folder in os.listdir(dst):
        if not folder.startswith('values'):
            continue
        for name in os.listdir(os.path.join(dst, folder)):
            path = os.path.join(dst, folder, name)
            text = open(path, encoding='utf-8').read()
            for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', text):
                macros[m.group(1)] = m.group(2).strip()
            text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
            text = re.sub(r'\s*<attr name="android:lStar"\s*/>', '', text)
            open(path, 'w', encoding='utf-8').write(text)
    if macros:
        for dirpath, _, names in os.walk(dst):
            for name in names:
                if not name.endswith('.xml'):
                    continue
                path = os.path.join(dirpath, name)
                text = open(path, encoding='utf-8').read()
                if '@macro/' not in text:
                    continue
                while '@macro/' in text:
                    text = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros[m.group(1)], text)
                open(path, 'w', encoding='utf-8').write(text)


def stable_ids(r_java, out):
    """Writes aapt2's stable id list from the first commit's R.java."""
    lines, kind = [], None
    for line in open(r_java, encoding='utf-8'):
        m = re.match(r'\s*public static final class (\w+)', line)
        if m:
            kind = m.group(1)
            continue
        m = re.match(r'\s*public static final int (\w+) = (-?\d+);', line)
        if m and kind in TYPE_IDS:
            lines.append('%s:%s/%s = 0x%08x' % (APP, kind, m.group(1), int(m.group(2)) & 0xffffffff))
    open(out, 'w').write('\n'.join(lines) + '\n')


def main():
    flat = os.path.join(T, 'res-flat')
    prep = os.path.join(T, 'res-prep')
    fresh(flat)
    overlays, packages = [], []
    unpacked = os.path.join(T, 'aar-unpacked')
    for name in sorted(os.listdir(unpacked)):
        lib = os.path.join(unpacked, name)
        manifest = open(os.path.join(lib, 'AndroidManifest.xml'), encoding='utf-8').read()
        packages.append(re.search(r'package="([^"]+)"', manifest).group(1))
        res = os.path.join(lib, 'res')
        if not os.path.isdir(res) or not os.listdir(res):
            continue
        dst = os.path.join(prep, name)
        if not os.path.isdir(dst):
            prepare_library(res, dst + '.tmp')
            os.rename(dst + '.tmp', dst)
        out = os.path.join(flat, name + '.zip')
        run('aapt2', 'compile', '--dir', dst, '-o', out)
        overlays.append(out)
    app_res = os.path.join(ROOT, 'src', 'main', 'res')
    if os.path.isdir(app_res):
        run('aapt2', 'compile', '--dir', app_res, '-o', os.path.join(flat, 'app.zip'))
        overlays.append(os.path.join(flat, 'app.zip'))

    ids = os.path.join(T, 'stable-ids.txt')
    stable_ids(os.path.join(ROOT, 'src/main/java/com/miletia/android/unicornpro/R.java'), ids)
    gen = os.path.join(T, 'generated-sources', 'r')
    fresh(gen)
    packages = sorted(set(packages) - {APP})
    apk = os.path.join(T, 'resources.ap_')
    cmd = ['aapt2', 'link', '-I', FRAMEWORK, '--manifest', os.path.join(ROOT, 'src/main/AndroidManifest.xml'),
           '-o', apk, '--auto-add-overlay', '--no-version-vectors', '--stable-ids', ids, '--java', gen,
           '--extra-packages', ':'.join(packages)]
    for o in overlays:
        cmd += ['-R', o]
    run(*cmd)
    shutil.rmtree(os.path.join(gen, *APP.split('.')), ignore_errors=True)

    core_r = os.path.join(gen, 'androidx', 'core', 'R.java')
    text = open(core_r, encoding='utf-8').read()
    m = re.search(r'public static (final )?int ColorStateListItem_lStar=(\d+);', text)
    if m and 'ColorStateListItem_android_lStar' not in text:
        text = text.replace(m.group(0), m.group(0) + '\n    public static %sint ColorStateListItem_android_lStar=%s;'
                            % (m.group(1) or '', m.group(2)))
        open(core_r, 'w', encoding='utf-8').write(text)

    cfg = os.path.join(T, 'test-config', 'com', 'android', 'tools')
    os.makedirs(cfg, exist_ok=True)
    with open(os.path.join(cfg, 'test_config.properties'), 'w') as f:
        f.write('android_merged_manifest=%s\n' % os.path.join(ROOT, 'src/main/AndroidManifest.xml'))
        f.write('android_resource_apk=%s\n' % apk)
        f.write('android_custom_package=%s\n' % APP)


if __name__ == '__main__':
    main()
