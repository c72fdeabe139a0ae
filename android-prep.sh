#!/bin/bash
# Run by exec-maven-plugin in generate-sources, after maven-dependency-plugin copied the AARs
# to $T/aars. It:
#  1. unpacks each AAR and unzips its classes.jar and libs/*.jar into $T/classes, so javac
#     and surefire see them (nothing else has to touch the Maven classpath);
#  2. rewrites the few aapt2-only constructs that Debian's aapt (v1) rejects, in the AARs' res/
#     and in a copy of src/main/res;
#  3. runs aapt once: the app's R.java into $T/generated-sources/r, and the binary resource
#     table + assets $T/resources.ap_ that Robolectric loads (see
#     src/test/resources/com/android/tools/test_config.properties);
#  4. writes an R class for every library package whose nested classes just extend the app's
#     (the JVM resolves androidx.appcompat.R$attr.foo to the inherited field), instead of
#     aapt --extra-packages, which writes a full copy of R per package (~2.5 MB each).
# Needs: apt-get install aapt android-framework-res unzip
set -euo pipefail
cd "$(dirname "$0")"
T=${1:-target}
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk   # API 29 framework resources
GEN=$T/generated-sources/r
if ! command -v aapt >/dev/null || [ ! -f "$FRAMEWORK" ]; then
  echo "android-prep.sh: run 'apt-get install -y aapt android-framework-res unzip' first" >&2
  exit 1
fi

rm -rf "$T/aar" "$GEN"
mkdir -p "$T/aar/compat/res/values" "$T/aar/_app" "$T/classes" "$GEN"
cp -r src/main/res "$T/aar/_app/res"
mkdir -p "$T/aar/_stubs"; if [ -d stubs/res ]; then cp -r stubs/res "$T/aar/_stubs/res"; fi
shopt -s nullglob
res=() assets=() pkgs=()
if [ -d src/main/assets ]; then assets+=(-A src/main/assets); fi
for f in "$T"/aars/*.aar; do
  d="$T/aar/$(basename "$f" .aar)"
  unzip -qo "$f" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d "$T/classes"; fi
  done
  if [ -d "$d/res" ]; then res+=(-S "$d/res"); fi
  if [ -d "$d/assets" ]; then assets+=(-A "$d/assets"); fi
  if [ -s "$d/R.txt" ]; then   # the library has resources, so its code uses its own R class
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done

# --- aapt2 -> aapt(1) compatibility ----------------------------------------------------------
# The framework is API 29: drop library resources qualified for API 30 and up.
for r in "$T"/aar/*/res/*-v[3-9][0-9]; do rm -rf "$r"; done
# android:X attrs that API 29 lacks (e.g. android:lStar) become local attrs android_X, so the
# R.styleable.Foo_android_X fields that library code uses still exist.
aapt dump resources "$FRAMEWORK" | sed -n 's#.* android:attr/\([A-Za-z_]*\):.*#\1#p' \
  | sort -u > "$T/aar/fw-attrs"
missing=$(cat /dev/null "$T"/aar/*/res/values*/*.xml \
  | { grep -o '<attr name="android:[A-Za-z_]*"' || true; } | sed 's/.*android://; s/"//' \
  | sort -u | comm -23 - "$T/aar/fw-attrs")
{
  echo '<resources>'
  for a in $missing; do
    echo "<attr name=\"android_$a\" format=\"reference|string|integer|color|float|dimension|boolean|fraction\"/>"
  done
  echo '</resources>'
} > "$T/aar/compat/res/values/compat.xml"
{
  echo 's#<id name="\([^"]*\)"\s*/>#<item type="id" name="\1"/>#g'         # <id> tag
  echo 's#<dimen name="\([^"]*\)">\([0-9.]*%p\?\)</dimen>#<item name="\1" type="dimen">\2</item>#g'
  echo 's#<attr format="[^"]*" name="android:#<attr name="android:#g'      # re-declared android:
  echo 's#<attr name="\(android:[^"]*\)" format="[^"]*"#<attr name="\1"#g' #   attrs get no format
  for a in $missing; do echo "s#<attr name=\"android:$a\"#<attr name=\"android_$a\"#g"; done
  echo '/<macro name=/d'                                                   # macros are inlined:
  echo '/@macro\//!b'
  sed -n 's#^ *<macro name="\([^"]*\)">\([^<]*\)</macro>.*#s|@macro/\1\\([<"]\\)|\2\\1|g#p' \
    /dev/null "$T"/aar/*/res/values*/*.xml
} > "$T/aar/fix.sed"
find "$T"/aar/*/res -name '*.xml' -path '*/values*' -exec sed -i -f "$T/aar/fix.sed" {} +
# Outside values/, aapt(1) also wants @+id for an id that is first seen there.
find "$T"/aar/*/res -name '*.xml' -not -path '*/values*' -not -path '*/raw*' \
  -exec sed -i -e 's#"@id/#"@+id/#g' -f "$T/aar/fix.sed" {} +

# --- R.java + resources.ap_ ------------------------------------------------------------------
# With several -S, the leftmost wins and the rest are overlays: the app's res first.
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S "$T/aar/_app/res" $( [ -d "$T/aar/_stubs/res" ] && echo -S "$T/aar/_stubs/res" ) "${res[@]}" -S "$T/aar/compat/res" \
  "${assets[@]}" -I "$FRAMEWORK" -J "$GEN" -F "$T/resources.ap_"

app=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -1)
appR="$GEN/${app//.//}/R.java"
sed -i 's/public static final class /public static class /' "$appR"
types=$(sed -n 's/^    public static class \([a-z_]*\) {$/\1/p' "$appR")
pkgs+=(com.calbevik.common)   # R package the code names
for p in $(printf '%s\n' "${pkgs[@]}" | sort -u); do
  [ "$p" = "$app" ] && continue
  mkdir -p "$GEN/${p//.//}"
  {
    echo "package $p;"
    echo "public final class R {"
    for t in $types; do echo "  public static final class $t extends $app.R.$t {}"; done
    echo "}"
  } > "$GEN/${p//.//}/R.java"
done
