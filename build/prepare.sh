#!/usr/bin/env bash
# Prepares what Maven can't do by itself for an Android app, before the compile:
#  1. unpacks each AAR that maven-dependency-plugin copied to target/aar and expands its classes
#     (classes.jar and libs/*.jar) into target/classes, which puts them on every class path;
#  2. copies src/main/java into target/src, less the files that the pom's compile.excludes names;
#  3. builds the resources with Debian's aapt2 (build/resources.py).
# Argument 1: the exclude list, one path a line, relative to src/main/java.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
mkdir -p "$T/classes" "$T/aar-unpacked"

for aar in "$T"/aar/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$T/aar-unpacked/$name"
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qq -o "$jar" -d "$T/classes" -x "META-INF/*.SF" "META-INF/*.RSA" "META-INF/*.DSA" "META-INF/MANIFEST.MF" "module-info.class" 2>/dev/null || true
    done
    touch "$dir/.done"
  fi
done

rm -rf "$T/src"; mkdir -p "$T/src"
excludes=$(mktemp)
printf '%s\n' "${1:-}" | sed 's/^[[:space:]]*//; s/[[:space:]]*$//' | grep -v '^$' > "$excludes" || true
(cd src/main/java && find . -type f \( -name '*.kt' -o -name '*.java' \) | sed 's|^\./||' | grep -vxF -f "$excludes" || true) \
  > "$T/src-list.txt"
tar -C src/main/java -cf - -T "$T/src-list.txt" | tar -C "$T/src" -xf -
rm -f "$excludes"

python3 build/resources.py
