#!/bin/bash
# Unpacks the AARs, runs aapt 1 once (R.java + resources.ap_), writes Robolectric's test_config.properties.
set -euo pipefail
T=$PWD/target X=$PWD/target/aar/x R=$PWD/target/generated-sources/r
new=$(find pom.xml "$0" src/main/AndroidManifest.xml src/main/res src/main/assets -newer "$T/resources.ap_" 2>/dev/null | head -1 || true)
if [ -f "$T/resources.ap_" ] && [ -z "$new" ]; then exit 0; fi
rm -rf "$X" "$R" "$T/res" "$T/assets"
mkdir -p "$X" "$R" "$T/assets" "$T/classes" "$T/test-classes/com/android/tools"
fix() {
  if [ -d "$1/navigation" ]; then
    mkdir -p "$1/xml" "$1/values"
    for f in "$1"/navigation/*.xml; do
      n=$(basename "$f" .xml); mv "$f" "$1/xml/"
      echo "<resources><item type=\"navigation\" name=\"$n\">@xml/$n</item></resources>" >"$1/values/navigation_$n.xml"
    done
    rmdir "$1/navigation"
  fi
  find "$1" -path '*/values*' -name '*.xml' -exec perl -pi -e 's/<id name=("[^"]*")\s*\/>/<item type="id" name=$1\/>/g; s/(<attr name="android:[^"]*")\s+format="[^"]*"/$1/g; s/<attr format="[^"]*"\s+(name="android:)/<attr $1/g' {} +
  find "$1" -name '*.xml' ! -path '*/values*' -exec perl -pi -e 's/"\@id\//"\@+id\//g' {} +
}
cp -r src/main/res "$T/res"; fix "$T/res"
if [ -d src/main/assets ]; then cp -r src/main/assets/. "$T/assets/"; fi
S=(-S "$T/res") P=()
for a in "$T"/aar/main/*.aar "$T"/aar/test/*.aar; do
  d=$X/$(basename "$a" .aar); o=$T/classes
  case $a in */test/*) o=$T/test-classes ;; esac
  unzip -qo "$a" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d "$o"; fi
  done
  if [ "$o" = "$T/test-classes" ]; then continue; fi
  if [ -d "$d/assets" ]; then cp -r "$d/assets/." "$T/assets/"; fi
  if [ -d "$d/res" ]; then fix "$d/res"; S+=(-S "$d/res"); fi
  if [ -s "$d/R.txt" ]; then P+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"); fi
done
aapt package -f -m --auto-add-overlay --min-sdk-version 21 --target-sdk-version 34 -M src/main/AndroidManifest.xml "${S[@]}" \
  -A "$T/assets" -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$(printf '%s\n' "${P[@]}" | sort -u | paste -sd:)" -J "$R" -F "$T/resources.ap_"
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.zenvorix.ble.checker\n' \
  "$PWD/src/main/AndroidManifest.xml" "$T/resources.ap_" >"$T/test-classes/com/android/tools/test_config.properties"
