#!/usr/bin/env bash
# Runs in generate-sources, after maven-dependency-plugin copied every AAR to
# $TARGET/aar-files/<scope>/.  It
#  0. opens each AAR into $TARGET/aars/<scope>/<artifactId>-<version>/;
#  1. unzips each AAR's classes.jar (and libs/*.jar) into target/classes (test scope:
#     target/test-classes), so that kotlinc, javac and surefire see them;
#  2. runs aapt (v1) over the app's res/ plus every AAR's res/: R.java for the app package and,
#     with the same ids, for every library package that has resources (--extra-packages), and
#     a resource APK (target/resources.ap_) for Robolectric's binary resource mode;
#  3. writes the manifest Robolectric reads (app manifest + <application> entries of test-scope
#     AARs, e.g. ui-test-manifest's ComponentActivity) and
#     target/test-classes/com/android/tools/test_config.properties pointing at both.
set -euo pipefail
: "${AAPT:=aapt}" "${ANDROID_JAR:?}"
: "${BASEDIR:?}" "${TARGET:?}"
AARS="$TARGET/aars"
AAR_FILES="$TARGET/aar-files"
STAMP="$TARGET/android-res.stamp"
cd "$BASEDIR"

mkdir -p "$TARGET"

# Skip when nothing that feeds this step changed since the last run: the same AARs (names and
# sizes) and no newer app resource, manifest or script.
aar_sum=$(cd "$AAR_FILES" && find . -name '*.aar' -printf '%p %s\n' | sort | md5sum | cut -d' ' -f1)
if [[ -f "$STAMP" && "$(cat "$STAMP")" == "$aar_sum" \
      && -z "$(find src/main/res src/main/AndroidManifest.xml tools/android-res.sh -newer "$STAMP" -print -quit)" \
      && -f "$TARGET/generated-sources/aapt/.done" && -d "$TARGET/classes/androidx" ]]; then
  echo "android-res: up to date"; exit 0
fi

mkdir -p "$TARGET/classes" "$TARGET/test-classes" "$TARGET/generated-sources/aapt"

# 0. open the AARs (a folder per AAR; scopes as maven-dependency-plugin sorted them)
rm -rf "$AARS"
for aar in "$AAR_FILES"/*/*.aar; do
  scope=$(basename "$(dirname "$aar")")
  dir="$AARS/$scope/$(basename "$aar" .aar)"
  mkdir -p "$dir"
  unzip -qo "$aar" -d "$dir" 'classes.jar' 'libs/*' 'R.txt' 'AndroidManifest.xml' 'res/*' 2>/dev/null || [[ $? == 11 ]]
done

# 1. classes
for dir in "$AARS"/*/*/; do
  scope=$(basename "$(dirname "$dir")")
  dest="$TARGET/classes"; [[ $scope == test ]] && dest="$TARGET/test-classes"
  for jar in "$dir"classes.jar "$dir"libs/*.jar; do
    [[ -f $jar ]] && unzip -qo "$jar" -d "$dest" -x 'META-INF/MANIFEST.MF' 'module-info.class' 'META-INF/versions/*'
  done
done

# 2. resources
# aapt v1 predates the <id name="x"/> shorthand that aapt2-era AARs use
find "$AARS" -path '*/res/values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item name="\1" type="id"/>#g' {} +
# Debian's framework-res.apk is Android 10 (API 29): it lacks android:lStar (API 31), which
# androidx.core's ColorStateListItem declares; aapt can't read the newer framework jars
find "$AARS" -path '*/res/values*' -name '*.xml' -exec sed -i -E '/<attr name="android:lStar"[[:space:]]*\/>/d' {} +
# ...and the Android 12 splash-screen attributes of core-splashscreen's values-v31 theme
rm -rf "$AARS"/*/core-splashscreen-*/res/values-v31
pkg_of() { sed -n 's/.*package="\([^"]*\)".*/\1/p' "$1" | head -1; }
app_pkg=$(pkg_of src/main/AndroidManifest.xml)
res_args=(-S src/main/res)
extra=()
for dir in "$AARS"/*/*/; do
  [[ -f ${dir}AndroidManifest.xml ]] || continue
  if [[ -d ${dir}res ]]; then res_args+=(-S "${dir}res"); fi
  if [[ -s ${dir}R.txt ]]; then
    p=$(pkg_of "${dir}AndroidManifest.xml")
    [[ -n $p && $p != "$app_pkg" ]] && extra+=("$p")
  fi
done
# packages of the app's own code that use R unqualified
extra+=(app app.map app.map2 app.circle.editor)
extra_csv=$(printf '%s\n' "${extra[@]}" | sort -u | paste -sd: -)

# merged manifest: the app's, plus the <application> children of test-scope AARs
merged="$TARGET/AndroidManifest.xml"
python3 - "$BASEDIR/src/main/AndroidManifest.xml" "$merged" "$app_pkg" "$AARS"/test/*/AndroidManifest.xml <<'EOF'
import re, sys
main, out, pkg, libs = sys.argv[1], sys.argv[2], sys.argv[3], sys.argv[4:]
s = open(main).read()
add = []
for lib in libs:
    m = re.search(r"<application[^>]*?(?:/>|>(.*?)</application>)", open(lib).read(), re.S)
    if m and m.group(1):
        add.append(m.group(1).replace("${applicationId}", pkg).strip())
s = s.replace("</application>", "\n".join(add) + "\n    </application>")
open(out, "w").write(s)
EOF

rm -rf "$TARGET/generated-sources/aapt"; mkdir -p "$TARGET/generated-sources/aapt"
"$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
  -M "$merged" -I "$ANDROID_JAR" "${res_args[@]}" \
  -J "$TARGET/generated-sources/aapt" --extra-packages "$extra_csv" \
  -F "$TARGET/resources.ap_"
touch "$TARGET/generated-sources/aapt/.done"

# 3. Robolectric's build-system properties
mkdir -p "$TARGET/test-classes/com/android/tools"
cat > "$TARGET/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$merged
android_resource_apk=$TARGET/resources.ap_
android_custom_package=$app_pkg
EOF
echo "$aar_sum" > "$STAMP"
echo "android-res: ${#extra[@]} library R classes, $(( (${#res_args[@]} / 2) )) res folders"
