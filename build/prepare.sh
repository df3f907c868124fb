#!/usr/bin/env bash
# Android build steps Maven has no plug-in for: unpack the AARs that maven-dependency-plugin copied to
# target/aars (their classes go into target/classes, where kotlinc, javac and surefire see them), make R
# with aapt from src/main/res and each AAR's res, and write Robolectric's test config.
set -euo pipefail
T=$1; BASE=$(cd "$(dirname "$0")/.." && pwd)
FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/aapt" "$T/aar" "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r"
res_args=(); pkgs=()
for a in "$T"/aars/*.aar; do
  n=$(basename "$a" .aar); d="$T/aar/$n"
  if [ ! -f "$d/.done" ]; then
    rm -rf "$d"; mkdir -p "$d"; unzip -qo "$a" -d "$d"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$T/classes"; done
    rm -f "$T/classes/module-info.class"
    if [ -d "$d/res" ]; then
      # Debian's aapt (API 29): <id name=".."/> becomes <item type="id"/>; android:lStar becomes a local attr.
      { grep -rlE '<id name=|android:lStar' "$d/res" || true; } | while read -r f; do
        sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g; s#android:lStar#lStar#g' "$f"; done
    fi
    touch "$d/.done"
  fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res_args+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
# lStar, renamed above, needs a declaration of its own.
mkdir -p "$T/res-extra/values"
echo '<resources><attr name="lStar" format="float"/></resources>' > "$T/res-extra/values/attrs.xml"
# The manifest aapt reads drops attributes newer than API 29.
sed -E 's/ android:(foregroundServiceType|enableOnBackInvokedCallback)="[^"]*"//g' "$BASE/src/main/AndroidManifest.xml" > "$T/aapt/AndroidManifest.xml"
# R is also made for package unnamed: its decompiled files name R.id/R.string without an import.
extra=$(printf '%s\n' "${pkgs[@]}" unnamed | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$T/aapt/AndroidManifest.xml" -I "$FW" \
  -S "$BASE/src/main/res" "${res_args[@]}" -S "$T/res-extra" -J "$T/generated-sources/r" \
  -F "$T/resources.ap_" --extra-packages "$extra"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<P
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=tm.takmyn
P
mkdir -p "$T/classes/com/android/tools"; cp "$T/test-classes/com/android/tools/test_config.properties" "$T/classes/com/android/tools/"
