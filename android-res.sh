#!/bin/bash
# Turns the AARs that Maven copied into target/aar (main) and target/aar-test (test only)
# into class files plus one compiled resource APK that Robolectric loads.
set -euo pipefail
cd "$(dirname "$0")"
T=$PWD/target
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
rm -rf "$T/gen"; mkdir -p "$T/classes" "$T/test-classes/com/android/tools" "$T/gen"
res=() pkgs=()
for aar in "$T"/aar/*.aar "$T"/aar-test/*.aar; do
  if [ ! -f "$aar" ]; then continue; fi
  d=${aar%.aar}; rm -rf "$d"; unzip -q -o "$aar" -d "$d"
  out=$T/classes; if [[ $aar == "$T"/aar-test/* ]]; then out=$T/test-classes; fi
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -q -o "$j" -d "$out"; fi
  done
  if [ -n "$(ls -A "$d/res" 2>/dev/null)" ]; then res+=(-S "$d/res"); fi
  if [ -s "$d/R.txt" ]; then pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"); fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay ${extra:+--extra-packages "$extra"} \
  -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I "$FRAMEWORK" -J "$T/gen" -F "$T/resources.ap_"
javac -nowarn -d "$T/classes" $(find "$T/gen" -name R.java)
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=com.NorreZo.OnePlus9SeriesPunchHoleWallpapers
PROPS
