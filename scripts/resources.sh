#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks the AAR libraries that target/aar holds, puts their
# classes on the class path (target/classes; test-only ones in target/test-classes), compiles the app's and
# the libraries' resources with Debian's aapt2 against Android's framework-res.apk, writes R.java for the app
# and every library package, pins the numeric ids the code uses (src/main/stable-ids.txt) and tells
# Robolectric where the resource package is.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
APP_PACKAGE=elverix.vidmate.video.downloader

mkdir -p "$T/aar-x" "$T/classes" "$T/test-classes" "$T/res-flat" "$T/generated-sources/r"

unpack() { # aar, class output folder
  local name d
  name=$(basename "$1" .aar); d="$T/aar-x/$name"
  if [ ! -f "$d/.done" ]; then
    rm -rf "$d"; mkdir -p "$d"; unzip -qo "$1" -d "$d"; touch "$d/.done"
  fi
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$2"
  for jar in "$d"/libs/*.jar; do [ -f "$jar" ] && unzip -qo "$jar" -d "$2"; done
  return 0
}

# Libraries built against the old support library: their references are rewritten to AndroidX first.
OLD_SUPPORT_AARS=(jiecaovideoplayer-5.5.4)
jetified() { # aar: prints the AAR to use
  local name out
  name=$(basename "$1" .aar); out="$T/aar-jetified/$name-jetified.aar"
  if [[ " ${OLD_SUPPORT_AARS[*]} " != *" $name "* ]]; then echo "$1"; return; fi
  if [ ! -f "$out" ]; then
    mkdir -p "$T/aar-jetified"; java -cp "$T/jetifier/*" scripts/Jetify.java "$1" "$out" >&2
  fi
  echo "$out"
}

packages=()
overlays=()
for aar in "$T"/aar/main/*.aar; do
  aar=$(jetified "$aar")
  unpack "$aar" "$T/classes"
  d="$T/aar-x/$(basename "$aar" .aar)"
  pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  packages+=("$pkg")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    flat="$T/res-flat/$(basename "$aar" .aar).zip"
    [ -f "$flat" ] || aapt2 compile --dir "$d/res" -o "$flat"
    overlays+=(-R "$flat")
  fi
done
for aar in "$T"/aar/test/*.aar; do
  [ -f "$T/aar/main/$(basename "$aar")" ] || unpack "$aar" "$T/test-classes"
done

rm -f "$T/res-flat/app.zip"
aapt2 compile --dir src/main/res -o "$T/res-flat/app.zip"
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
extra=$(printf '%s\n' "${packages[@]}" | sort -u | grep -vx "$APP_PACKAGE" | paste -sd: -)
rm -rf "$T/generated-sources/r"; mkdir -p "$T/generated-sources/r"
aapt2 link -I "$FRAMEWORK" --manifest src/main/AndroidManifest.xml --auto-add-overlay --warn-manifest-validation \
  "${overlays[@]}" -R "$T/res-flat/app.zip" "${assets[@]}" \
  --extra-packages "$extra" --java "$T/generated-sources/r" \
  --stable-ids src/main/stable-ids.txt -o "$T/resources.ap_"

mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=$APP_PACKAGE
EOF
