#!/usr/bin/env bash
# Android part of the plain-Maven build (run by exec-maven-plugin in generate-sources):
#  1. installs Debian's aapt + android-framework-res if missing (apt-get; needs root),
#  2. unzips every AAR listed in target/aars.txt (written by dependency:build-classpath, includeTypes=aar,
#     in Maven's resolution order) to target/aar/<name>, patching aapt2-only resource syntax for aapt v1,
#  3. extracts each AAR's classes.jar and libs/*.jar into target/aar-classes (put on the kotlinc/javac/surefire
#     classpaths by the pom),
#  4. runs aapt v1 -> R.java (app package + every AAR package with resources, minus the excluded ones) in
#     target/generated-sources/r, and the resource apk target/android/resources.ap_,
#  5. writes target/test-classes/com/android/tools/test_config.properties for Robolectric.
# usage: android-res.sh <basedir> <builddir> <app-package> [packages whose R.java is hand-kept, ':'-separated]
#        [more packages that get an R class of the app's resources, ':'-separated]
set -euo pipefail
BASE=$1; OUT=$2; APP_PKG=$3; EXCLUDE=":${4:-}:"; EXTRA_PKGS=${5:-}
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

if ! command -v aapt >/dev/null 2>&1 || [ ! -f "$FRAMEWORK" ]; then
  if [ "$(id -u)" != 0 ]; then
    echo "android-res.sh: aapt/android-framework-res missing; run: apt-get install aapt android-framework-res" >&2
    exit 1
  fi
  echo "android-res.sh: installing aapt android-framework-res with apt-get" >&2
  export DEBIAN_FRONTEND=noninteractive
  apt-get update -qq >/dev/null
  apt-get install -y -qq aapt android-framework-res >/dev/null
fi

AAR_DIR="$OUT/aar"
CLASSES="$OUT/aar-classes"
GEN="$OUT/generated-sources/r"
RES_OUT="$OUT/android"
rm -rf "$CLASSES" "$GEN"
mkdir -p "$AAR_DIR" "$CLASSES" "$GEN" "$RES_OUT" "$OUT/test-classes/com/android/tools"

res_args=(); pkgs=()
IFS=':' read -r -a aars < "$OUT/aars.txt" || true
for f in "${aars[@]}"; do
  [ -f "$f" ] || continue
  # .../<group's last segment>/<artifactId>/<version>/<file>.aar -> <group>.<artifactId>-<version>
  name=$(awk -F/ '{print $(NF-3) "." $(NF-2) "-" $(NF-1)}' <<<"$f")
  dir="$AAR_DIR/$name"
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"; unzip -qq -o "$f" -d "$dir"
    if [ -d "$dir/res" ]; then
      # AAR resources are written for aapt2; rewrite what aapt v1 rejects:
      #  <id name="x"/>                        -> <item type="id" name="x"/>
      #  <attr name="android:x" format="..."/> -> <attr name="android:x"/>   (re-declared framework attr)
      #  <dimen name="x">30%</dimen>           -> <item name="x" type="dimen" format="fraction">30%</item>
      #  "@id/x" forward references outside values/ -> "@+id/x"
      find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#<id name="([^"]*)"[[:space:]]*>[[:space:]]*</id>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
        -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' \
        -e 's#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' {} +
      find "$dir/res" -name '*.xml' ! -path '*/values*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
      # API 30+ framework resources/attrs are unknown to Android 10's framework-res.apk:
      #  drop resource dirs qualified -v30 and up, and the android:lStar (API 31) styleable entry
      #  (an R.styleable.*_android_lStar alias is added after aapt, below)
      find "$dir/res" -maxdepth 1 -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\)\(-.*\)?' -exec rm -rf {} +
      find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -e '/<attr name="android:lStar"\/>/d' {} +
    fi
    touch "$dir/.done"
  fi
  if [ -f "$dir/classes.jar" ]; then unzip -qq -o "$dir/classes.jar" -d "$CLASSES"; fi
  for j in "$dir"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qq -o "$j" -d "$CLASSES"; fi
  done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    pkg=$(tr '\n' ' ' < "$dir/AndroidManifest.xml" | sed -n 's/.*<manifest[^>]*package="\([^"]*\)".*/\1/p')
    res_args+=(-S "$dir/res")
    case "$EXCLUDE" in *":$pkg:"*) ;; *) pkgs+=("$pkg") ;; esac
  fi
done
rm -rf "$CLASSES/module-info.class" "$CLASSES/META-INF/versions" "$CLASSES/META-INF/MANIFEST.MF"

extra=$( (printf '%s\n' "${pkgs[@]}" ${EXTRA_PKGS//:/ } | grep -vx "$APP_PKG" || true) | sort -u | paste -sd: -)
app_res=(); [ -d "$BASE/src/main/res" ] && app_res=(-S "$BASE/src/main/res")
assets=(); [ -d "$BASE/src/main/assets" ] && assets=(-A "$BASE/src/main/assets")

# -S order = priority (first wins): app, then the AARs in Maven's resolution order.
rm -f "$RES_OUT/resources.ap_"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASE/src/main/AndroidManifest.xml" \
  "${app_res[@]}" "${res_args[@]}" "${assets[@]}" \
  -I "$FRAMEWORK" \
  -J "$GEN" \
  --custom-package "$APP_PKG" \
  ${extra:+--extra-packages "$extra"} \
  -F "$RES_OUT/resources.ap_"

# androidx.core >= 1.7 reads R.styleable.ColorStateListItem_android_lStar; alias it to the app-level lStar
{ grep -rl 'ColorStateListItem_lStar' "$GEN" || true; } | while read -r r; do
  grep -q 'ColorStateListItem_android_lStar' "$r" || sed -i -E \
    's#^( *)public static (final )?int ColorStateListItem_lStar *= *([0-9]+);#&\n\1public static \2int ColorStateListItem_android_lStar = \3;#' "$r"
done

cat > "$OUT/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$RES_OUT/resources.ap_
android_merged_assets=$BASE/src/main/assets
android_custom_package=$APP_PKG
PROPS
