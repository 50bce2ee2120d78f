#!/usr/bin/env bash
# Run by Maven (generate-sources): AAR classes onto the class path, R and the resource table from
# Debian's aapt, and target/src: links to src/main/java less the paths that excluded.txt (or
# $KRONEX_EXCLUDED) lists.
set -euo pipefail
cd "$(dirname "$0")/.."

unpack() { # $1 aar folder, $2 output classes folder, $3 unpack folder
  mkdir -p "$2" "$3"
  for a in "$1"/*.aar; do
    [ -e "$a" ] || continue
    n=$(basename "$a" .aar); d="$3/$n"
    [ "$1" = target/aars-test ] && [ -e "target/aars-main/$n.aar" ] && continue
    [ -d "$d" ] && continue
    mkdir -p "$d"; (cd "$d" && jar xf "$OLDPWD/$a")
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -e "$j" ] && (cd "$2" && jar xf "$OLDPWD/$j")
    done
  done
  rm -rf "$2/META-INF/"*.kotlin_module.tmp 2>/dev/null || true
}
unpack target/aars-main target/classes target/aars-main-x
unpack target/aars-test target/test-classes target/aars-test-x

if [ ! -e target/resources.ap_ ] || [ -n "$(find src/main/res src/main/assets src/main/AndroidManifest.xml -newer target/resources.ap_ | head -1)" ]; then
  rm -rf target/aar-res target/generated-sources/r; mkdir -p target/aar-res target/generated-sources/r
  pkgs=""
  for d in target/aars-main-x/*/; do
    n=$(basename "$d"); [ -d "$d/res" ] && cp -r "$d/res" "target/aar-res/$n"
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" 2>/dev/null | head -1)
    [ -n "$p" ] && pkgs="$pkgs:$p"
  done
  # Glance's API 31+ layouts (plain attributes) stay: its layout tables name them.
  find target/aar-res -type d -regex '.*-v3[1-9].*' -not -regex '.*/glance-appwidget-[^/]*/layout-v3[1-9]' -prune -exec rm -rf {} +
  find target/aar-res -path '*values*' -name '*.xml' -exec sed -i -E \
    's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g; /<attr name="android:lStar"\s*\/>/d' {} +
  set -- ; for d in target/aar-res/*/; do set -- "$@" -S "$d"; done
  aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res -A src/main/assets "$@" \
    -I /usr/share/android-framework-res/framework-res.apk --extra-packages "${pkgs#:}" \
    -J target/generated-sources/r -F target/resources.ap_
fi

rm -rf target/src; mkdir -p target/src
cp -rs "$PWD/src/main/java/." target/src/
sed -e 's/#.*//' -e 's/[[:space:]]*$//' "${KRONEX_EXCLUDED:-excluded.txt}" | while read -r p; do
  [ -n "$p" ] && rm -rf "target/src/${p#src/main/java/}"
done
exit 0
