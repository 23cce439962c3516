#!/usr/bin/env bash
# Called by the build (generate-sources). Puts the classes of each AAR on the class paths,
# links the app's and the libraries' resources with Debian's aapt into target/resources.ap_
# (R.java's ids pinned, see build/ResourcePins.java), generates the library and module R
# classes, and writes Robolectric's test_config.properties.
set -euo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
t="${BUILD_DIR:-$base/target}"
aars="${AAR_DIR:-$t/aar}"
framework=/usr/share/android-framework-res/framework-res.apk

# 1. AARs: unzip each once, its classes.jar and libs/*.jar into the class path
unpack() { # <aar dir> <classes dir>
  mkdir -p "$2"
  for aar in "$aars/$1"/*.aar; do
    [ -e "$aar" ] || continue
    d="$t/aar-unpacked/$1/$(basename "$aar" .aar)"
    if [ ! -f "$d/.done" ]; then
      rm -rf "$d"; mkdir -p "$d"
      unzip -q -o "$aar" -d "$d"
      touch "$d/.done"
    fi
    for jar in "$d/classes.jar" "$d"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$2"; fi
    done
  done
}
unpack main "$t/classes"
unpack test "$t/test-classes"

# 2. the app's resources, with R.java's ids pinned
rm -rf "$t/res-app"
cp -r "$base/src/main/res" "$t/res-app"
java "$base/build/ResourcePins.java" "$base/src/main/java/com/pelnotor/nicaifu/R.java" \
  "$base/src/main/java/com/pelnotor/nicaifu/sharelib/R.java" "$t/res-app"

# 3. one aapt run: the app first (it wins), then each library's res
args=(-S "$t/res-app")
pkgs=(com.pelnotor.nicaifu.framework com.pelnotor.nicaifu.refreshlib com.pelnotor.nicaifu.updatelib com.dtf.face.baseverify)
for d in "$t/aar-unpacked/main"/*/; do
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
  if [ -n "$pkg" ]; then pkgs+=("$pkg"); fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then args+=(-S "$d/res"); fi
done
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
rm -rf "$t/generated-sources/r"; mkdir -p "$t/generated-sources/r"
aapt package -f -m --non-constant-id --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -I "$framework" \
  "${args[@]}" "${assets[@]}" --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -J "$t/generated-sources/r" -F "$t/resources.ap_"
# the committed R classes of the app stay
rm -f "$t/generated-sources/r/com/pelnotor/nicaifu/R.java" "$t/generated-sources/r/com/pelnotor/nicaifu/sharelib/R.java"

# 4. Robolectric reads the linked resources and the manifest from here
mkdir -p "$t/test-classes/com/android/tools"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$t/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=com.pelnotor.nicaifu
EOF
