#!/usr/bin/env bash
# Puts the AARs' classes on the class path and builds the app's resources with Debian's aapt:
# R.java for the app and for every AAR package (ids from one merged table), and the resource
# apk that Robolectric loads (src/test/resources/com/android/tools/test_config.properties).
set -euo pipefail
framework=${1:-/usr/share/android-framework-res/framework-res.apk}
target=target
x=$target/aar-extracted
gen=$target/generated-sources/r
mkdir -p "$x" "$target/classes" "$target/test-classes" "$gen" "$target/tmp"

unpack() { # aar folder, classes folder
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    dir=$x/$name
    if [ ! -d "$dir" ]; then
      mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
      [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$2" > /dev/null 2>&1 || true
      for jar in "$dir"/libs/*.jar; do [ -e "$jar" ] && unzip -qo "$jar" -d "$2" > /dev/null 2>&1 || true; done
      if [ -d "$dir/res" ]; then
        # Debian's aapt (Android 10) reads neither <id name=.../> nor android:lStar (API 31).
        find "$dir/res" -name '*.xml' -exec sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item name="\1" type="id"/>#g; /android:lStar/d' {} +
      fi
    fi
    echo "$dir"
  done
}
main_dirs=$(unpack $target/aar/main $target/classes)
for aar in $target/aar/test/*.aar; do
  [ -e "$target/aar/main/$(basename "$aar")" ] && rm -f "$aar"
done
unpack $target/aar/test $target/test-classes > /dev/null

stamp=$target/resources.stamp
inputs=$(find src/main/res src/main/AndroidManifest.xml -newer "$stamp" 2>/dev/null | head -1 || true)
if [ -f "$stamp" ] && [ -z "$inputs" ]; then exit 0; fi

res_args=(-S src/main/res)
for dir in $main_dirs; do [ -d "$dir/res" ] && res_args+=(-S "$dir/res"); done
mkdir -p $target/r-txt
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml "${res_args[@]}" -I "$framework" \
  -J "$gen" -F $target/resources.ap_ --output-text-symbols $target/r-txt

merged=$(ls $target/r-txt/R.txt)
for dir in $main_dirs; do
  [ -s "$dir/R.txt" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] || continue
  out=$gen/$(echo "$pkg" | tr . /)
  mkdir -p "$out"
  awk -v pkg="$pkg" '
    NR == FNR { key = $2 " " $3; v = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); value[key] = v; next }
    { key = $2 " " $3; if (!(key in value) || seen[key]++) next; type[$2] = 1; line[$2] = line[$2] "    public static " $1 " " $3 " = " value[key] ";\n" }
    END {
      printf "package %s;\n\npublic final class R {\n", pkg
      for (t in type) printf "  public static final class %s {\n%s  }\n", t, line[t]
      print "}"
    }' "$merged" "$dir/R.txt" | sed -E 's/= \{ ?/= new int[] { /' > "$out/R.java"
done
touch "$stamp"
