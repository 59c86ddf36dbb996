#!/usr/bin/env bash
# Build step run by Maven at generate-sources (see pom.xml):
#  1. target/src: the sources of src/main/java and stubs/ less the files on build/left-out.txt
#     (all of them when the second argument is "true": the whole-tree compile);
#  2. each AAR that Maven copied to target/aars (test ones to target/test-aars) unpacked once:
#     its classes onto the class path (target/classes, target/test-classes), its res/ mended for aapt1;
#  3. Debian's aapt links src/main/res with the AARs' res/: R.java for the app, its own packages
#     and the libraries, and target/app.ap_, the resource package that Robolectric loads.
set -euo pipefail
target=$1
whole=${2:-false}
base=$(cd "$(dirname "$0")/.." && pwd)
cd "$base"

# 1. sources
rm -rf "$target/src"
mkdir -p "$target/src"
cp -r src/main/java/. "$target/src/"
if [ -d stubs ]; then
  (cd stubs && find . \( -name '*.java' -o -name '*.kt' \) -exec cp --parents {} "$target/src" \;)
fi
if [ "$whole" != "true" ]; then
  { grep -v '^#' build/left-out.txt || true; } | sed -n "/[^ ]/s|^|$target/src/|p" | xargs -r rm -f
fi

# 2. AARs (target/classes and target/test-classes are laid anew, so that no class of an earlier
#    compile stands in for a source that is now left out)
rm -rf "$target/classes" "$target/test-classes" "$target/maven-status"
mkdir -p "$target/classes" "$target/test-classes"
unpack() { # aar, folder of classes
  local aar=$1 classes=$2 dir
  dir="$target/aar/$(basename "$aar" .aar)"
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    if [ -d "$dir/res" ]; then
      # forms aapt1 rejects: <id name=".."/>, format on an android: attr in a declare-styleable
      find "$dir/res" -name '*.xml' -path '*/values*' -print0 | xargs -0 -r sed -i -E \
        -e 's|<id name="([^"]*)"\s*/>|<item type="id" name="\1"/>|g' \
        -e 's|<id name="([^"]*)"></id>|<item type="id" name="\1"/>|g' \
        -e 's|(<attr name="android:[^"]*")\s+format="[^"]*"|\1|g' \
        -e 's|<attr format="[^"]*"\s+(name="android:[^"]*")|<attr \1|g'
    fi
    touch "$dir/.done"
  fi
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$classes" -x 'META-INF/*' 2>/dev/null || true
  done
}
for aar in "$target"/aars/*.aar; do [ -f "$aar" ] && unpack "$aar" "$target/classes"; done
for aar in "$target"/test-aars/*.aar; do
  [ -f "$aar" ] && [ ! -f "$target/aars/$(basename "$aar")" ] && unpack "$aar" "$target/test-classes"
done

# 3. resources
pkgs="com.garnolor.android.common:com.garnolor.android.common_ui"
res_args=(-S src/main/res)
for aar in "$target"/aars/*.aar; do
  dir="$target/aar/$(basename "$aar" .aar)"
  [ -f "$dir/AndroidManifest.xml" ] && pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)"
  [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
done
# every @+id declared up front, so that a forward @id reference resolves
ids="$target/ids/values"; mkdir -p "$ids"
{ echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
  grep -rhoE '@\+id/[A-Za-z0-9_.]+' src/main/res "$target"/aar/*/res 2>/dev/null | sed 's|@+id/||' | sort -u \
    | sed 's|.*|  <item type="id" name="&"/>|'
  echo '</resources>'; } > "$ids/ids.xml"
res_args+=(-S "$target/ids")
gen="$target/generated-sources/r"
rm -rf "$gen" "$target/r"; mkdir -p "$gen" "$target/r"
aapt package -f --auto-add-overlay -M src/main/AndroidManifest.xml "${res_args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$target/r" -F "$target/app.ap_"
# one R a package (Debian's aapt writes a single R.java), with the same values
r=$(find "$target/r" -name R.java | head -1)
for pkg in com.garnolor.enterprise ${pkgs//:/ }; do
  mkdir -p "$gen/${pkg//.//}"
  sed "s/^package .*;/package $pkg;/" "$r" > "$gen/${pkg//.//}/R.java"
done
