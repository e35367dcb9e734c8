#!/usr/bin/env bash
# Run by maven-antrun-plugin in the generate-sources phase (see pom.xml).
#  1. unpack every AAR that maven-dependency-plugin copied to $AAR_FILES/<scope>/<groupId>.<artifactId>.aar
#     into $AAR_DIR/<groupId>.<artifactId>/
#  2. put the AARs' classes.jar (and libs/*.jar) on the class paths by unzipping them into
#     target/classes (compile-scope AARs) or target/test-classes (test-scope AARs)
#  3. compile app + AAR resources with Debian's aapt into $RESOURCE_APK and R.java files
#     (one R class per AAR package, same ids) under $R_DIR
set -euo pipefail

: "${AAPT:=aapt}"
: "${FRAMEWORK_RES:=/usr/share/android-framework-res/framework-res.apk}"
: "${BASEDIR:?}" "${AAR_FILES:?}" "${AAR_DIR:?}" "${CLASSES_DIR:?}" "${TEST_CLASSES_DIR:?}"
: "${R_DIR:?}" "${RESOURCE_APK:?}" "${MANIFEST:?}" "${ASSETS_DIR:=}"
# Resource priority among libraries (aapt: the first -S that has a resource wins): artifactIds
# listed here come first, a library before the libraries it depends on, as Gradle orders them;
# any other AAR follows in alphabetical order. (The support libraries' few duplicate resources
# are identical, so the order rarely matters.)
: "${AAR_ORDER:=design appcompat-v7 cardview-v7 recyclerview-v7 transition support-v4 support-fragment support-core-ui viewpager coordinatorlayout drawerlayout slidingpanelayout swiperefreshlayout asynclayoutinflater customview cursoradapter support-media-compat support-core-utils documentfile loader localbroadcastmanager print animated-vector-drawable support-vector-drawable support-compat versionedparcelable}"

command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "$FRAMEWORK_RES missing: apt-get install android-framework-res" >&2; exit 1; }

unzip_to() { # zip dest [unzip options...]
  local zip=$1 dest=$2; shift 2
  mkdir -p "$dest"
  if command -v unzip >/dev/null; then
    unzip -q -o "$zip" -d "$dest" "$@"
  else # the JDK's jar tool as a fallback
    (cd "$dest" && jar xf "$zip")
  fi
}

rm -rf "$AAR_DIR" "$R_DIR"
mkdir -p "$AAR_DIR" "$R_DIR" "$CLASSES_DIR" "$TEST_CLASSES_DIR" "$(dirname "$RESOURCE_APK")"

compile_aars=()
for scope in compile provided runtime system test; do
  dir="$AAR_FILES/$scope"
  [ -d "$dir" ] || continue
  classes=$CLASSES_DIR
  [ "$scope" = test ] && classes=$TEST_CLASSES_DIR
  for aar in "$dir"/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    unzip_to "$aar" "$AAR_DIR/$name"
    for jar in "$AAR_DIR/$name/classes.jar" "$AAR_DIR/$name"/libs/*.jar; do
      [ -f "$jar" ] && unzip_to "$jar" "$classes"
    done
    [ "$scope" = test ] || compile_aars+=("$name")
  done
done

# order the AARs' resource directories
ordered=()
for n in $AAR_ORDER; do
  for m in "${compile_aars[@]}"; do
    case "$m" in "$n"|*."$n") ordered+=("$m");; esac
  done
done
for m in "${compile_aars[@]}"; do
  case " ${ordered[*]} " in *" $m "*) ;; *) ordered+=("$m");; esac
done

res_args=(-S "$BASEDIR/src/main/res")
packages=()
for n in "${ordered[@]}"; do
  d="$AAR_DIR/$n"
  [ -d "$d/res" ] && res_args+=(-S "$d/res")
  pkg=$(sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)
  [ -n "$pkg" ] && packages+=("$pkg")
done
extra=$(printf '%s\n' "${packages[@]}" | awk '!seen[$0]++' | paste -sd: -)

asset_args=()
[ -n "$ASSETS_DIR" ] && [ -d "$ASSETS_DIR" ] && asset_args=(-A "$ASSETS_DIR")

cmd=("$AAPT" package -f -m --auto-add-overlay
     -M "$MANIFEST"
     -I "$FRAMEWORK_RES"
     "${res_args[@]}"
     "${asset_args[@]}"
     -J "$R_DIR"
     --extra-packages "$extra"
     -F "$RESOURCE_APK")
echo "${cmd[*]}" > "$(dirname "$RESOURCE_APK")/aapt-command.txt"
"${cmd[@]}"
# The app keeps its own com.dalrilio.honghuahui.Manifest in src/main/java: drop aapt's copy.
rm -f "$R_DIR"/com/dalrilio/honghuahui/Manifest.java
