#!/usr/bin/env bash
# Run by Maven (exec-maven-plugin, phase generate-sources) after maven-dependency-plugin.
# After a change of dependency versions run `mvn clean` (old unpacked AARs would stay).
#  0. (maven-dependency-plugin copies the AARs to target/aars/{main,test}/<group>.<artifact>-<version>.aar)
#  1. classes.jar (+ libs/*.jar) of each main AAR -> target/classes (seen by kotlinc, javac, surefire);
#     of each test-only AAR -> target/test-classes
#  2. aapt (v1, Debian) -> resource apk (target/resources.ap_) for Robolectric, app R.java, and one
#     R.java per library package with resources (tools/gen-lib-r.py); all R compiled into target/classes
#  3. target/test-classes/com/android/tools/test_config.properties, read by Robolectric
# Needs: aapt, android-framework-res, unzip (apt-get install aapt android-framework-res unzip)
set -euo pipefail
BASE=$1            # project basedir
TARGET=$2          # project build directory
AARS=$TARGET/aars
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=$BASE/src/main/AndroidManifest.xml
GEN=$TARGET/generated-sources/r
WORK=$TARGET/android-res
mkdir -p "$TARGET/classes" "$TARGET/test-classes" "$GEN" "$WORK"

# ---- 1. unpack AARs, library classes -----------------------------------------------------
# target/aars/{main,test}/<group>.<artifact>-<version>.aar -> .../<same name>/ (once per AAR)
for scope in main test; do
  dest=$TARGET/classes; [[ $scope == test ]] && dest=$TARGET/test-classes
  [[ -d $AARS/$scope ]] || continue
  for aar in "$AARS/$scope"/*.aar; do
    [[ -e $aar ]] || continue
    dir=${aar%.aar}
    [[ -f $dir/.done ]] && continue
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [[ -f $jar ]] || continue
      unzip -qo "$jar" -d "$dest"
    done
    touch "$dir/.done"
  done
  rm -rf "$dest/META-INF/MANIFEST.MF" "$dest/META-INF/versions" "$dest/module-info.class"
done

# ---- 2. resources ----------------------------------------------------------------------
# library res dirs and packages (AARs without resources are skipped). The res dirs are
# copied and rewritten by tools/fix-aar-res.py for aapt v1 (macros, <id>, newer attrs, -v30+).
known=$WORK/known-android-attrs.txt
[[ -s $known ]] || aapt dump resources "$FRAMEWORK" |
  sed -n 's/.*spec resource 0x01[0-9a-f]* android:attr\/\([A-Za-z0-9_]*\):.*/\1/p' | sort -u > "$known"
res_args=()
pkgs=()
rtxt=()
fix=()
while IFS= read -r man; do
  dir=$(dirname "$man")
  [[ -d $dir/res ]] && [[ -n $(ls -A "$dir/res") ]] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$man" | head -1)
  [[ -n $pkg ]] || { echo "no package in $man" >&2; exit 1; }
  copy=$WORK/libres/$(basename "$dir")
  if [[ ! -f $copy/.done ]]; then
    rm -rf "$copy"; mkdir -p "$copy"; cp -r "$dir/res" "$copy/"
    fix+=("$copy/res")
  fi
  res_args+=(-S "$copy/res")
  pkgs+=("$pkg")
  rtxt+=("$pkg=$dir/R.txt")
done < <(find "$AARS/main" -mindepth 2 -maxdepth 2 -name AndroidManifest.xml | sort)
if (( ${#fix[@]} )); then
  python3 "$(dirname "$0")/fix-aar-res.py" "$known" "${fix[@]}"
  for d in "${fix[@]}"; do touch "$(dirname "$d")/.done"; done
fi

APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
# the package that the source files import the app's R from (the most imported one)
R_PKG=$(grep -rhoE '^import [A-Za-z0-9_.]+\.R$' "$BASE/src/main/java" | sort | uniq -c | sort -rn |
  head -1 | sed -E 's/.*import (.*)\.R$/\1/')

rm -rf "$GEN"; mkdir -p "$GEN"
# app R.java (final ids) + R.txt of the merged table + the resource apk for Robolectric
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" -I "$FRAMEWORK" \
  -S "$BASE/src/main/res" "${res_args[@]}" \
  --custom-package "$R_PKG" -J "$GEN" --output-text-symbols "$WORK" -F "$TARGET/resources.ap_" \
  ${AAPT_EXTRA_ARGS:-}
# library R classes: own symbols (AAR R.txt), merged values (like AGP), not aapt --extra-packages,
# which writes every symbol into every package (~2.3 MB of source per library)
python3 "$(dirname "$0")/gen-lib-r.py" "$WORK/R.txt" "$GEN" "${rtxt[@]}"
# R has no dependencies: compile it here, so kotlinc and javac just see classes
find "$GEN" -name R.java > "$WORK/r-sources.txt"
javac -nowarn -encoding UTF-8 -d "$TARGET/classes" @"$WORK/r-sources.txt"

# ---- 3. Robolectric config -------------------------------------------------------------
cfg=$TARGET/test-classes/com/android/tools
mkdir -p "$cfg"
cat > "$cfg/test_config.properties" <<EOF
android_resource_apk=$TARGET/resources.ap_
android_merged_manifest=$MANIFEST
android_custom_package=$APP_PKG
EOF
echo "android-res: R for $R_PKG and ${#pkgs[@]} library packages with resources"
