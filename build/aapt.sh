#!/usr/bin/env bash
# Builds R (com.dingdan.jingle and each library package) and the resource package that
# Robolectric loads, with Debian's aapt, from src/main/res and every unpacked AAR's res/.
set -euo pipefail
target=$1 framework=$2
root=$(cd "$(dirname "$0")/.." && pwd)
for aar in "$target"/aar-files/*.aar; do
  dir="$target/aar/$(basename "$aar" .aar)"
  [ -d "$dir" ] || (mkdir -p "$dir" && cd "$dir" && jar xf "$aar")
done
res=(-S "$root/src/main/res") extra=()
for dir in "$target"/aar/*/; do
  [ -f "$dir/AndroidManifest.xml" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  [ -n "$pkg" ] && extra+=("$pkg")
  [ -d "$dir/res" ] && res+=(-S "$dir/res")
done
assets=()
[ -d "$root/src/main/assets" ] && assets=(-A "$root/src/main/assets")
mkdir -p "$target/generated-sources/r" "$target/test-classes/com/android/tools"
aapt package -f -m --auto-add-overlay \
  -M "$root/src/main/AndroidManifest.xml" "${res[@]}" "${assets[@]}" \
  -I "$framework" -J "$target/generated-sources/r" \
  --extra-packages "$(IFS=:; echo "${extra[*]}")" \
  -F "$target/resources.ap_"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_merged_assets=$root/src/main/assets
android_custom_package=com.dingdan.jingle
PROPS
